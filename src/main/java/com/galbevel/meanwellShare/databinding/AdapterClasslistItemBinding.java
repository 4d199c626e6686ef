/*
 * Binds adapter_classlist_item, exposing ten child views (four images and six text views) under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind looks
 * the views up one by one in a fixed order and constructs the binding only if every lookup
 * succeeds. On the first miss it throws a NullPointerException naming that id, so a built instance
 * never has a null field.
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

public final class AdapterClasslistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView month02Tv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final ImageView singUpImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userTv;

  /**
   * Parameters of the same type sit next to each other, such as month02Tv and monthTv. The call in
   * bind must keep this order, since swapping two TextViews still compiles but binds the wrong
   * view to a field.
   */
  private AdapterClasslistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView locationTv,
      @NonNull TextView month02Tv, @NonNull TextView monthTv, @NonNull ImageView noticeImg,
      @NonNull ImageView singUpImg, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.locationTv = locationTv;
    this.month02Tv = month02Tv;
    this.monthTv = monthTv;
    this.noticeImg = noticeImg;
    this.singUpImg = singUpImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClasslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClasslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attaching, when requested, is
    // done below.
    View root = inflater.inflate(R.layout.adapter_classlist_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClasslistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id under search at each step, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.month02Tv;
      TextView month02Tv = ViewBindings.findChildViewById(rootView, id);
      if (month02Tv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.noticeImg;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      // If singUpImg is absent, the six lookups before it succeed, the block breaks with id set to
      // R.id.singUpImg, and timeTv, titleTv and userTv are not searched.
      id = R.id.singUpImg;
      ImageView singUpImg = ViewBindings.findChildViewById(rootView, id);
      if (singUpImg == null) {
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

      id = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new AdapterClasslistItemBinding((LinearLayout) rootView, imageView2, imageView3,
          locationTv, month02Tv, monthTv, noticeImg, singUpImg, timeTv, titleTv, userTv);
    }
    // getResourceName maps the failing id to its full resource name, which becomes part of the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
