/*
 * Holds typed references to the root and six views of the privacy layout, found by bind either
 * from a given root or after inflating the layout. bind returns a binding with every reference set
 * or throws, so callers need no null checks. getRoot gives the LinearLayout to set as content.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binds R.layout.activity_privacy: back button, title, the page and the agree / decline bar.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeLL;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button yesBtn;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeLL,
      @NonNull ImageView backBtn,
      @NonNull Button noBtn,
      @NonNull TextView titleTv,
      @NonNull WebView webView,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.agreeLL = agreeLL;
    this.backBtn = backBtn;
    this.noBtn = noBtn;
    this.titleTv = titleTv;
    this.webView = webView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than the parent. The
    // parent, which must be non-null when attachToParent is true, only gets the root added
    // afterwards.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, agreeLL first; the first null breaks out with id still holding
    // that view's id.
    missingId: {
      id = R.id.agreeLL;
      LinearLayout agreeLL = ViewBindings.findChildViewById(rootView, id);
      if (agreeLL == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityPrivacyBinding((LinearLayout) rootView, agreeLL, backBtn, noBtn, titleTv, webView, yesBtn);
    }
    // getResourceName gives a name such as package:id/webView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
