/*
 * Binds adapter_activity_point_item, a LinearLayout holding one image view and three text views.
 * The inflate overloads feed the new root to bind, which looks each view up by id in a fixed
 * order. The binding is built only when all four exist; otherwise bind throws, naming the first
 * one missing.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class AdapterActivityPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointImg;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private AdapterActivityPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pointImg, @NonNull TextView pointNum, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.pointImg = pointImg;
    this.pointNum = pointNum;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root take LayoutParams from that parent
    // while leaving the adding to the caller.
    View root = inflater.inflate(R.layout.adapter_activity_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityPointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break leaves it pointing at the missing view.
    // With pointNum absent, pointImg is found, the block exits on R.id.pointNum, and the error
    // names that id.
    missingId: {
      id = R.id.pointImg;
      ImageView pointImg = ViewBindings.findChildViewById(rootView, id);
      if (pointImg == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new AdapterActivityPointItemBinding((LinearLayout) rootView, pointImg, pointNum,
          timeTv, titleTv);
    }
    // Resolving the id to its resource name makes the message name the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
