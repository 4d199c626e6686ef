/*
 * Binds the activity_ticket layout: the inflate overloads create the view tree and pass its root
 * to bind. bind finds four child views by id and builds an object holding final references to them
 * alongside the LinearLayout root. A missing view stops binding with a NullPointerException that
 * names it, so a constructed instance never holds a null view.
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

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authcodeED;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Only reached from bind, after every view passed its null check.
   */
  private ActivityTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText authcodeED,
      @NonNull ImageView backBtn, @NonNull Button sendBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authcodeED = authcodeED;
    this.backBtn = backBtn;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root itself. The parent, if given, only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // with backBtn missing, authcodeED is found, the block breaks on R.id.backBtn, and sendBtn and
    // titleTv are never searched.
    missingId: {
      id = R.id.authcodeED;
      EditText authcodeED = ViewBindings.findChildViewById(rootView, id);
      if (authcodeED == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityTicketBinding((LinearLayout) rootView, authcodeED, backBtn, sendBtn,
          titleTv);
    }
    // getResourceName gives the full name of the missing id, so the error message identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
