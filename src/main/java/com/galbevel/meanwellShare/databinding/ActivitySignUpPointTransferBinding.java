/*
 * Ties the activity_sign_up_point_transfer layout to typed final fields for its fifteen child
 * views, including two CardViews, two EditTexts and three Buttons. Either inflate overload leads
 * to bind, which can also wrap a root inflated by other code. bind resolves the children in the
 * order of their field names and stops at the first one that is absent. It then either constructs
 * the binding or throws, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivitySignUpPointTransferBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; every public field is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView accountCV;

  @NonNull
  public final EditText accountEd;

  @NonNull
  public final TextView accountNameTV;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final TextView noticeTV;

  @NonNull
  public final TextView personalTV;

  @NonNull
  public final CardView pointCV;

  @NonNull
  public final EditText pointEd;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final Button qrCodeBtn;

  @NonNull
  public final Button sendBtn2;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private ActivitySignUpPointTransferBinding(@NonNull LinearLayout rootView,
      @NonNull CardView accountCV, @NonNull EditText accountEd, @NonNull TextView accountNameTV,
      @NonNull TextView accountTV, @NonNull ImageView backBtn, @NonNull Button completeBtn,
      @NonNull ImageView giftBtn, @NonNull TextView noticeTV, @NonNull TextView personalTV,
      @NonNull CardView pointCV, @NonNull EditText pointEd, @NonNull TextView pointTV,
      @NonNull Button qrCodeBtn, @NonNull Button sendBtn2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountCV = accountCV;
    this.accountEd = accountEd;
    this.accountNameTV = accountNameTV;
    this.accountTV = accountTV;
    this.backBtn = backBtn;
    this.completeBtn = completeBtn;
    this.giftBtn = giftBtn;
    this.noticeTV = noticeTV;
    this.personalTV = personalTV;
    this.pointCV = pointCV;
    this.pointEd = pointEd;
    this.pointTV = pointTV;
    this.qrCodeBtn = qrCodeBtn;
    this.sendBtn2 = sendBtn2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPointTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, so its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPointTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach argument makes inflate return this layout's root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sign_up_point_transfer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPointTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes its ID to id before searching and breaks out on null, so the throw below
    // always reports the view that stopped the scan.
    missingId: {
      id = R.id.accountCV;
      // A view with ID accountCV that is not a CardView fails this assignment with
      // ClassCastException rather than returning null.
      CardView accountCV = ViewBindings.findChildViewById(rootView, id);
      if (accountCV == null) {
        break missingId;
      }

      id = R.id.accountEd;
      EditText accountEd = ViewBindings.findChildViewById(rootView, id);
      if (accountEd == null) {
        break missingId;
      }

      id = R.id.accountNameTV;
      TextView accountNameTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTV == null) {
        break missingId;
      }

      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.noticeTV;
      TextView noticeTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeTV == null) {
        break missingId;
      }

      id = R.id.personalTV;
      TextView personalTV = ViewBindings.findChildViewById(rootView, id);
      if (personalTV == null) {
        break missingId;
      }

      id = R.id.pointCV;
      CardView pointCV = ViewBindings.findChildViewById(rootView, id);
      if (pointCV == null) {
        break missingId;
      }

      id = R.id.pointEd;
      EditText pointEd = ViewBindings.findChildViewById(rootView, id);
      if (pointEd == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.qrCodeBtn;
      Button qrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn2;
      Button sendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached with all fifteen views found; the root must itself be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivitySignUpPointTransferBinding((LinearLayout) rootView, accountCV, accountEd,
          accountNameTV, accountTV, backBtn, completeBtn, giftBtn, noticeTV, personalTV, pointCV,
          pointEd, pointTV, qrCodeBtn, sendBtn2, titleTv);
    }
    // Example: if pointCV is the first missing view, nine lookups succeed, id is R.id.pointCV, and
    // the message ends with a name such as package:id/pointCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
