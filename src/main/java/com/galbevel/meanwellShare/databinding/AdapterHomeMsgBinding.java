/*
 * Holds one home message row: a colorView and a titleTv under a LinearLayout root. bind finds both
 * by id and only then creates the binding through the private constructor. inflate does the same
 * after building the row from adapter_home_msg.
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
 * Binds R.layout.adapter_home_msg: a colour bar and a title.
 */
public final class AdapterHomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id, and callers only get
   * View methods such as setBackgroundColor.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView titleTv;

  private AdapterHomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull View colorView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorView;
      // findChildViewById is generic, so the result is simply taken as View here, and no
      // particular subclass is required.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterHomeMsgBinding((LinearLayout) rootView, colorView, titleTv);
    }
    // The resource name in the message, such as package:id/colorView, shows which of the two ids
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
