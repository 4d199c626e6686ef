/*
 * Ties the activity_sign_up_point_detail layout to typed final fields for its thirteen child
 * views, among them two EditTexts, nameEd and pointEd, and the Button sendBtn2. Both inflate
 * overloads inflate the layout unattached and then call bind, which a caller may also use on its
 * own root. bind finds every child before constructing anything, so a binding exists only when the
 * whole set is present and typed as declared.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivitySignUpPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView giftBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText pointEd;

  @NonNull
  public final Button sendBtn2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after checking that none of the thirteen views is null.
   */
  private ActivitySignUpPointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView giftBtn, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull EditText nameEd, @NonNull EditText pointEd,
      @NonNull Button sendBtn2, @NonNull TextView textView10, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView titleTv) {
    // The fields are final and set once here, so a binding always refers to the views of the
    // single root it was built from.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.giftBtn = giftBtn;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.nameEd = nameEd;
    this.pointEd = pointEd;
    this.sendBtn2 = sendBtn2;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root instead of parent; parent, if
    // given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sign_up_point_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPointDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the first view, in
    // this order, that was absent.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.giftBtn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.nameEd;
      // A view found under this ID that is not an EditText throws ClassCastException on this
      // assignment.
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.pointEd;
      EditText pointEd = ViewBindings.findChildViewById(rootView, id);
      if (pointEd == null) {
        break missingId;
      }

      id = R.id.sendBtn2;
      Button sendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Lookups follow field order, which is not numeric: textView10 is searched before textView4.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivitySignUpPointDetailBinding((LinearLayout) rootView, backBtn, giftBtn,
          imageView6, imageView7, nameEd, pointEd, sendBtn2, textView10, textView4, textView6,
          textView7, textView8, titleTv);
    }
    // Example: if only textView6 is missing, id is R.id.textView6 after nine successful lookups,
    // and textView7, textView8 and titleTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
