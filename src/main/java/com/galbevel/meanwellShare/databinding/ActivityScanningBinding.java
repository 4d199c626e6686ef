/*
 * Wraps the scanning screen's view tree in typed final fields: a LinearLayout root holding a
 * ZXingView scanner, a back image, a continue button and three text views. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by id and creates the instance through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. Because
 * any absent view makes bind throw, a returned binding never holds a null field.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.activity_scanning: the QR scanner and the check-in result.
 */
public final class ActivityScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull Button continueBtn,
      @NonNull TextView nameTv,
      @NonNull TextView resultTv,
      @NonNull TextView subjectTv,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.nameTv = nameTv;
    this.resultTv = resultTv;
    this.subjectTv = subjectTv;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to create the root's layout params.
    // Attaching happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanningBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that was
    // not found. The message below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityScanningBinding((LinearLayout) rootView, backBtn, continueBtn, nameTv, resultTv, subjectTv, zxingview);
    }
    // getResourceName yields a name of the form package:id/entry, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
