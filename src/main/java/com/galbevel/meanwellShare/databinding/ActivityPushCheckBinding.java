/*
 * Wraps the push-check layout. bind finds the back and next buttons and the three message
 * TextViews under a root, and inflate first inflates the layout and then calls bind. Any missing
 * view makes bind throw an exception naming that view instead of returning a partial binding.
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
 * Binds R.layout.activity_push_check: one push message and the button that opens its target.
 */
public final class ActivityPushCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button nextBtn;

  /**
   * The capitalised field names follow the view ids R.id.SendTimeTv, R.id.SubTitleTv and
   * R.id.TitleNameTv.
   */
  @NonNull
  public final TextView SendTimeTv;

  @NonNull
  public final TextView SubTitleTv;

  @NonNull
  public final TextView TitleNameTv;

  private ActivityPushCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull Button nextBtn,
      @NonNull TextView SendTimeTv,
      @NonNull TextView SubTitleTv,
      @NonNull TextView TitleNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.SendTimeTv = SendTimeTv;
    this.SubTitleTv = SubTitleTv;
    this.TitleNameTv = TitleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind receives the layout's own root. It is added to parent only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_push_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCheckBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a row, each setting id first. Breaking out of the labelled block skips
    // the constructor and carries the failing id to the error below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.SendTimeTv;
      TextView SendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (SendTimeTv == null) {
        break missingId;
      }

      id = R.id.SubTitleTv;
      TextView SubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (SubTitleTv == null) {
        break missingId;
      }

      id = R.id.TitleNameTv;
      TextView TitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (TitleNameTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityPushCheckBinding((LinearLayout) rootView, backBtn, nextBtn, SendTimeTv, SubTitleTv, TitleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with TitleNameTv absent, the message reads Missing required view with ID: followed
    // by a name like package:id/TitleNameTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
