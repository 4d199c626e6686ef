/*
 * Holds typed references to the member QR dialog's views: a root LinearLayout, a close image and
 * an image for the member code. Both inflate overloads create the layout and pass its root to
 * bind, which looks up each required child by ID and builds the binding. The fields are set once
 * in the private constructor and never change.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.dialog_member_qrcode: the member QR code and its close button.
 */
public final class DialogMemberQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView memberIdImg;

  private DialogMemberQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg,
      @NonNull ImageView memberIdImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.memberIdImg = memberIdImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root rather than the
    // parent, and a given parent still supplies layout params. When attaching is asked for, the
    // root is added by hand, which leaves root as the view that bind needs.
    View root = inflater.inflate(R.layout.dialog_member_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so breaking out of this block names the first missing
    // view in the exception.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.memberIdImg;
      ImageView memberIdImg = ViewBindings.findChildViewById(rootView, id);
      if (memberIdImg == null) {
        break missingId;
      }

      return new DialogMemberQrcodeBinding((LinearLayout) rootView, closeImg, memberIdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
