/*
 * Gives typed access to the LinearLayout root of R.layout.activity_eticket and five views below
 * it, among them the ListView ticketsLV. inflate builds the tree and hands its root to bind. bind
 * returns an instance only when all five ids resolve and otherwise throws naming the first one
 * absent.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

public final class ActivityEticketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    /**
     * The field name keeps the capital V of the id R.id.codeTV used in bind, unlike titleTv.
     */
    @NonNull
    public final TextView codeTV;

    @NonNull
    public final ImageView noticeBtn;

    @NonNull
    public final ListView ticketsLV;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind after all lookups succeed.
     */
    private ActivityEticketBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                   @NonNull TextView codeTV, @NonNull ImageView noticeBtn, @NonNull ListView ticketsLV,
                                   @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.codeTV = codeTV;
        this.noticeBtn = noticeBtn;
        this.ticketsLV = ticketsLV;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it
     * unchecked.
     */
    @NonNull
    public static ActivityEticketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent, and parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_eticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root with the five ids below it. Checks run in alphabetical order, so
     * with codeTV and ticketsLV both absent the message names codeTV.
     */
    @NonNull
    public static ActivityEticketBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.codeTV;
            TextView codeTV = ViewBindings.findChildViewById(rootView, id);
            if (codeTV == null) {
                break missingId;
            }

            id = R.id.noticeBtn;
            ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.ticketsLV;
            // The assignment casts the result to ListView, so a view with this id but another
            // class throws ClassCastException rather than the missing-view error.
            ListView ticketsLV = ViewBindings.findChildViewById(rootView, id);
            if (ticketsLV == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ActivityEticketBinding((LinearLayout) rootView, backBtn, codeTV, noticeBtn,
                    ticketsLV, titleTv);
        }
        // id holds the first id whose lookup returned null, turned here into its package:type/name
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
