/*
 * Builds a typed holder of 42 child views for the member-centre layout so callers can reach them
 * without repeated ID lookups. Either inflate overload inflates R.layout.activity_member_center
 * and hands the new root to bind, or a caller passes an already-inflated root to bind directly.
 * bind looks up every view by ID in a fixed order and calls the private constructor only when all
 * of them are found. Otherwise it throws and names the first ID that was absent. The finished
 * binding is immutable: each reference is final and set once.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose
   * root is any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child view found by ID in bind. None can be null, because
   * bind constructs the binding only after every lookup has returned a view.
   */
  @NonNull
  public final ListView activityLV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout calendarLL;

  @NonNull
  public final LinearLayout changePwdLL;

  @NonNull
  public final TextView classHrTv;

  @NonNull
  public final ImageView endImg;

  @NonNull
  public final RelativeLayout endRL;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final LinearLayout giftChangeLL;

  @NonNull
  public final LinearLayout giftLL;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView helloTv;

  @NonNull
  public final LinearLayout homeLL;

  @NonNull
  public final LinearLayout loginSettingLL;

  @NonNull
  public final LinearLayout logoutLL;

  @NonNull
  public final LinearLayout memberCenterLL;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout orderSearchLL;

  @NonNull
  public final LinearLayout personalLL;

  @NonNull
  public final LinearLayout pointLL;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final ImageView processingImg;

  @NonNull
  public final RelativeLayout processingRL;

  @NonNull
  public final TextView processingTv;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ListView recordLV;

  @NonNull
  public final LinearLayout settingLL;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final RelativeLayout signRL;

  @NonNull
  public final TextView signTv;

  /**
   * The resource ID behind this field is t_ticketLL, not tTicketLL. The pairing exists only in
   * bind, so a rename on either side must be matched there.
   */
  @NonNull
  public final LinearLayout tTicketLL;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final RelativeLayout ticketRL;

  @NonNull
  public final TextView ticketTv;

  @NonNull
  public final TextView title02Tv;

  @NonNull
  public final TextView title03Tv;

  @NonNull
  public final TextView titleTv;

  /**
   * view3, view4 and view5 are typed as plain View, so any view class under those IDs is accepted.
   * Every other field needs its layout view to be that exact class or a subclass.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView workHrTv;

  /**
   * Private, so bind is the only caller. Its parameter order must match the argument list bind
   * passes, because many parameters share a type and a swap would still compile while putting
   * views in the wrong fields.
   */
  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView, @NonNull ListView activityLV,
      @NonNull LinearLayout bottomLL, @NonNull LinearLayout calendarLL,
      @NonNull LinearLayout changePwdLL, @NonNull TextView classHrTv, @NonNull ImageView endImg,
      @NonNull RelativeLayout endRL, @NonNull TextView endTv, @NonNull LinearLayout giftChangeLL,
      @NonNull LinearLayout giftLL, @NonNull TextView gradeTv, @NonNull TextView helloTv,
      @NonNull LinearLayout homeLL, @NonNull LinearLayout loginSettingLL,
      @NonNull LinearLayout logoutLL, @NonNull LinearLayout memberCenterLL,
      @NonNull TextView methodTv, @NonNull TextView nameTv, @NonNull LinearLayout orderSearchLL,
      @NonNull LinearLayout personalLL, @NonNull LinearLayout pointLL, @NonNull TextView pointTv,
      @NonNull ImageView processingImg, @NonNull RelativeLayout processingRL,
      @NonNull TextView processingTv, @NonNull ImageView qrCodeImg, @NonNull ListView recordLV,
      @NonNull LinearLayout settingLL, @NonNull ImageView signImg, @NonNull RelativeLayout signRL,
      @NonNull TextView signTv, @NonNull LinearLayout tTicketLL, @NonNull ImageView ticketImg,
      @NonNull RelativeLayout ticketRL, @NonNull TextView ticketTv, @NonNull TextView title02Tv,
      @NonNull TextView title03Tv, @NonNull TextView titleTv, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull TextView workHrTv) {
    this.rootView = rootView;
    this.activityLV = activityLV;
    this.bottomLL = bottomLL;
    this.calendarLL = calendarLL;
    this.changePwdLL = changePwdLL;
    this.classHrTv = classHrTv;
    this.endImg = endImg;
    this.endRL = endRL;
    this.endTv = endTv;
    this.giftChangeLL = giftChangeLL;
    this.giftLL = giftLL;
    this.gradeTv = gradeTv;
    this.helloTv = helloTv;
    this.homeLL = homeLL;
    this.loginSettingLL = loginSettingLL;
    this.logoutLL = logoutLL;
    this.memberCenterLL = memberCenterLL;
    this.methodTv = methodTv;
    this.nameTv = nameTv;
    this.orderSearchLL = orderSearchLL;
    this.personalLL = personalLL;
    this.pointLL = pointLL;
    this.pointTv = pointTv;
    this.processingImg = processingImg;
    this.processingRL = processingRL;
    this.processingTv = processingTv;
    this.qrCodeImg = qrCodeImg;
    this.recordLV = recordLV;
    this.settingLL = settingLL;
    this.signImg = signImg;
    this.signRL = signRL;
    this.signTv = signTv;
    this.tTicketLL = tTicketLL;
    this.ticketImg = ticketImg;
    this.ticketRL = ticketRL;
    this.ticketTv = ticketTv;
    this.title02Tv = title02Tv;
    this.title03Tv = title03Tv;
    this.titleTv = titleTv;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.workHrTv = workHrTv;
  }

  /**
   * Returns the same view object that was passed to bind, not a parent or a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup from which to build LayoutParams for
   * the root's layout_ attributes.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attachToRoot false. The parent still supplies LayoutParams,
    // and the call returns the layout's own root rather than the parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent. The
    // root is added with the LayoutParams produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 42 IDs under rootView, stopping at the first one not found. On success it returns
   * a new binding whose root is rootView cast to LinearLayout.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block. Because the block can only be left by
    // that break or by the return at its end, the code after it runs only when a view is missing,
    // and id still names the lookup that failed.
    missingId: {
      id = R.id.activityLV;
      // findChildViewById is generic, and its result type comes from the variable it is assigned
      // to. If the view under this ID is some other class, the assignment throws
      // ClassCastException rather than reaching the missing-view message.
      ListView activityLV = ViewBindings.findChildViewById(rootView, id);
      if (activityLV == null) {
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

      id = R.id.changePwdLL;
      LinearLayout changePwdLL = ViewBindings.findChildViewById(rootView, id);
      if (changePwdLL == null) {
        break missingId;
      }

      id = R.id.classHrTv;
      TextView classHrTv = ViewBindings.findChildViewById(rootView, id);
      if (classHrTv == null) {
        break missingId;
      }

      id = R.id.endImg;
      ImageView endImg = ViewBindings.findChildViewById(rootView, id);
      if (endImg == null) {
        break missingId;
      }

      id = R.id.endRL;
      RelativeLayout endRL = ViewBindings.findChildViewById(rootView, id);
      if (endRL == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.giftChangeLL;
      LinearLayout giftChangeLL = ViewBindings.findChildViewById(rootView, id);
      if (giftChangeLL == null) {
        break missingId;
      }

      id = R.id.giftLL;
      LinearLayout giftLL = ViewBindings.findChildViewById(rootView, id);
      if (giftLL == null) {
        break missingId;
      }

      id = R.id.gradeTv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.helloTv;
      TextView helloTv = ViewBindings.findChildViewById(rootView, id);
      if (helloTv == null) {
        break missingId;
      }

      id = R.id.homeLL;
      LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
      if (homeLL == null) {
        break missingId;
      }

      id = R.id.loginSettingLL;
      LinearLayout loginSettingLL = ViewBindings.findChildViewById(rootView, id);
      if (loginSettingLL == null) {
        break missingId;
      }

      id = R.id.logoutLL;
      LinearLayout logoutLL = ViewBindings.findChildViewById(rootView, id);
      if (logoutLL == null) {
        break missingId;
      }

      id = R.id.memberCenterLL;
      LinearLayout memberCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (memberCenterLL == null) {
        break missingId;
      }

      id = R.id.methodTv;
      TextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderSearchLL;
      LinearLayout orderSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchLL == null) {
        break missingId;
      }

      id = R.id.personalLL;
      LinearLayout personalLL = ViewBindings.findChildViewById(rootView, id);
      if (personalLL == null) {
        break missingId;
      }

      id = R.id.pointLL;
      LinearLayout pointLL = ViewBindings.findChildViewById(rootView, id);
      if (pointLL == null) {
        break missingId;
      }

      id = R.id.pointTv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.processingImg;
      ImageView processingImg = ViewBindings.findChildViewById(rootView, id);
      if (processingImg == null) {
        break missingId;
      }

      id = R.id.processingRL;
      RelativeLayout processingRL = ViewBindings.findChildViewById(rootView, id);
      if (processingRL == null) {
        break missingId;
      }

      id = R.id.processingTv;
      TextView processingTv = ViewBindings.findChildViewById(rootView, id);
      if (processingTv == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.recordLV;
      ListView recordLV = ViewBindings.findChildViewById(rootView, id);
      if (recordLV == null) {
        break missingId;
      }

      id = R.id.settingLL;
      LinearLayout settingLL = ViewBindings.findChildViewById(rootView, id);
      if (settingLL == null) {
        break missingId;
      }

      id = R.id.signImg;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.signRL;
      RelativeLayout signRL = ViewBindings.findChildViewById(rootView, id);
      if (signRL == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // The ID name uses an underscore (t_ticketLL), but the local variable and field are
      // tTicketLL.
      id = R.id.t_ticketLL;
      LinearLayout tTicketLL = ViewBindings.findChildViewById(rootView, id);
      if (tTicketLL == null) {
        break missingId;
      }

      id = R.id.ticketImg;
      ImageView ticketImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketImg == null) {
        break missingId;
      }

      id = R.id.ticketRL;
      RelativeLayout ticketRL = ViewBindings.findChildViewById(rootView, id);
      if (ticketRL == null) {
        break missingId;
      }

      id = R.id.ticketTv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = R.id.title02Tv;
      TextView title02Tv = ViewBindings.findChildViewById(rootView, id);
      if (title02Tv == null) {
        break missingId;
      }

      id = R.id.title03Tv;
      TextView title03Tv = ViewBindings.findChildViewById(rootView, id);
      if (title03Tv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Assigned to a plain View, so no type check on the found view can fail here.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.workHrTv;
      TextView workHrTv = ViewBindings.findChildViewById(rootView, id);
      if (workHrTv == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, activityLV, bottomLL,
          calendarLL, changePwdLL, classHrTv, endImg, endRL, endTv, giftChangeLL, giftLL, gradeTv,
          helloTv, homeLL, loginSettingLL, logoutLL, memberCenterLL, methodTv, nameTv,
          orderSearchLL, personalLL, pointLL, pointTv, processingImg, processingRL, processingTv,
          qrCodeImg, recordLV, settingLL, signImg, signRL, signTv, tTicketLL, ticketImg, ticketRL,
          ticketTv, title02Tv, title03Tv, titleTv, view3, view4, view5, workHrTv);
    }
    // getResourceName turns the numeric ID into a qualified name of the form package:id/entry. For
    // example, if classHrTv were absent, the first four lookups would succeed, id would hold
    // R.id.classHrTv, and the message would end in ":id/classHrTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, carrying the resolved ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
