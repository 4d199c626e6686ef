/*
 * Gives typed access to the LinearLayout root of R.layout.activity_forgot_pwd and seven views
 * below it, including the EditText emailEd and the Button nextBtn. inflate builds the tree and
 * hands its root to bind. bind either returns an instance whose fields are all non-null or throws
 * naming the first id it could not find.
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

public final class ActivityForgotPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final EditText emailEd;

    /**
     * img01 is a required lookup like the others, so removing its id from the layout makes bind
     * throw.
     */
    @NonNull
    public final ImageView img01;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final ImageView noticeBtn;

    @NonNull
    public final TextView remindTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so only bind creates instances. backBtn, img01 and noticeBtn are all ImageView, so
     * their order here must stay matched to the call in bind.
     */
    private ActivityForgotPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                     @NonNull EditText emailEd, @NonNull ImageView img01, @NonNull Button nextBtn,
                                     @NonNull ImageView noticeBtn, @NonNull TextView remindTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emailEd = emailEd;
        this.img01 = img01;
        this.nextBtn = nextBtn;
        this.noticeBtn = noticeBtn;
        this.remindTv = remindTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root that bind needs, while
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root with all seven ids below it; a root of another type fails at
     * the cast, and only after every lookup succeeds.
     */
    @NonNull
    public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks go in alphabetical order of field name; with emailEd and remindTv both
            // absent, the message names emailEd.
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.emailEd;
            EditText emailEd = ViewBindings.findChildViewById(rootView, id);
            if (emailEd == null) {
                break missingId;
            }

            id = R.id.img01;
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            Button nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.noticeBtn;
            ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.remindTv;
            TextView remindTv = ViewBindings.findChildViewById(rootView, id);
            if (remindTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; arguments follow the constructor
            // order.
            return new ActivityForgotPwdBinding((LinearLayout) rootView, backBtn, emailEd, img01,
                    nextBtn, noticeBtn, remindTv, titleTv);
        }
        // id still holds the resource id of the failed lookup, turned here into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps a returned binding free of null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
