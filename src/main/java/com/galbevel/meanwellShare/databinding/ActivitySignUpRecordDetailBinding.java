/*
 * Binds the sign-up record detail screen's layout to typed, non-null view references. Callers use
 * one of the two inflate overloads or pass an already inflated view to bind. Either way, bind
 * looks up each required child in a fixed order. It stores all of them through the private
 * constructor, or throws on the first one that is absent. After that, getRoot hands back the
 * LinearLayout the lookups were made under, and the public final fields give direct access to each
 * child without further findViewById calls.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.tools.view.FixedListView;
import com.youth.banner.Banner;

/**
 * An instance exists only after every listed child was found, so no field ever has to be
 * null-checked by the screen code that uses it.
 */
public final class ActivitySignUpRecordDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the view it was given. The layout's root
   * element must therefore stay a LinearLayout, or bind throws a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView arrowImg01;

  @NonNull
  public final ImageView arrowImg02;

  @NonNull
  public final ImageView arrowImg03;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final LinearLayout cancelLL;

  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final TextView eTicketTV;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout infoDLL;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final LinearLayout mealLL;

  @NonNull
  public final TextView mealTv;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView onlineUrl;

  @NonNull
  public final TextView organizerTv;

  @NonNull
  public final LinearLayout otherDLL;

  @NonNull
  public final LinearLayout otherLL;

  @NonNull
  public final TextView pTicketTV;

  @NonNull
  public final LinearLayout paperLL;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout pointsLL;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final LinearLayout qrCodeLL;

  /**
   * Like urlLV, this is bound as FixedListView, so the layout element with this id must be that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final FixedListView relatedLV;

  @NonNull
  public final LinearLayout satisfactionLL;

  @NonNull
  public final TextView screeningsTv;

  @NonNull
  public final RecyclerView seatRV;

  @NonNull
  public final TextView subjectTv;

  /**
   * Bound to R.id.t_ticketLL, not an id spelled like the field, so a rename in the layout has to
   * be matched in the lookup in bind.
   */
  @NonNull
  public final LinearLayout tTicketLL;

  /**
   * Required like every other field here: removing this id from the layout makes bind throw, even
   * if nothing reads the field.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout ticketDLL;

  @NonNull
  public final LinearLayout ticketLL;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout trafficLL;

  @NonNull
  public final TextView trafficTv;

  @NonNull
  public final FixedListView urlLV;

  /**
   * Private, so bind is the only caller. The argument order must match the single constructor call
   * in bind exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivitySignUpRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull TextView addressTV, @NonNull ImageView arrowImg01,
      @NonNull ImageView arrowImg02, @NonNull ImageView arrowImg03, @NonNull ImageView backBtn,
      @NonNull Banner banner, @NonNull CardView bottomCardView, @NonNull LinearLayout cancelLL,
      @NonNull TextView carNumTv, @NonNull TextView eTicketTV, @NonNull TextView emailTv,
      @NonNull LinearLayout infoDLL, @NonNull LinearLayout infoLL, @NonNull LinearLayout mealLL,
      @NonNull TextView mealTv, @NonNull TextView memoTv, @NonNull TextView nameTv,
      @NonNull ImageView noticeBtn, @NonNull TextView onlineUrl, @NonNull TextView organizerTv,
      @NonNull LinearLayout otherDLL, @NonNull LinearLayout otherLL, @NonNull TextView pTicketTV,
      @NonNull LinearLayout paperLL, @NonNull TextView phoneTv, @NonNull LinearLayout pointsLL,
      @NonNull TextView positionTv, @NonNull LinearLayout qrCodeLL, @NonNull FixedListView relatedLV,
      @NonNull LinearLayout satisfactionLL, @NonNull TextView screeningsTv,
      @NonNull RecyclerView seatRV, @NonNull TextView subjectTv, @NonNull LinearLayout tTicketLL,
      @NonNull TextView textView2, @NonNull LinearLayout ticketDLL, @NonNull LinearLayout ticketLL,
      @NonNull TextView titleTv, @NonNull LinearLayout trafficLL, @NonNull TextView trafficTv,
      @NonNull FixedListView urlLV) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.addressTV = addressTV;
    this.arrowImg01 = arrowImg01;
    this.arrowImg02 = arrowImg02;
    this.arrowImg03 = arrowImg03;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomCardView = bottomCardView;
    this.cancelLL = cancelLL;
    this.carNumTv = carNumTv;
    this.eTicketTV = eTicketTV;
    this.emailTv = emailTv;
    this.infoDLL = infoDLL;
    this.infoLL = infoLL;
    this.mealLL = mealLL;
    this.mealTv = mealTv;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.noticeBtn = noticeBtn;
    this.onlineUrl = onlineUrl;
    this.organizerTv = organizerTv;
    this.otherDLL = otherDLL;
    this.otherLL = otherLL;
    this.pTicketTV = pTicketTV;
    this.paperLL = paperLL;
    this.phoneTv = phoneTv;
    this.pointsLL = pointsLL;
    this.positionTv = positionTv;
    this.qrCodeLL = qrCodeLL;
    this.relatedLV = relatedLV;
    this.satisfactionLL = satisfactionLL;
    this.screeningsTv = screeningsTv;
    this.seatRV = seatRV;
    this.subjectTv = subjectTv;
    this.tTicketLL = tTicketLL;
    this.textView2 = textView2;
    this.ticketDLL = ticketDLL;
    this.ticketLL = ticketLL;
    this.titleTv = titleTv;
    this.trafficLL = trafficLL;
    this.trafficTv = trafficTv;
    this.urlLV = urlLV;
  }

  /**
   * Returns the same view that bind received, so for inflate callers it is the freshly inflated
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the root's
   * layout_ attributes are not applied until it is later added to a container.
   */
  @NonNull
  public static ActivitySignUpRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null or non-null and only shapes the root's layout
   * params.
   */
  @NonNull
  public static ActivitySignUpRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent. Attaching is done by the separate addView call, which keeps the returned root
    // the view that bind expects.
    View root = inflater.inflate(R.layout.activity_sign_up_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either falls through to the next or breaks out of this whole block. Reaching the
    // return at the end proves every required child was found.
    missingId: {
      id = R.id.addressLL;
      // findChildViewById searches below rootView and returns null when no matching view exists. A
      // view that exists with an incompatible type fails at this assignment with a
      // ClassCastException instead.
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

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

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      LinearLayout cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.carNumTv;
      TextView carNumTv = ViewBindings.findChildViewById(rootView, id);
      if (carNumTv == null) {
        break missingId;
      }

      id = R.id.eTicketTV;
      TextView eTicketTV = ViewBindings.findChildViewById(rootView, id);
      if (eTicketTV == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.infoDLL;
      LinearLayout infoDLL = ViewBindings.findChildViewById(rootView, id);
      if (infoDLL == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.mealLL;
      LinearLayout mealLL = ViewBindings.findChildViewById(rootView, id);
      if (mealLL == null) {
        break missingId;
      }

      id = R.id.mealTv;
      TextView mealTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTv == null) {
        break missingId;
      }

      id = R.id.memoTv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.onlineUrl;
      TextView onlineUrl = ViewBindings.findChildViewById(rootView, id);
      if (onlineUrl == null) {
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

      id = R.id.pTicketTV;
      TextView pTicketTV = ViewBindings.findChildViewById(rootView, id);
      if (pTicketTV == null) {
        break missingId;
      }

      id = R.id.paperLL;
      LinearLayout paperLL = ViewBindings.findChildViewById(rootView, id);
      if (paperLL == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.pointsLL;
      LinearLayout pointsLL = ViewBindings.findChildViewById(rootView, id);
      if (pointsLL == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.qrCodeLL;
      LinearLayout qrCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLL == null) {
        break missingId;
      }

      id = R.id.relatedLV;
      FixedListView relatedLV = ViewBindings.findChildViewById(rootView, id);
      if (relatedLV == null) {
        break missingId;
      }

      id = R.id.satisfactionLL;
      LinearLayout satisfactionLL = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLL == null) {
        break missingId;
      }

      id = R.id.screeningsTv;
      TextView screeningsTv = ViewBindings.findChildViewById(rootView, id);
      if (screeningsTv == null) {
        break missingId;
      }

      id = R.id.seatRV;
      RecyclerView seatRV = ViewBindings.findChildViewById(rootView, id);
      if (seatRV == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.t_ticketLL;
      LinearLayout tTicketLL = ViewBindings.findChildViewById(rootView, id);
      if (tTicketLL == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ticketDLL;
      LinearLayout ticketDLL = ViewBindings.findChildViewById(rootView, id);
      if (ticketDLL == null) {
        break missingId;
      }

      id = R.id.ticketLL;
      LinearLayout ticketLL = ViewBindings.findChildViewById(rootView, id);
      if (ticketLL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trafficLL;
      LinearLayout trafficLL = ViewBindings.findChildViewById(rootView, id);
      if (trafficLL == null) {
        break missingId;
      }

      id = R.id.trafficTv;
      TextView trafficTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficTv == null) {
        break missingId;
      }

      id = R.id.urlLV;
      FixedListView urlLV = ViewBindings.findChildViewById(rootView, id);
      if (urlLV == null) {
        break missingId;
      }

      // Only reached when all checks passed. The cast of rootView is not checked beforehand, so a
      // root of another type fails here.
      return new ActivitySignUpRecordDetailBinding((LinearLayout) rootView, addressLL, addressTV,
          arrowImg01, arrowImg02, arrowImg03, backBtn, banner, bottomCardView, cancelLL, carNumTv,
          eTicketTV, emailTv, infoDLL, infoLL, mealLL, mealTv, memoTv, nameTv, noticeBtn, onlineUrl,
          organizerTv, otherDLL, otherLL, pTicketTV, paperLL, phoneTv, pointsLL, positionTv,
          qrCodeLL, relatedLV, satisfactionLL, screeningsTv, seatRV, subjectTv, tTicketLL, textView2,
          ticketDLL, ticketLL, titleTv, trafficLL, trafficTv, urlLV);
    }
    // Reached only through a break, with id set to the first failed lookup. For example, if
    // addressLL exists but addressTV does not, id is R.id.addressTV, and getResourceName yields a
    // name in package:id/addressTV form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Later lookups never run, so fixing one missing id
    // can reveal the next on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
