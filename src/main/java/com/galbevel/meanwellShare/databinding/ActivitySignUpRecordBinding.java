/*
 * Exposes the sign-up record screen's views: a title, a back image, the ListView for records, and
 * a search area. The search area is made of two LinearLayout containers with a keyword EditText, a
 * date text, a search image and an OK button. inflate creates the tree, and bind resolves all nine
 * children before the private constructor stores them with the root. The nine lookups must all
 * succeed; the first one that returns null ends bind with an exception, and no binding is created.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds R.layout.activity_sign_up_record: title, search bar with keyword and date, and the record list.
 */
public final class ActivitySignUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout dateSearchView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final EditText keywordEd;

  @NonNull
  public final ListView recordLV;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final Button searchOkBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in the same order in which bind looks the views up, which is alphabetical by
   * id. Swapping two of the same type, such as dateSearchView and searchView, would still compile
   * but bind the wrong container.
   */
  private ActivitySignUpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn,
      @NonNull LinearLayout dateSearchView,
      @NonNull TextView dateTv,
      @NonNull EditText keywordEd,
      @NonNull ListView recordLV,
      @NonNull ImageView searchImg,
      @NonNull Button searchOkBtn,
      @NonNull LinearLayout searchView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateSearchView = dateSearchView;
    this.dateTv = dateTv;
    this.keywordEd = keywordEd;
    this.recordLV = recordLV;
    this.searchImg = searchImg;
    this.searchOkBtn = searchOkBtn;
    this.searchView = searchView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets layout params generated by that
    // parent. Nothing is attached until addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpRecordBinding bind(@NonNull View rootView) {
    int id;
    // For example, a tree lacking only titleTv runs all eight earlier lookups, then breaks with id
    // equal to R.id.titleTv, and the exception names titleTv.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateSearchView;
      LinearLayout dateSearchView = ViewBindings.findChildViewById(rootView, id);
      if (dateSearchView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.keywordEd;
      EditText keywordEd = ViewBindings.findChildViewById(rootView, id);
      if (keywordEd == null) {
        break missingId;
      }

      id = R.id.recordLV;
      ListView recordLV = ViewBindings.findChildViewById(rootView, id);
      if (recordLV == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.searchOkBtn;
      Button searchOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchOkBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is the tree passed in, not a copy, so the binding's fields and getRoot refer to
      // the same view objects the caller holds.
      return new ActivitySignUpRecordBinding((LinearLayout) rootView, backBtn, dateSearchView, dateTv, keywordEd, recordLV, searchImg, searchOkBtn, searchView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
