/*
 * Gives typed access to the second registration layout's root and its nine views. bind looks each
 * view up under the given root in field order and throws with the missing view's name at the first
 * absent one. inflate inflates the layout and then calls bind, adding the root to a parent only
 * when asked.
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
 * Binds R.layout.activity_register2: name, password twice with their eye toggles, the terms box and send.
 */
public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView eye02Img;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText pwdEd;

  @NonNull
  public final EditText realPwdEd;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final LinearLayout termLL;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so all fields are
   * non-null.
   */
  private ActivityRegister2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull ImageView checkImg,
      @NonNull ImageView eye02Img,
      @NonNull ImageView eyeImg,
      @NonNull EditText nameEd,
      @NonNull EditText pwdEd,
      @NonNull EditText realPwdEd,
      @NonNull Button sendBtn,
      @NonNull LinearLayout termLL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkImg = checkImg;
    this.eye02Img = eye02Img;
    this.eyeImg = eyeImg;
    this.nameEd = nameEd;
    this.pwdEd = pwdEd;
    this.realPwdEd = realPwdEd;
    this.sendBtn = sendBtn;
    this.termLL = termLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind gets the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups. A break leaves it at the first view not
    // found, which the code after the block turns into the message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.eye02Img;
      ImageView eye02Img = ViewBindings.findChildViewById(rootView, id);
      if (eye02Img == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.nameEd;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.pwdEd;
      EditText pwdEd = ViewBindings.findChildViewById(rootView, id);
      if (pwdEd == null) {
        break missingId;
      }

      id = R.id.realPwdEd;
      EditText realPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (realPwdEd == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.termLL;
      LinearLayout termLL = ViewBindings.findChildViewById(rootView, id);
      if (termLL == null) {
        break missingId;
      }

      // All nine views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityRegister2Binding((LinearLayout) rootView, backBtn, checkImg, eye02Img, eyeImg, nameEd, pwdEd, realPwdEd, sendBtn, termLL);
    }
    // Example: a layout without realPwdEd passes the first six lookups and fails on the seventh,
    // so the message names realPwdEd in the form package:id/realPwdEd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
