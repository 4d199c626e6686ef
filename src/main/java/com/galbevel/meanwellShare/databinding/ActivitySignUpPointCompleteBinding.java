/*
 * Ties the activity_sign_up_point_complete layout to typed final fields for its nine child views,
 * among them two TextViews named pointNum and pointNum2 and one Button. Inflation goes through
 * either inflate overload into bind, or bind is called on a root that is already inflated. bind
 * checks each child in turn and constructs the binding only when none is missing, so every public
 * field is non-null.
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

public final class ActivitySignUpPointCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView pointNum2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTv;

  private ActivitySignUpPointCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button completeBtn, @NonNull ImageView giftBtn,
      @NonNull ImageView imageView7, @NonNull TextView pointNum, @NonNull TextView pointNum2,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.completeBtn = completeBtn;
    this.giftBtn = giftBtn;
    this.imageView7 = imageView7;
    this.pointNum = pointNum;
    this.pointNum2 = pointNum2;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPointCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPointCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate hands back the layout root that bind expects; attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.activity_sign_up_point_complete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPointCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a single break from any check jump past the return to the shared
    // error path.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      // If an element with ID completeBtn exists but is not a Button, this assignment throws
      // ClassCastException.
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.pointNum;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.pointNum2;
      TextView pointNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pointNum2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new ActivitySignUpPointCompleteBinding((LinearLayout) rootView, backBtn, completeBtn,
          giftBtn, imageView7, pointNum, pointNum2, textView11, textView4, titleTv);
    }
    // Example: with backBtn and completeBtn present but giftBtn absent, id is R.id.giftBtn and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
