/*
 * Wraps the dialog_del_account layout by keeping only its LinearLayout root. With no child
 * lookups, bind fails only on a null view or one that is not a LinearLayout.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbevel.meanwellShare.R;

/**
 * Binds R.layout.dialog_del_account, which exposes no child views, so only the root is kept.
 */
public final class DialogDelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDelAccountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind even when attached, so the returned binding holds the
    // same view that parent now contains.
    View root = inflater.inflate(R.layout.dialog_del_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelAccountBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast. This check is
    // therefore what reports a null argument, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogDelAccountBinding((LinearLayout) rootView);
  }
}
