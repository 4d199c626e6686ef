/*
 * Binds R.layout.activity_class_sign_up2, whose root must be a LinearLayout, to 34 public final
 * view fields, so code driving this screen works with typed references. Instances come only from
 * bind, which can be reached directly or through either inflate method. bind looks up each id
 * under the given root in the same order the fields are declared, and the first absent id ends the
 * search with an exception that names it. The fields are therefore all-or-nothing: a returned
 * binding has every reference filled, and a failed bind returns nothing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;
import com.galbevel.meanwellShare.tools.view.FixedListView;

public final class ActivityClassSignUp2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns this same object
   * on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass found under R.id.addET, and
   * callers see only TextView methods on it.
   */
  @NonNull
  public final TextView addET;

  @NonNull
  public final TextView addPT;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText carNumEd;

  @NonNull
  public final CardView carNumView;

  @NonNull
  public final LinearLayout eTicketLL;

  @NonNull
  public final TextView eTicketTV;

  @NonNull
  public final LinearLayout fieldLL;

  /**
   * Uses the project's FixedListView type, so the view with R.id.fieldLV must be of that class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final FixedListView fieldLV;

  @NonNull
  public final LinearLayout jointWayLL;

  @NonNull
  public final ImageView massTransitImg;

  @NonNull
  public final LinearLayout massTransitLL;

  @NonNull
  public final LinearLayout mealLL;

  @NonNull
  public final ImageView meatImg;

  @NonNull
  public final LinearLayout meatLL;

  @NonNull
  public final EditText memoEd;

  @NonNull
  public final ImageView noMealImg;

  @NonNull
  public final LinearLayout noMealLL;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final LinearLayout pTicketLL;

  @NonNull
  public final TextView pTicketTV;

  @NonNull
  public final TextView reduceET;

  @NonNull
  public final TextView reducePT;

  @NonNull
  public final ImageView selfDrivingImg;

  @NonNull
  public final LinearLayout selfDrivingLL;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final LinearLayout ticketLL;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPaperTV;

  @NonNull
  public final ImageView whiteImg;

  @NonNull
  public final LinearLayout whiteLL;

  /**
   * Stores each argument in its matching field without checks; bind is the only caller and passes
   * values already tested against null.
   */
  private ActivityClassSignUp2Binding(@NonNull LinearLayout rootView, @NonNull TextView addET,
      @NonNull TextView addPT, @NonNull EditText addressET, @NonNull TextView addressTV,
      @NonNull ImageView backBtn, @NonNull EditText carNumEd, @NonNull CardView carNumView,
      @NonNull LinearLayout eTicketLL, @NonNull TextView eTicketTV, @NonNull LinearLayout fieldLL,
      @NonNull FixedListView fieldLV, @NonNull LinearLayout jointWayLL,
      @NonNull ImageView massTransitImg, @NonNull LinearLayout massTransitLL,
      @NonNull LinearLayout mealLL, @NonNull ImageView meatImg, @NonNull LinearLayout meatLL,
      @NonNull EditText memoEd, @NonNull ImageView noMealImg, @NonNull LinearLayout noMealLL,
      @NonNull ImageView noticeBtn, @NonNull LinearLayout pTicketLL, @NonNull TextView pTicketTV,
      @NonNull TextView reduceET, @NonNull TextView reducePT, @NonNull ImageView selfDrivingImg,
      @NonNull LinearLayout selfDrivingLL, @NonNull Button sendBtn, @NonNull TextView subjectTv,
      @NonNull LinearLayout ticketLL, @NonNull TextView titleTv, @NonNull TextView totalPaperTV,
      @NonNull ImageView whiteImg, @NonNull LinearLayout whiteLL) {
    this.rootView = rootView;
    this.addET = addET;
    this.addPT = addPT;
    this.addressET = addressET;
    this.addressTV = addressTV;
    this.backBtn = backBtn;
    this.carNumEd = carNumEd;
    this.carNumView = carNumView;
    this.eTicketLL = eTicketLL;
    this.eTicketTV = eTicketTV;
    this.fieldLL = fieldLL;
    this.fieldLV = fieldLV;
    this.jointWayLL = jointWayLL;
    this.massTransitImg = massTransitImg;
    this.massTransitLL = massTransitLL;
    this.mealLL = mealLL;
    this.meatImg = meatImg;
    this.meatLL = meatLL;
    this.memoEd = memoEd;
    this.noMealImg = noMealImg;
    this.noMealLL = noMealLL;
    this.noticeBtn = noticeBtn;
    this.pTicketLL = pTicketLL;
    this.pTicketTV = pTicketTV;
    this.reduceET = reduceET;
    this.reducePT = reducePT;
    this.selfDrivingImg = selfDrivingImg;
    this.selfDrivingLL = selfDrivingLL;
    this.sendBtn = sendBtn;
    this.subjectTv = subjectTv;
    this.ticketLL = ticketLL;
    this.titleTv = titleTv;
    this.totalPaperTV = totalPaperTV;
    this.whiteImg = whiteImg;
    this.whiteLL = whiteLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityClassSignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, which gives a detached tree
    // whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root;
    // attaching is done separately below so the value returned here is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_class_sign_up2, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it; the root
    // is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run under root, not under parent, so other children of parent can never supply one
    // of these ids.
    return bind(root);
  }

  /**
   * Does not inflate or attach anything; it only reads the given tree, so it also works on a root
   * inflated by other means.
   */
  @NonNull
  public static ActivityClassSignUp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check below breaks out as soon as its lookup returns null, so later ids are never
    // looked up and id keeps the value that failed.
    missingId: {
      id = R.id.addET;
      // The generic lookup takes its type from this declaration; a view under R.id.addET that is
      // not a TextView raises ClassCastException rather than the missing-id error.
      TextView addET = ViewBindings.findChildViewById(rootView, id);
      if (addET == null) {
        break missingId;
      }

      id = R.id.addPT;
      TextView addPT = ViewBindings.findChildViewById(rootView, id);
      if (addPT == null) {
        break missingId;
      }

      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carNumEd;
      EditText carNumEd = ViewBindings.findChildViewById(rootView, id);
      if (carNumEd == null) {
        break missingId;
      }

      id = R.id.carNumView;
      CardView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      id = R.id.eTicketLL;
      LinearLayout eTicketLL = ViewBindings.findChildViewById(rootView, id);
      if (eTicketLL == null) {
        break missingId;
      }

      id = R.id.eTicketTV;
      TextView eTicketTV = ViewBindings.findChildViewById(rootView, id);
      if (eTicketTV == null) {
        break missingId;
      }

      id = R.id.fieldLL;
      LinearLayout fieldLL = ViewBindings.findChildViewById(rootView, id);
      if (fieldLL == null) {
        break missingId;
      }

      id = R.id.fieldLV;
      FixedListView fieldLV = ViewBindings.findChildViewById(rootView, id);
      if (fieldLV == null) {
        break missingId;
      }

      id = R.id.jointWayLL;
      LinearLayout jointWayLL = ViewBindings.findChildViewById(rootView, id);
      if (jointWayLL == null) {
        break missingId;
      }

      id = R.id.massTransitImg;
      ImageView massTransitImg = ViewBindings.findChildViewById(rootView, id);
      if (massTransitImg == null) {
        break missingId;
      }

      id = R.id.massTransitLL;
      LinearLayout massTransitLL = ViewBindings.findChildViewById(rootView, id);
      if (massTransitLL == null) {
        break missingId;
      }

      id = R.id.mealLL;
      LinearLayout mealLL = ViewBindings.findChildViewById(rootView, id);
      if (mealLL == null) {
        break missingId;
      }

      id = R.id.meatImg;
      ImageView meatImg = ViewBindings.findChildViewById(rootView, id);
      if (meatImg == null) {
        break missingId;
      }

      id = R.id.meatLL;
      LinearLayout meatLL = ViewBindings.findChildViewById(rootView, id);
      if (meatLL == null) {
        break missingId;
      }

      id = R.id.memoEd;
      EditText memoEd = ViewBindings.findChildViewById(rootView, id);
      if (memoEd == null) {
        break missingId;
      }

      id = R.id.noMealImg;
      ImageView noMealImg = ViewBindings.findChildViewById(rootView, id);
      if (noMealImg == null) {
        break missingId;
      }

      id = R.id.noMealLL;
      LinearLayout noMealLL = ViewBindings.findChildViewById(rootView, id);
      if (noMealLL == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.pTicketLL;
      LinearLayout pTicketLL = ViewBindings.findChildViewById(rootView, id);
      if (pTicketLL == null) {
        break missingId;
      }

      id = R.id.pTicketTV;
      TextView pTicketTV = ViewBindings.findChildViewById(rootView, id);
      if (pTicketTV == null) {
        break missingId;
      }

      id = R.id.reduceET;
      TextView reduceET = ViewBindings.findChildViewById(rootView, id);
      if (reduceET == null) {
        break missingId;
      }

      id = R.id.reducePT;
      TextView reducePT = ViewBindings.findChildViewById(rootView, id);
      if (reducePT == null) {
        break missingId;
      }

      id = R.id.selfDrivingImg;
      ImageView selfDrivingImg = ViewBindings.findChildViewById(rootView, id);
      if (selfDrivingImg == null) {
        break missingId;
      }

      id = R.id.selfDrivingLL;
      LinearLayout selfDrivingLL = ViewBindings.findChildViewById(rootView, id);
      if (selfDrivingLL == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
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

      id = R.id.totalPaperTV;
      TextView totalPaperTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPaperTV == null) {
        break missingId;
      }

      id = R.id.whiteImg;
      ImageView whiteImg = ViewBindings.findChildViewById(rootView, id);
      if (whiteImg == null) {
        break missingId;
      }

      id = R.id.whiteLL;
      LinearLayout whiteLL = ViewBindings.findChildViewById(rootView, id);
      if (whiteLL == null) {
        break missingId;
      }

      // Reached only when no check above broke out; the cast of rootView here throws
      // ClassCastException if the root is not a LinearLayout, after all child lookups have already
      // run.
      return new ActivityClassSignUp2Binding((LinearLayout) rootView, addET, addPT, addressET,
          addressTV, backBtn, carNumEd, carNumView, eTicketLL, eTicketTV, fieldLL, fieldLV,
          jointWayLL, massTransitImg, massTransitLL, mealLL, meatImg, meatLL, memoEd, noMealImg,
          noMealLL, noticeBtn, pTicketLL, pTicketTV, reduceET, reducePT, selfDrivingImg,
          selfDrivingLL, sendBtn, subjectTv, ticketLL, titleTv, totalPaperTV, whiteImg, whiteLL);
    }
    // Example: a tree lacking only the view with R.id.sendBtn passes every check through
    // selfDrivingLL, breaks at sendBtn, and turns that id into its full resource name here; ids
    // after it, such as subjectTv and whiteLL, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins a fixed prefix with that name; because the search stops early, a tree missing both
    // sendBtn and whiteLL reports only sendBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
