/*
 * Holds one seat entry: a single seatTV text under a LinearLayout root. The entry is either
 * created by inflate from adapter_seat_item or wrapped by bind around an existing view.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.adapter_seat_item: one seat.
 */
public final class AdapterSeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatTV;

  private AdapterSeatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seatTV) {
    this.rootView = rootView;
    this.seatTV = seatTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.adapter_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeatItemBinding bind(@NonNull View rootView) {
    int id;
    // Only seatTV is required. Any other children the layout has are not looked up and stay
    // reachable only through getRoot.
    missingId: {
      id = R.id.seatTV;
      TextView seatTV = ViewBindings.findChildViewById(rootView, id);
      if (seatTV == null) {
        break missingId;
      }

      return new AdapterSeatItemBinding((LinearLayout) rootView, seatTV);
    }
    // The message carries the resource name of seatTV, since it is the only id that can be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
