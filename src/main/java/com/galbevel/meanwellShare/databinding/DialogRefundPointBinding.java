/*
 * Gives typed access to the refund dialog layout's root LinearLayout and its two buttons. Each
 * inflate overload ends in bind, which finds the buttons among the root's descendants by ID. It
 * constructs the binding only when both buttons exist and throws otherwise.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.dialog_refund_point: the refund confirmation buttons.
 */
public final class DialogRefundPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refundBtn;

  @NonNull
  public final Button sendBtn;

  private DialogRefundPointBinding(@NonNull LinearLayout rootView,
      @NonNull Button refundBtn,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.refundBtn = refundBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container; whoever
    // adds the view later supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refund_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refundBtn;
      Button refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of any other type
      // throws ClassCastException here.
      return new DialogRefundPointBinding((LinearLayout) rootView, refundBtn, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button surfaces as a NullPointerException naming its full resource name, ending in
    // id/sendBtn when only refundBtn was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
