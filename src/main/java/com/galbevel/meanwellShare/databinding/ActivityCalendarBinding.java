/*
 * Gives typed access to the views of the calendar screen: a LinearLayout root with header icons
 * and labels, a CalendarLayout holding a CalendarView, and a GroupRecyclerView. Both inflate
 * overloads build the tree from R.layout.activity_calendar and pass it to bind. bind resolves each
 * of the nine children by id once and throws as soon as one is absent. Callers then use the public
 * final fields in place of repeated findViewById calls, and getRoot supplies the top view to put
 * on screen.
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

import com.galbevel.meanwellShare.Home.Calendar.group.GroupRecyclerView;
import com.galbevel.meanwellShare.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed as LinearLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yearMonTv;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView leftImg, @NonNull ImageView noticeBtn,
      @NonNull GroupRecyclerView recyclerView, @NonNull ImageView rightImg,
      @NonNull TextView titleTv, @NonNull TextView yearMonTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.leftImg = leftImg;
    this.noticeBtn = noticeBtn;
    this.recyclerView = recyclerView;
    this.rightImg = rightImg;
    this.titleTv = titleTv;
    this.yearMonTv = yearMonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and the explicit addView attaches it. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's resource id. Lookups stop at the first null.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GroupRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yearMonTv;
      TextView yearMonTv = ViewBindings.findChildViewById(rootView, id);
      if (yearMonTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityCalendarBinding((LinearLayout) rootView, backBtn, calendarLayout,
          calendarView, leftImg, noticeBtn, recyclerView, rightImg, titleTv, yearMonTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // :id/titleTv when that view is missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
