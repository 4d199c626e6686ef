/*
 * Binds the screen shown after a sign-up record is completed: a back image, a gift image, a
 * pointNum text and a button, all under a LinearLayout root. inflate builds the tree from
 * activity_sign_up_record_complete, and bind looks up the four children. A binding is returned
 * only when all four are present.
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
 * Binds R.layout.activity_sign_up_record_complete: the points written off and the way back.
 */
public final class ActivitySignUpRecordCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final Button sendBtn2;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivitySignUpRecordCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull ImageView giftBtn,
      @NonNull TextView pointNum,
      @NonNull Button sendBtn2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.giftBtn = giftBtn;
    this.pointNum = pointNum;
    this.sendBtn2 = sendBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpRecordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is left to the check below, so the same
    // bind call serves both cases.
    View root = inflater.inflate(R.layout.activity_sign_up_record_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpRecordCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the code after it can read the id of whichever lookup
    // failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.sendBtn2;
      Button sendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn2 == null) {
        break missingId;
      }

      return new ActivitySignUpRecordCompleteBinding((LinearLayout) rootView, backBtn, giftBtn, pointNum, sendBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one of the four lookups returned null. For instance, a missing giftBtn
    // stops the lookups before pointNum and sendBtn2 are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
