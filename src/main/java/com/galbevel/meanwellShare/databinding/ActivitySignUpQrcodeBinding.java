/*
 * Holds the sign-up QR code screen's views: the activity title text, the back image, the
 * memberIdImg image, the notice and seat texts, and the send button. Callers get an instance from
 * inflate, which creates the tree from activity_sign_up_qrcode, or from bind on an existing tree.
 * bind resolves the six children in declaration order and stops at the first one that is missing.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.activity_sign_up_qrcode: the activity, its check-in QR code, seats and notice.
 */
public final class ActivitySignUpQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actTitleTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView memberIdImg;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView seatTV;

  @NonNull
  public final Button sendBtn;

  /**
   * Private so that each instance passes through bind's lookups first; the fields it sets are
   * final and never reassigned.
   */
  private ActivitySignUpQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actTitleTv,
      @NonNull ImageView backBtn,
      @NonNull ImageView memberIdImg,
      @NonNull TextView noticeTv,
      @NonNull TextView seatTV,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.actTitleTv = actTitleTv;
    this.backBtn = backBtn;
    this.memberIdImg = memberIdImg;
    this.noticeTv = noticeTv;
    this.seatTV = seatTV;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from its layout_
    // attributes. Whoever adds the root to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each check below reassigns id before its lookup. For example, if noticeTv and sendBtn were
    // both absent, the break at noticeTv leaves id as R.id.noticeTv, and sendBtn is never looked
    // up.
    missingId: {
      id = R.id.actTitleTv;
      TextView actTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (actTitleTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.memberIdImg;
      ImageView memberIdImg = ViewBindings.findChildViewById(rootView, id);
      if (memberIdImg == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.seatTV;
      TextView seatTV = ViewBindings.findChildViewById(rootView, id);
      if (seatTV == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's top element is a LinearLayout; bind on any other
      // root throws ClassCastException.
      return new ActivitySignUpQrcodeBinding((LinearLayout) rootView, actTitleTv, backBtn, memberIdImg, noticeTv, seatTV, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
