/*
 * Gives typed access to one push message row: title, content and date-time texts plus a newImg
 * image, under a LinearLayout root. bind checks all four children in the order contentTv,
 * dateTimeTv, newImg, titleTv and passes them to the private constructor. inflate first builds the
 * row from adapter_push_item.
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

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.adapter_push_item: one push message row with its unread mark.
 */
public final class AdapterPushItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  /**
   * Held as a final field like the texts. Whether it is shown is left to the caller, since nothing
   * here changes its visibility.
   */
  @NonNull
  public final ImageView newImg;

  @NonNull
  public final TextView titleTv;

  private AdapterPushItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv,
      @NonNull TextView dateTimeTv,
      @NonNull ImageView newImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.newImg = newImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. Only the explicit addView below attaches it, and
    // only when asked.
    View root = inflater.inflate(R.layout.adapter_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPushItemBinding bind(@NonNull View rootView) {
    int id;
    // With newImg absent, contentTv and dateTimeTv are found, the newImg check breaks out, and id
    // still equals R.id.newImg for the message.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.newImg;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterPushItemBinding((LinearLayout) rootView, contentTv, dateTimeTv, newImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned, so a caller never sees a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
