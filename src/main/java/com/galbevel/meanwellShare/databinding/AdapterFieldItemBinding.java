/*
 * Wraps one selectable session row: a dateTv text and a radioImg image under a LinearLayout root.
 * inflate builds the row from adapter_field_item and hands it to bind. bind requires both children
 * and stores them in final fields for the caller to fill in.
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
 * Binds R.layout.adapter_field_item: one session row with its radio mark.
 */
public final class AdapterFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView radioImg;

  private AdapterFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv,
      @NonNull ImageView radioImg) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.radioImg = radioImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The row joins parent only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFieldItemBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups. If dateTv is absent, the block exits before radioImg is searched, so
    // the message names dateTv even when both are gone.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.radioImg;
      ImageView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      return new AdapterFieldItemBinding((LinearLayout) rootView, dateTv, radioImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
