/*
 * Binds one home tile: an image, a titleTv text and an inner LinearLayout named itemLL, all below
 * a LinearLayout root. inflate creates the tile from adapter_home_top, and bind resolves the three
 * children by id. bind throws if any of them is absent, so a returned tile always has all three.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.adapter_home_top: one home tile.
 */
public final class AdapterHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView titleTv;

  private AdapterHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img,
      @NonNull LinearLayout itemLL,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.img = img;
    this.itemLL = itemLL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the tile layout params from that parent
    // without adding it, which leaves placement to the caller.
    View root = inflater.inflate(R.layout.adapter_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go img, itemLL, titleTv. A tile missing itemLL fails with that id, and titleTv is
    // not searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast assumes that the top element of adapter_home_top is a LinearLayout, matching
      // the type of the rootView field.
      return new AdapterHomeTopBinding((LinearLayout) rootView, img, itemLL, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
