/*
 * Gives typed access to the views of the password-change screen: three EditText inputs, three eye
 * images, a send Button, header icons and a title label. Inflation from
 * R.layout.activity_change_pwd always ends in bind. bind looks up all ten children by id and
 * either returns a fully populated binding or throws, naming the first missing one. Screen code
 * reads only the public final fields, and a layout lacking any of these ids makes bind throw.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView eyeImg01;

  @NonNull
  public final ImageView eyeImg02;

  @NonNull
  public final ImageView eyeImg03;

  @NonNull
  public final EditText nPwdEd;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final EditText oPwdEd;

  @NonNull
  public final EditText realPwdEd;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView eyeImg01, @NonNull ImageView eyeImg02, @NonNull ImageView eyeImg03,
      @NonNull EditText nPwdEd, @NonNull ImageView noticeBtn, @NonNull EditText oPwdEd,
      @NonNull EditText realPwdEd, @NonNull Button sendBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.eyeImg01 = eyeImg01;
    this.eyeImg02 = eyeImg02;
    this.eyeImg03 = eyeImg03;
    this.nPwdEd = nPwdEd;
    this.noticeBtn = noticeBtn;
    this.oPwdEd = oPwdEd;
    this.realPwdEd = realPwdEd;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters for the root, since attachToRoot
    // is false. Attaching happens separately so that the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before searching, so after a break id identifies exactly the view
    // that was not found. The search covers the children of rootView.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.eyeImg01;
      ImageView eyeImg01 = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg01 == null) {
        break missingId;
      }

      id = R.id.eyeImg02;
      ImageView eyeImg02 = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg02 == null) {
        break missingId;
      }

      id = R.id.eyeImg03;
      ImageView eyeImg03 = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg03 == null) {
        break missingId;
      }

      id = R.id.nPwdEd;
      EditText nPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (nPwdEd == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.oPwdEd;
      EditText oPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (oPwdEd == null) {
        break missingId;
      }

      id = R.id.realPwdEd;
      EditText realPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (realPwdEd == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      // findChildViewById is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException rather than reaching the null check.
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root is a view of any other
      // class.
      return new ActivityChangePwdBinding((LinearLayout) rootView, backBtn, eyeImg01, eyeImg02,
          eyeImg03, nPwdEd, noticeBtn, oPwdEd, realPwdEd, sendBtn, titleTv);
    }
    // Converts the int id into its resource name, such as package:id/sendBtn, so the
    // NullPointerException message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
