/*
 * Ties the activity_sign_up_cancel layout to typed final fields so callers reach its child views
 * without repeated lookups. Callers either inflate the layout through an inflate method, which
 * ends in bind, or hand an already inflated root straight to bind. bind finds all seven children
 * and builds an instance only when each one is present, so no field is null afterwards.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivitySignUpCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText otherEd;

  @NonNull
  public final LinearLayout reasonLL;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView titleTv;

  private ActivitySignUpCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText otherEd, @NonNull LinearLayout reasonLL, @NonNull TextView reasonTv,
      @NonNull Button sendBtn, @NonNull TextView subjectTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.otherEd = otherEd;
    this.reasonLL = reasonLL;
    this.reasonTv = reasonTv;
    this.sendBtn = sendBtn;
    this.subjectTv = subjectTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's own root rather than the
    // parent; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sign_up_cancel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first
    // missing view; lookups run in field order and stop at that view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.otherEd;
      EditText otherEd = ViewBindings.findChildViewById(rootView, id);
      if (otherEd == null) {
        break missingId;
      }

      id = R.id.reasonLL;
      LinearLayout reasonLL = ViewBindings.findChildViewById(rootView, id);
      if (reasonLL == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySignUpCancelBinding((LinearLayout) rootView, backBtn, otherEd, reasonLL,
          reasonTv, sendBtn, subjectTv, titleTv);
    }
    // Example: with reasonLL absent, id holds R.id.reasonLL and the message ends with a name such
    // as package:id/reasonLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
