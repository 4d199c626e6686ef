/*
 * Gives typed access to the twenty-two required views of the login settings layout. inflate builds
 * R.layout.activity_login_setting and passes the root to bind; bind can also be called directly on
 * a root that is already inflated. bind visits each id in turn, keeps the current id in a local
 * variable, and leaves its labelled block at the first view it cannot find. That id is then turned
 * into a resource name for the exception message. Only when every lookup succeeds does the private
 * constructor store the views as final public fields.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.galbevel.meanwellShare.R;

/**
 * Instances come only from bind, since the constructor is private, so each field is non-null for
 * the whole life of the object.
 */
public final class ActivityLoginSettingBinding implements ViewBinding {

    /**
     * Returned by getRoot and typed as LinearLayout. The cast in bind therefore fixes the layout's
     * top-level element to that class.
     */
    private final LinearLayout rootView;

    public final ImageView backBtn;

    /**
     * The four CardView fields come from androidx.cardview. The layout must declare each of these
     * ids on a CardView, or bind fails with a ClassCastException at the matching lookup.
     */
    public final CardView fbBindCV;

    public final ImageView fbBindImg;

    public final TextView fbBindTV;

    public final LoginButton fbBtn;

    /**
     * Both RelativeLayout fields are looked up with the RelativeLayout type, so changing those
     * elements to another container class in the layout breaks bind.
     */
    public final RelativeLayout fingerprintLoginRL;

    public final ImageView fingerprintSW;

    public final CardView googleBindCV;

    public final ImageView googleBindImg;

    public final TextView googleBindTV;

    public final RelativeLayout graphicalLoginRL;

    public final ImageView graphicalSW;

    public final ImageView img01;

    public final ImageView img05;

    public final ImageView img06;

    public final CardView lineBindCV;

    public final ImageView lineBindImg;

    public final TextView lineBindTv;

    public final ImageView noticeBtn;

    public final TextView titleTv;

    public final CardView wechatBindCV;

    public final ImageView wechatBindImg;

