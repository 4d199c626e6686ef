/*
 * Binds adapter_complist_item. bind finds checkImg and compTV under the LinearLayout root and
 * returns a binding holding both, or throws naming the first one missing. The inflate overloads
 * create the tree and route it through bind.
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

public final class AdapterComplistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView compTV;

  /**
   * Only bind calls this, and only after both views were found, so neither field is ever null.
   */
  private AdapterComplistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView compTV) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.compTV = compTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; the parent, if any, supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_complist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With checkImg missing, the block exits with id still R.id.checkImg and compTV is never
    // searched. With only compTV missing, id is R.id.compTV.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.compTV;
      TextView compTV = ViewBindings.findChildViewById(rootView, id);
      if (compTV == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterComplistItemBinding((LinearLayout) rootView, checkImg, compTV);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be read
    // off the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
