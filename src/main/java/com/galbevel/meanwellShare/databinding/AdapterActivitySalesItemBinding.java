/*
 * Binds adapter_activity_sales_item, a LinearLayout root with pointNum, refundImg, timeTv and
 * titleTv. inflate builds the tree and calls bind. bind checks those four ids in order and
 * constructs the binding only when every one is present; otherwise it throws with the name of the
 * first absent view.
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

public final class AdapterActivitySalesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final ImageView refundImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and it passes views already known to be non-null.
   */
  private AdapterActivitySalesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointNum, @NonNull ImageView refundImg, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.pointNum = pointNum;
    this.refundImg = refundImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivitySalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivitySalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. The parent only provides
    // LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_activity_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivitySalesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order pointNum, refundImg, timeTv, titleTv. If timeTv were missing, the
    // first two would succeed, id would be left as R.id.timeTv, and titleTv would never be looked
    // up.
    missingId: {
      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.refundImg;
      ImageView refundImg = ViewBindings.findChildViewById(rootView, id);
      if (refundImg == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterActivitySalesItemBinding((LinearLayout) rootView, pointNum, refundImg,
          timeTv, titleTv);
    }
    // The missing id is turned into its resource name so the exception message can be read without
    // looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
