/*
 * Binds the sign-up sale record screen's layout to typed references for its five children. Callers
 * get a binding from inflate or from bind, which looks up each child in a fixed order, stores them
 * all, or throws on the first one that is missing.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivitySignUpSaleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final TextView numTotleTV;

  @NonNull
  public final ListView recordLV;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only caller. The arguments must match that call's order, since backBtn
   * and giftBtn, and numTotleTV and titleTv, share types.
   */
  private ActivitySignUpSaleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView giftBtn, @NonNull TextView numTotleTV,
      @NonNull ListView recordLV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.giftBtn = giftBtn;
    this.numTotleTV = numTotleTV;
    this.recordLV = recordLV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's own LinearLayout. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sign_up_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpSaleRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id names the failed lookup; the return at the block's end is reached only if
    // all five children were found.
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

      id = R.id.numTotleTV;
      TextView numTotleTV = ViewBindings.findChildViewById(rootView, id);
      if (numTotleTV == null) {
        break missingId;
      }

      id = R.id.recordLV;
      ListView recordLV = ViewBindings.findChildViewById(rootView, id);
      if (recordLV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ActivitySignUpSaleRecordBinding((LinearLayout) rootView, backBtn, giftBtn,
          numTotleTV, recordLV, titleTv);
    }
    // If recordLV is absent, id is R.id.recordLV, the lookup for titleTv never runs, and the
    // message ends with id/recordLV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
