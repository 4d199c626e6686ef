/*
 * Gives typed access to the views of the activity_sys_setting layout, so callers need no
 * findViewById calls of their own. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up twenty-one child views by id in a fixed order and hands
 * them, with the root, to the private constructor. The resulting object holds only final
 * references to views, set once and never reassigned, so it keeps no mutable state of its own.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null once built, because bind rejects a missing view before construction.
 */
public final class ActivitySysSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final RelativeLayout catchRL;

  @NonNull
  public final RelativeLayout delAccountRl;

  @NonNull
  public final RelativeLayout delView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final RelativeLayout privacyRL;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final EditText pwdEd;

  @NonNull
  public final RelativeLayout scanningRL;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final RelativeLayout serviceTermRL;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView varTv;

  /**
   * Takes views that bind has already checked for null and stores them unchanged. The argument
   * order in bind must match this list: several parameters share a type, so a swap would still
   * compile but would bind the wrong view to a field.
   */
  private ActivitySysSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView cancelImg, @NonNull RelativeLayout catchRL,
      @NonNull RelativeLayout delAccountRl, @NonNull RelativeLayout delView,
      @NonNull ImageView img01, @NonNull ImageView img02, @NonNull ImageView img03,
      @NonNull ImageView img04, @NonNull ImageView img05, @NonNull ImageView img06,
      @NonNull ImageView img07, @NonNull ImageView noticeBtn, @NonNull RelativeLayout privacyRL,
      @NonNull ImageView pushImg, @NonNull EditText pwdEd, @NonNull RelativeLayout scanningRL,
      @NonNull Button sendBtn, @NonNull RelativeLayout serviceTermRL, @NonNull TextView titleTv,
      @NonNull TextView varTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelImg = cancelImg;
    this.catchRL = catchRL;
    this.delAccountRl = delAccountRl;
    this.delView = delView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.noticeBtn = noticeBtn;
    this.privacyRL = privacyRL;
    this.pushImg = pushImg;
    this.pwdEd = pwdEd;
    this.scanningRL = scanningRL;
    this.sendBtn = sendBtn;
    this.serviceTermRL = serviceTermRL;
    this.titleTv = titleTv;
    this.varTv = varTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout attributes have no container to turn them into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root itself rather than
    // the parent. The parent, when given, still supplies LayoutParams for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_sys_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout; any other type fails the cast
   * at construction with ClassCastException.
   */
  @NonNull
  public static ActivitySysSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so after a break, id still names the view that was
    // not found. Lookups after the first miss are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.catchRL;
      RelativeLayout catchRL = ViewBindings.findChildViewById(rootView, id);
      if (catchRL == null) {
        break missingId;
      }

      id = R.id.delAccountRl;
      RelativeLayout delAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (delAccountRl == null) {
        break missingId;
      }

      id = R.id.delView;
      RelativeLayout delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      // Example: if img03 is absent, backBtn through img02 are found, the block breaks with id
      // equal to R.id.img03, and the exception names img03 while pushImg and the later views are
      // never searched.
      id = R.id.img03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img04;
      ImageView img04 = ViewBindings.findChildViewById(rootView, id);
      if (img04 == null) {
        break missingId;
      }

      id = R.id.img05;
      ImageView img05 = ViewBindings.findChildViewById(rootView, id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img06;
      ImageView img06 = ViewBindings.findChildViewById(rootView, id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img07;
      ImageView img07 = ViewBindings.findChildViewById(rootView, id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.privacyRL;
      RelativeLayout privacyRL = ViewBindings.findChildViewById(rootView, id);
      if (privacyRL == null) {
        break missingId;
      }

      id = R.id.pushImg;
      ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      id = R.id.pwdEd;
      EditText pwdEd = ViewBindings.findChildViewById(rootView, id);
      if (pwdEd == null) {
        break missingId;
      }

      id = R.id.scanningRL;
      RelativeLayout scanningRL = ViewBindings.findChildViewById(rootView, id);
      if (scanningRL == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.serviceTermRL;
      RelativeLayout serviceTermRL = ViewBindings.findChildViewById(rootView, id);
      if (serviceTermRL == null) {
        break missingId;
      }

      // R.id.titleTv is the same constant used by other bindings here, but the search is limited
      // to views under this rootView.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.varTv;
      TextView varTv = ViewBindings.findChildViewById(rootView, id);
      if (varTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every field gets a non-null view.
      return new ActivitySysSettingBinding((RelativeLayout) rootView, backBtn, cancelImg, catchRL,
          delAccountRl, delView, img01, img02, img03, img04, img05, img06, img07, noticeBtn,
          privacyRL, pushImg, pwdEd, scanningRL, sendBtn, serviceTermRL, titleTv, varTv);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
