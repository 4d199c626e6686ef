/*
 * Binds the fourteen child views of R.layout.activity_personal_info into final fields for typed
 * access. The inflate overloads inflate the layout and call bind. bind searches for each ID in a
 * fixed order and creates the binding through the private constructor only when every view exists.
 * A missing view makes bind throw a NullPointerException that names the first absent ID.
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

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor from a lookup that bind has already checked
   * for null, so no field is null once the binding exists.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final TextView cardNumTv;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final TextView companyTv;

  /**
   * Declared as Button, unlike the two ImageView fields, so the layout view under editBtn must be
   * a Button or a subclass.
   */
  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView picStateTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and called only from bind. Many parameters are TextView, so the argument order in bind
   * must match this list exactly, or views land in the wrong fields without any compile error.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
      @NonNull ImageView backBtn, @NonNull TextView birthTv, @NonNull TextView cardNumTv,
      @NonNull TextView cardTypeTv, @NonNull TextView companyTv, @NonNull Button editBtn,
      @NonNull TextView nameTv, @NonNull ImageView noticeBtn, @NonNull TextView phoneTv,
      @NonNull TextView picStateTv, @NonNull TextView positionTv, @NonNull TextView sexTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.backBtn = backBtn;
    this.birthTv = birthTv;
    this.cardNumTv = cardNumTv;
    this.cardTypeTv = cardTypeTv;
    this.companyTv = companyTv;
    this.editBtn = editBtn;
    this.nameTv = nameTv;
    this.noticeBtn = noticeBtn;
    this.phoneTv = phoneTv;
    this.picStateTv = picStateTv;
    this.positionTv = positionTv;
    this.sexTv = sexTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and the parent only
    // provides LayoutParams. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups go in declaration order from accountTv to titleTv. Any null result breaks out of the
    // block with id set to the failed lookup.
    missingId: {
      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthTv;
      TextView birthTv = ViewBindings.findChildViewById(rootView, id);
      if (birthTv == null) {
        break missingId;
      }

      id = R.id.cardNumTv;
      TextView cardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTv == null) {
        break missingId;
      }

      id = R.id.cardTypeTv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.companyTv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      // The assignment to a Button checks the found view's class, so a view of another class under
      // this ID throws ClassCastException.
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.picStateTv;
      TextView picStateTv = ViewBindings.findChildViewById(rootView, id);
      if (picStateTv == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, accountTv, backBtn, birthTv,
          cardNumTv, cardTypeTv, companyTv, editBtn, nameTv, noticeBtn, phoneTv, picStateTv,
          positionTv, sexTv, titleTv);
    }
    // Converts the failing ID to its package:id/entry name. For example, a layout without phoneTv
    // would stop after nine successful lookups and report ":id/phoneTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
