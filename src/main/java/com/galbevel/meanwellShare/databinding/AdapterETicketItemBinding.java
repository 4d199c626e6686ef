/*
 * Gives typed access to one e-ticket list item: the authcodeTV and numTV texts and the copy button
 * under a LinearLayout root. Callers can use inflate to make a fresh row or bind to wrap a row
 * view that already exists. Both paths go through the same three id lookups, so either way the row
 * must contain all three views.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.adapter_e_ticket_item: one e-ticket row with its code and copy button.
 */
public final class AdapterETicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authcodeTV;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final TextView numTV;

  private AdapterETicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authcodeTV,
      @NonNull Button copyBtn,
      @NonNull TextView numTV) {
    this.rootView = rootView;
    this.authcodeTV = authcodeTV;
    this.copyBtn = copyBtn;
    this.numTV = numTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterETicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing an AdapterView as parent with attachToParent true would fail, since
   * AdapterView.addView throws UnsupportedOperationException.
   */
  @NonNull
  public static AdapterETicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_e_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterETicketItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order authcodeTV, copyBtn, numTV; the first absent one ends the
    // block with id set to it.
    missingId: {
      id = R.id.authcodeTV;
      TextView authcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (authcodeTV == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // All three fields are non-null here, which matches their @NonNull annotations.
      return new AdapterETicketItemBinding((LinearLayout) rootView, authcodeTV, copyBtn, numTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
