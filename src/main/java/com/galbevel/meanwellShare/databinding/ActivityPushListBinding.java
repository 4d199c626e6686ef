/*
 * Ties the push-list layout to typed fields for its root, the mark-all-read TextView, the back
 * button and the ListView. Callers use inflate, or bind on a root they already have. Both paths
 * end in bind, which throws on the first view it cannot find.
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

/**
 * Binds R.layout.activity_push_list: the push message list and the mark-all-read action.
 */
public final class ActivityPushListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allReadTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ListView pushLV;

  private ActivityPushListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allReadTv,
      @NonNull ImageView backBtn,
      @NonNull ListView pushLV) {
    this.rootView = rootView;
    this.allReadTv = allReadTv;
    this.backBtn = backBtn;
    this.pushLV = pushLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go allReadTv, backBtn, pushLV. id always holds the id being looked up, so after a
    // break it is the missing one.
    missingId: {
      id = R.id.allReadTv;
      TextView allReadTv = ViewBindings.findChildViewById(rootView, id);
      if (allReadTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pushLV;
      ListView pushLV = ViewBindings.findChildViewById(rootView, id);
      if (pushLV == null) {
        break missingId;
      }

      // This line is reached only when all three views were found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityPushListBinding((LinearLayout) rootView, allReadTv, backBtn, pushLV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
