/*
 * Keeps typed references to the first registration layout's root, back button, e-mail and code
 * EditTexts, and its send-code and next buttons. bind finds these views under a root and throws on
 * the first missing one. Both inflate forms inflate the layout and hand its root to bind.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.activity_register: e-mail, verify code and their buttons.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText codeEd;

  @NonNull
  public final EditText emailEd;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button sendCodeBtn;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull EditText codeEd,
      @NonNull EditText emailEd,
      @NonNull Button nextBtn,
      @NonNull Button sendCodeBtn) {
    // Reached only from bind, after all five lookups succeed.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeEd = codeEd;
    this.emailEd = emailEd;
    this.nextBtn = nextBtn;
    this.sendCodeBtn = sendCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is backBtn, codeEd, emailEd, nextBtn, sendCodeBtn. id keeps the view being
    // looked up, so a break reports the first missing view.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeEd;
      EditText codeEd = ViewBindings.findChildViewById(rootView, id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.emailEd;
      EditText emailEd = ViewBindings.findChildViewById(rootView, id);
      if (emailEd == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.sendCodeBtn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, backBtn, codeEd, emailEd, nextBtn, sendCodeBtn);
    }
    // Example: if emailEd is absent, backBtn and codeEd pass and the message names emailEd as
    // package:id/emailEd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
