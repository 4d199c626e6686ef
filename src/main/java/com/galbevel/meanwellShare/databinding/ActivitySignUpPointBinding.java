/*
 * Ties the activity_sign_up_point layout to typed final fields, including a ListView and a
 * SwipeRefreshLayout, so callers use its twelve child views directly. Both inflate methods end in
 * bind, which can also be called on a root inflated elsewhere. bind resolves every child in a
 * fixed order and returns an instance only once all are found. A missing child ends in an
 * exception naming its ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivitySignUpPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ListView recordLV;

  @NonNull
  public final TextView recordTV;

  @NonNull
  public final TextView saleTV;

  @NonNull
  public final TextView salesRecordTV;

  @NonNull
  public final SwipeRefreshLayout sign;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * found and null-checked.
   */
  private ActivitySignUpPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView giftBtn, @NonNull ImageView imageView5, @NonNull TextView nameTv,
      @NonNull TextView pointTV, @NonNull ImageView qrCodeImg, @NonNull ListView recordLV,
      @NonNull TextView recordTV, @NonNull TextView saleTV, @NonNull TextView salesRecordTV,
      @NonNull SwipeRefreshLayout sign, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.giftBtn = giftBtn;
    this.imageView5 = imageView5;
    this.nameTv = nameTv;
    this.pointTV = pointTV;
    this.qrCodeImg = qrCodeImg;
    this.recordLV = recordLV;
    this.recordTV = recordTV;
    this.saleTV = saleTV;
    this.salesRecordTV = salesRecordTV;
    this.sign = sign;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root, which bind needs; adding it
    // to parent is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_sign_up_point, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.backBtn;
      // The variable's type fixes the cast, so a view with this ID but of another class throws
      // ClassCastException here instead of being bound.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.recordLV;
      ListView recordLV = ViewBindings.findChildViewById(rootView, id);
      if (recordLV == null) {
        break missingId;
      }

      id = R.id.recordTV;
      TextView recordTV = ViewBindings.findChildViewById(rootView, id);
      if (recordTV == null) {
        break missingId;
      }

      id = R.id.saleTV;
      TextView saleTV = ViewBindings.findChildViewById(rootView, id);
      if (saleTV == null) {
        break missingId;
      }

      id = R.id.salesRecordTV;
      TextView salesRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (salesRecordTV == null) {
        break missingId;
      }

      id = R.id.sign;
      // The same rule holds for sign: a view with this ID that is not a SwipeRefreshLayout fails
      // the cast.
      SwipeRefreshLayout sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivitySignUpPointBinding((LinearLayout) rootView, backBtn, giftBtn, imageView5,
          nameTv, pointTV, qrCodeImg, recordLV, recordTV, saleTV, salesRecordTV, sign, titleTv);
    }
    // Example: if only saleTV is missing, the eight lookups before it succeed, id is R.id.saleTV,
    // and salesRecordTV, sign and titleTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