    private ActivityLoginSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
            @NonNull CardView fbBindCV, @NonNull ImageView fbBindImg, @NonNull TextView fbBindTV,
            @NonNull LoginButton fbBtn, @NonNull RelativeLayout fingerprintLoginRL, @NonNull ImageView fingerprintSW,
            @NonNull CardView googleBindCV, @NonNull ImageView googleBindImg, @NonNull TextView googleBindTV,
            @NonNull RelativeLayout graphicalLoginRL, @NonNull ImageView graphicalSW, @NonNull ImageView img01,
            @NonNull ImageView img05, @NonNull ImageView img06, @NonNull CardView lineBindCV,
            @NonNull ImageView lineBindImg, @NonNull TextView lineBindTv, @NonNull ImageView noticeBtn,
            @NonNull TextView titleTv, @NonNull CardView wechatBindCV, @NonNull ImageView wechatBindImg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.fbBindCV = fbBindCV;
        this.fbBindImg = fbBindImg;
        this.fbBindTV = fbBindTV;
        this.fbBtn = fbBtn;
        this.fingerprintLoginRL = fingerprintLoginRL;
        this.fingerprintSW = fingerprintSW;
        this.googleBindCV = googleBindCV;
        this.googleBindImg = googleBindImg;
        this.googleBindTV = googleBindTV;
        this.graphicalLoginRL = graphicalLoginRL;
        this.graphicalSW = graphicalSW;
        this.img01 = img01;
        this.img05 = img05;
        this.img06 = img06;
        this.lineBindCV = lineBindCV;
        this.lineBindImg = lineBindImg;
        this.lineBindTv = lineBindTv;
        this.noticeBtn = noticeBtn;
        this.titleTv = titleTv;
        this.wechatBindCV = wechatBindCV;
        this.wechatBindImg = wechatBindImg;
    }

    /**
     * Returns the top-level view that contains every bound field. This is the view to put on
     * screen, for example through setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attaching: the root is returned detached,
     * and the caller is responsible for placing it.
     */
    @NonNull
    public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so the call returns the inflated root itself instead of the
        // parent. When attachToParent is set, the root is added afterwards, which needs a non-null
        // parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind repeats every id check, so a layout missing one of the required ids fails here
        // rather than later, when a field is used.
        return bind(root);
    }

    /**
     * Accepts any root whose descendants carry all twenty-two ids. The root itself must be a
     * LinearLayout, or the cast at construction throws.
     */
    @NonNull
    public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step first assigns id and then looks it up, so a break leaves id equal to the
            // view just found missing. Earlier checks win: with img05 and noticeBtn both absent,
            // img05 is reported.
            id = R.id.backBtn;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id; the null return is what triggers the break.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.fbBindCV;
            CardView fbBindCV = ViewBindings.findChildViewById(rootView, id);
            if (fbBindCV == null) {
                break missingId;
            }

            id = R.id.fbBindImg;
            ImageView fbBindImg = ViewBindings.findChildViewById(rootView, id);
            if (fbBindImg == null) {
                break missingId;
            }

            id = R.id.fbBindTV;
            TextView fbBindTV = ViewBindings.findChildViewById(rootView, id);
            if (fbBindTV == null) {
                break missingId;
            }

            id = R.id.fbBtn;
            LoginButton fbBtn = ViewBindings.findChildViewById(rootView, id);
            if (fbBtn == null) {
                break missingId;
            }

            id = R.id.fingerprintLoginRL;
            RelativeLayout fingerprintLoginRL = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintLoginRL == null) {
                break missingId;
            }

            id = R.id.fingerprintSW;
            ImageView fingerprintSW = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintSW == null) {
                break missingId;
            }

            id = R.id.googleBindCV;
            CardView googleBindCV = ViewBindings.findChildViewById(rootView, id);
            if (googleBindCV == null) {
                break missingId;
            }

            id = R.id.googleBindImg;
            ImageView googleBindImg = ViewBindings.findChildViewById(rootView, id);
            if (googleBindImg == null) {
                break missingId;
            }

            id = R.id.googleBindTV;
            TextView googleBindTV = ViewBindings.findChildViewById(rootView, id);
            if (googleBindTV == null) {
                break missingId;
            }

            id = R.id.graphicalLoginRL;
            RelativeLayout graphicalLoginRL = ViewBindings.findChildViewById(rootView, id);
            if (graphicalLoginRL == null) {
                break missingId;
            }

            id = R.id.graphicalSW;
            ImageView graphicalSW = ViewBindings.findChildViewById(rootView, id);
            if (graphicalSW == null) {
                break missingId;
            }

            id = R.id.img01;
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.img05;
            ImageView img05 = ViewBindings.findChildViewById(rootView, id);
            if (img05 == null) {
                break missingId;
            }

            id = R.id.img06;
            ImageView img06 = ViewBindings.findChildViewById(rootView, id);
            if (img06 == null) {
                break missingId;
            }

            id = R.id.lineBindCV;
            CardView lineBindCV = ViewBindings.findChildViewById(rootView, id);
            if (lineBindCV == null) {
                break missingId;
            }

            id = R.id.lineBindImg;
            ImageView lineBindImg = ViewBindings.findChildViewById(rootView, id);
            if (lineBindImg == null) {
                break missingId;
            }

            id = R.id.lineBindTv;
            TextView lineBindTv = ViewBindings.findChildViewById(rootView, id);
            if (lineBindTv == null) {
                break missingId;
            }

            id = R.id.noticeBtn;
            ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.wechatBindCV;
            CardView wechatBindCV = ViewBindings.findChildViewById(rootView, id);
            if (wechatBindCV == null) {
                break missingId;
            }

            id = R.id.wechatBindImg;
            ImageView wechatBindImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatBindImg == null) {
                break missingId;
            }

            // Reached only when no lookup left the block early, so all twenty-two arguments are
            // non-null at this point.
            return new ActivityLoginSettingBinding((LinearLayout) rootView, backBtn, fbBindCV, fbBindImg, fbBindTV,
                    fbBtn, fingerprintLoginRL, fingerprintSW, googleBindCV, googleBindImg, googleBindTV,
                    graphicalLoginRL, graphicalSW, img01, img05, img06, lineBindCV, lineBindImg, lineBindTv, noticeBtn,
                    titleTv, wechatBindCV, wechatBindImg);
        }
        // getResourceName maps the numeric id to package:type/entry form. A missing img06, for
        // instance, yields a message ending in ":id/img06".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a half-filled binding. The failure surfaces
        // at bind time, naming the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
