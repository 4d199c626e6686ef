/*
 * Gives typed access to the views of the activity detail screen. These include text views for
 * subject, time, position, organizer, introduction and notice, each inside its own LinearLayout,
 * plus two FixedListView lists, a Banner, six arrow images, and header and next buttons. Inflation
 * from R.layout.activity_class_detail leads to bind, which resolves all twenty-seven children by
 * id in a fixed order. bind returns a binding only if none is missing; otherwise it throws with
 * the missing id's name. Screen code works through the public final fields and getRoot, and each
 * field stays non-null for the life of the binding.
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
import com.galbevel.meanwellShare.tools.view.FixedListView;
import com.youth.banner.Banner;

public final class ActivityClassDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six arrow images are separate required fields: removing any one of them from the layout
   * makes bind throw, even though nothing else in this class uses them.
   */
  @NonNull
  public final ImageView arrowImg01;

  @NonNull
  public final ImageView arrowImg02;

  @NonNull
  public final ImageView arrowImg03;

  @NonNull
  public final ImageView arrowImg04;

  @NonNull
  public final ImageView arrowImg05;

  @NonNull
  public final ImageView arrowImg06;

  @NonNull
  public final ImageView backBtn;

  /**
   * Banner comes from the com.youth.banner library; bind only locates it, and nothing here
   * configures its content.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bgLL;

  @NonNull
  public final LinearLayout introductionLL;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final LinearLayout noticeLL;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout organizerLL;

  @NonNull
  public final TextView organizerTv;

  @NonNull
  public final LinearLayout otherDLL;

  @NonNull
  public final LinearLayout otherLL;

  /**
   *
   *4.活动地点
   */
  @NonNull
  public final LinearLayout posLL;

  @NonNull
  public final TextView positionTv;

  /**
   *
   *6.相关连接
   */
  @NonNull
  public final FixedListView relatedLV;

  /**
   *
   *1.活动主题
   */
  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final LinearLayout timeLL;

  /**
   *
   *3.活动时间
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A second FixedListView next to relatedLV; the two are looked up separately and share nothing
   * here.
   */
  @NonNull
  public final FixedListView urlLV;

  /**
   * Parameters follow the same order as the lookups and the single call in bind. Many share a
   * type, so swapping two of the same type would silently swap fields without a compile error.
   */
  private ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg01,
      @NonNull ImageView arrowImg02, @NonNull ImageView arrowImg03, @NonNull ImageView arrowImg04,
      @NonNull ImageView arrowImg05, @NonNull ImageView arrowImg06, @NonNull ImageView backBtn,
      @NonNull Banner banner, @NonNull LinearLayout bgLL, @NonNull LinearLayout introductionLL,
      @NonNull TextView introductionTv, @NonNull Button nextBtn, @NonNull ImageView noticeBtn,
      @NonNull LinearLayout noticeLL, @NonNull TextView noticeTv, @NonNull LinearLayout organizerLL,
      @NonNull TextView organizerTv, @NonNull LinearLayout otherDLL, @NonNull LinearLayout otherLL,
      @NonNull LinearLayout posLL, @NonNull TextView positionTv, @NonNull FixedListView relatedLV,
      @NonNull TextView subjectTv, @NonNull LinearLayout timeLL, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull FixedListView urlLV) {
    // Plain field assignment: the constructor does no lookups or checks of its own and relies on
    // bind for non-null views.
    this.rootView = rootView;
    this.arrowImg01 = arrowImg01;
    this.arrowImg02 = arrowImg02;
    this.arrowImg03 = arrowImg03;
    this.arrowImg04 = arrowImg04;
    this.arrowImg05 = arrowImg05;
    this.arrowImg06 = arrowImg06;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgLL = bgLL;
    this.introductionLL = introductionLL;
    this.introductionTv = introductionTv;
    this.nextBtn = nextBtn;
    this.noticeBtn = noticeBtn;
    this.noticeLL = noticeLL;
    this.noticeTv = noticeTv;
    this.organizerLL = organizerLL;
    this.organizerTv = organizerTv;
    this.otherDLL = otherDLL;
    this.otherLL = otherLL;
    this.posLL = posLL;
    this.positionTv = positionTv;
    this.relatedLV = relatedLV;
    this.subjectTv = subjectTv;
    this.timeLL = timeLL;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.urlLV = urlLV;
  }

  /**
   * Returns the root exactly as bind received it; no new lookup happens.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout parameters are not generated
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // In this labelled block a failed lookup breaks out with id naming the missing view, so one
    // error path serves all twenty-seven lookups. With several views missing, the message reports
    // only the first one reached in this order.
    missingId: {
      id = R.id.arrowImg01;
      ImageView arrowImg01 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg01 == null) {
        break missingId;
      }

      id = R.id.arrowImg02;
      ImageView arrowImg02 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg02 == null) {
        break missingId;
      }

      id = R.id.arrowImg03;
      ImageView arrowImg03 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg03 == null) {
        break missingId;
      }

      id = R.id.arrowImg04;
      ImageView arrowImg04 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg04 == null) {
        break missingId;
      }

      id = R.id.arrowImg05;
      ImageView arrowImg05 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg05 == null) {
        break missingId;
      }

      id = R.id.arrowImg06;
      ImageView arrowImg06 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg06 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup result is cast to Banner on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgLL;
      LinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.introductionLL;
      LinearLayout introductionLL = ViewBindings.findChildViewById(rootView, id);
      if (introductionLL == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      TextView introductionTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.noticeLL;
      LinearLayout noticeLL = ViewBindings.findChildViewById(rootView, id);
      if (noticeLL == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.organizerLL;
      LinearLayout organizerLL = ViewBindings.findChildViewById(rootView, id);
      if (organizerLL == null) {
        break missingId;
      }

      id = R.id.organizerTv;
      TextView organizerTv = ViewBindings.findChildViewById(rootView, id);
      if (organizerTv == null) {
        break missingId;
      }

      id = R.id.otherDLL;
      LinearLayout otherDLL = ViewBindings.findChildViewById(rootView, id);
      if (otherDLL == null) {
        break missingId;
      }

      id = R.id.otherLL;
      LinearLayout otherLL = ViewBindings.findChildViewById(rootView, id);
      if (otherLL == null) {
        break missingId;
      }

      id = R.id.posLL;
      LinearLayout posLL = ViewBindings.findChildViewById(rootView, id);
      if (posLL == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.relatedLV;
      // FixedListView is a project class; bind only needs a view of that class under this id.
      FixedListView relatedLV = ViewBindings.findChildViewById(rootView, id);
      if (relatedLV == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.timeLL;
      LinearLayout timeLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLL == null) {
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

      id = R.id.urlLV;
      FixedListView urlLV = ViewBindings.findChildViewById(rootView, id);
      if (urlLV == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityClassDetailBinding((LinearLayout) rootView, arrowImg01, arrowImg02,
          arrowImg03, arrowImg04, arrowImg05, arrowImg06, backBtn, banner, bgLL, introductionLL,
          introductionTv, nextBtn, noticeBtn, noticeLL, noticeTv, organizerLL, organizerTv, otherDLL,
          otherLL, posLL, positionTv, relatedLV, subjectTv, timeLL, timeTv, titleTv, urlLV);
    }
    // Turns the numeric id into its resource name, ending in :id/urlLV if that list is missing,
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
