/*
 * Binds the R.layout.activity_class_list tree, whose root must be a LinearLayout, to 25 public
 * final references to its child views, so callers use typed fields instead of repeated id lookups.
 * Both inflate methods build the tree and pass its root to bind. bind can also be given a tree
 * built elsewhere. It resolves every id under that root before it calls the private constructor.
 * The result is either a fully filled binding or an exception, and getRoot hands back the same
 * root that bind received.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.tools.view.FixedListView;
import com.youth.banner.Banner;

public final class ActivityClassListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root stays the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind already tested
   * against null, so no field of a returned binding is null.
   */
  @NonNull
  public final FixedListView activityLV;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared with the imported Banner type, so the view under R.id.banner must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout calendarLL;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ListView companyLV;

  @NonNull
  public final CardView dateSearchView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RelativeLayout filterRL;

  @NonNull
  public final LinearLayout giftLL;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final EditText keywordEd;

  @NonNull
  public final LinearLayout memberCenterLL;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final Button searchOkBtn;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final LinearLayout settingLL;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so an instance can only come from bind; the constructor itself checks nothing and
   * relies on bind having found every argument.
   */
  private ActivityClassListBinding(@NonNull LinearLayout rootView,
      @NonNull FixedListView activityLV, @NonNull ImageView backBtn, @NonNull Banner banner,
      @NonNull LinearLayout bgLL, @NonNull LinearLayout bottomLL, @NonNull LinearLayout calendarLL,
      @NonNull ImageView cancelImg, @NonNull Button clearBtn, @NonNull ListView companyLV,
      @NonNull CardView dateSearchView, @NonNull TextView dateTv, @NonNull ImageView filterBtn,
      @NonNull RelativeLayout filterRL, @NonNull LinearLayout giftLL, @NonNull ImageView homeImg,
      @NonNull LinearLayout homeLL, @NonNull EditText keywordEd,
      @NonNull LinearLayout memberCenterLL, @NonNull Button searchBtn, @NonNull ImageView searchImg,
      @NonNull Button searchOkBtn, @NonNull CardView searchView, @NonNull LinearLayout settingLL,
      @NonNull TextView textView3, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activityLV = activityLV;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgLL = bgLL;
    this.bottomLL = bottomLL;
    this.calendarLL = calendarLL;
    this.cancelImg = cancelImg;
    this.clearBtn = clearBtn;
    this.companyLV = companyLV;
    this.dateSearchView = dateSearchView;
    this.dateTv = dateTv;
    this.filterBtn = filterBtn;
    this.filterRL = filterRL;
    this.giftLL = giftLL;
    this.homeImg = homeImg;
    this.homeLL = homeLL;
    this.keywordEd = keywordEd;
    this.memberCenterLL = memberCenterLL;
    this.searchBtn = searchBtn;
    this.searchImg = searchImg;
    this.searchOkBtn = searchOkBtn;
    this.searchView = searchView;
    this.settingLL = settingLL;
    this.textView3 = textView3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type rather than View, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters built from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because with true the inflater returns the
    // parent instead of the new root and bind would search the wrong view; passing parent still
    // gives the root layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below;
    // reaching its end means every lookup succeeded.
    missingId: {
      id = R.id.activityLV;
      // findChildViewById is generic and its result takes the declared local type, so a view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      FixedListView activityLV = ViewBindings.findChildViewById(rootView, id);
      if (activityLV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgLL;
      LinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.calendarLL;
      LinearLayout calendarLL = ViewBindings.findChildViewById(rootView, id);
      if (calendarLL == null) {
        break missingId;
      }

      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.companyLV;
      ListView companyLV = ViewBindings.findChildViewById(rootView, id);
      if (companyLV == null) {
        break missingId;
      }

      id = R.id.dateSearchView;
      CardView dateSearchView = ViewBindings.findChildViewById(rootView, id);
      if (dateSearchView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterRL;
      RelativeLayout filterRL = ViewBindings.findChildViewById(rootView, id);
      if (filterRL == null) {
        break missingId;
      }

      id = R.id.giftLL;
      LinearLayout giftLL = ViewBindings.findChildViewById(rootView, id);
      if (giftLL == null) {
        break missingId;
      }

      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.homeLL;
      LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
      if (homeLL == null) {
        break missingId;
      }

      id = R.id.keywordEd;
      EditText keywordEd = ViewBindings.findChildViewById(rootView, id);
      if (keywordEd == null) {
        break missingId;
      }

      id = R.id.memberCenterLL;
      LinearLayout memberCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (memberCenterLL == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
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
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.settingLL;
      LinearLayout settingLL = ViewBindings.findChildViewById(rootView, id);
      if (settingLL == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups pass, so a tree whose root is
      // another class throws ClassCastException at this point.
      return new ActivityClassListBinding((LinearLayout) rootView, activityLV, backBtn, banner,
          bgLL, bottomLL, calendarLL, cancelImg, clearBtn, companyLV, dateSearchView, dateTv,
          filterBtn, filterRL, giftLL, homeImg, homeLL, keywordEd, memberCenterLL, searchBtn,
          searchImg, searchOkBtn, searchView, settingLL, textView3, titleTv);
    }
    // Example: if every view exists except the one with R.id.clearBtn, the lookups from activityLV
    // through cancelImg succeed, the clearBtn check breaks out with id still equal to
    // R.id.clearBtn, and that id's full resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent, because
    // the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
