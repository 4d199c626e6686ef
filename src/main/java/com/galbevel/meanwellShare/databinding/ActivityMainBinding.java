/*
 * Gives typed access to the twenty-two required views of the main layout, including several list
 * widgets. inflate builds R.layout.activity_main and hands the root to bind; callers with an
 * existing root can use bind alone. bind tries each id in a set order and records the current one,
 * so the first missing view can be named in the exception. Once all are found, the private
 * constructor stores them in final public fields. No adapters or listeners are set here, so lists
 * stay empty until a caller configures them.
 */
package com.galbevel.meanwellShare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbevel.meanwellShare.R;

/**
 * The constructor is private, so instances come only from bind. That is why every field can be
 * marked non-null.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. It is the same object that bind received, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout bottomLL;

    public final LinearLayout calendarLL;

    public final ImageView giftImg;

    public final LinearLayout giftLL;

    /**
     * giftLV, msgLV and newsLV are looked up as ListView, so each of those ids must sit on a
     * ListView or a subclass of it in the layout.
     */
    public final ListView giftLV;

    public final LinearLayout homeLL;

    public final LinearLayout memberCenterLL;

    public final ImageView msgImg;

    public final LinearLayout msgLL;

    public final ListView msgLV;

    public final ImageView newsImg;

    public final ListView newsLV;

    public final ImageView pushImg;

    /**
     * Looked up with the RelativeLayout type; the layout must declare pushRV on a RelativeLayout
     * or bind throws a ClassCastException at that lookup.
     */
    public final RelativeLayout pushRV;

    public final TextView pushTV;

    /**
     * The RecyclerView comes from androidx.recyclerview and needs a layout manager and an adapter
     * from the caller before it shows items.
     */
    public final RecyclerView recyclerView;

    public final ImageView redImg;

    public final LinearLayout settingLL;

    public final TextView title02Tv;

    public final TextView title03Tv;

    public final TextView titleTv;

    public final RelativeLayout topRL;

    /**
     * Only bind calls this, after confirming each view exists, so the non-null markings on all
     * twenty-three parameters hold.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLL,
            @NonNull LinearLayout calendarLL, @NonNull ImageView giftImg, @NonNull LinearLayout giftLL,
            @NonNull ListView giftLV, @NonNull LinearLayout homeLL, @NonNull LinearLayout memberCenterLL,
            @NonNull ImageView msgImg, @NonNull LinearLayout msgLL, @NonNull ListView msgLV,
            @NonNull ImageView newsImg, @NonNull ListView newsLV, @NonNull ImageView pushImg,
            @NonNull RelativeLayout pushRV, @NonNull TextView pushTV, @NonNull RecyclerView recyclerView,
            @NonNull ImageView redImg, @NonNull LinearLayout settingLL, @NonNull TextView title02Tv,
            @NonNull TextView title03Tv, @NonNull TextView titleTv, @NonNull RelativeLayout topRL) {
        this.rootView = rootView;
        this.bottomLL = bottomLL;
        this.calendarLL = calendarLL;
        this.giftImg = giftImg;
        this.giftLL = giftLL;
        this.giftLV = giftLV;
        this.homeLL = homeLL;
        this.memberCenterLL = memberCenterLL;
        this.msgImg = msgImg;
        this.msgLL = msgLL;
        this.msgLV = msgLV;
        this.newsImg = newsImg;
        this.newsLV = newsLV;
        this.pushImg = pushImg;
        this.pushRV = pushRV;
        this.pushTV = pushTV;
        this.recyclerView = recyclerView;
        this.redImg = redImg;
        this.settingLL = settingLL;
        this.title02Tv = title02Tv;
        this.title03Tv = title03Tv;
        this.titleTv = titleTv;
        this.topRL = topRL;
    }

    /**
     * Returns the outer LinearLayout that contains every bound view. This is the view to set as
     * content or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is returned detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the root itself. Attaching happens by hand below
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose tree has all twenty-two ids; the root itself must be a LinearLayout
     * because of the cast at construction.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before every lookup, so when a break happens it holds the id that was just
            // missing. With both msgLV and topRL absent, msgLV is reported because it is checked
            // first.
            id = R.id.bottomLL;
            // findChildViewById walks the descendants of rootView and returns null if none carries
            // the id, which sends control past the block.
            LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
            if (bottomLL == null) {
                break missingId;
            }

            id = R.id.calendarLL;
            LinearLayout calendarLL = ViewBindings.findChildViewById(rootView, id);
            if (calendarLL == null) {
                break missingId;
            }

            id = R.id.giftImg;
            ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.giftLL;
            LinearLayout giftLL = ViewBindings.findChildViewById(rootView, id);
            if (giftLL == null) {
                break missingId;
            }

            id = R.id.giftLV;
            ListView giftLV = ViewBindings.findChildViewById(rootView, id);
            if (giftLV == null) {
                break missingId;
            }

            id = R.id.homeLL;
            LinearLayout homeLL = ViewBindings.findChildViewById(rootView, id);
            if (homeLL == null) {
                break missingId;
            }

            id = R.id.memberCenterLL;
            LinearLayout memberCenterLL = ViewBindings.findChildViewById(rootView, id);
            if (memberCenterLL == null) {
                break missingId;
            }

            id = R.id.msgImg;
            ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
            if (msgImg == null) {
                break missingId;
            }

            id = R.id.msgLL;
            LinearLayout msgLL = ViewBindings.findChildViewById(rootView, id);
            if (msgLL == null) {
                break missingId;
            }

            id = R.id.msgLV;
            ListView msgLV = ViewBindings.findChildViewById(rootView, id);
            if (msgLV == null) {
                break missingId;
            }

            id = R.id.newsImg;
            ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
            if (newsImg == null) {
                break missingId;
            }

            id = R.id.newsLV;
            ListView newsLV = ViewBindings.findChildViewById(rootView, id);
            if (newsLV == null) {
                break missingId;
            }

            id = R.id.pushImg;
            ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
            if (pushImg == null) {
                break missingId;
            }

            id = R.id.pushRV;
            RelativeLayout pushRV = ViewBindings.findChildViewById(rootView, id);
            if (pushRV == null) {
                break missingId;
            }

            id = R.id.pushTV;
            TextView pushTV = ViewBindings.findChildViewById(rootView, id);
            if (pushTV == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.redImg;
            ImageView redImg = ViewBindings.findChildViewById(rootView, id);
            if (redImg == null) {
                break missingId;
            }

            id = R.id.settingLL;
            LinearLayout settingLL = ViewBindings.findChildViewById(rootView, id);
            if (settingLL == null) {
                break missingId;
            }

            id = R.id.title02Tv;
            TextView title02Tv = ViewBindings.findChildViewById(rootView, id);
            if (title02Tv == null) {
                break missingId;
            }

            id = R.id.title03Tv;
            TextView title03Tv = ViewBindings.findChildViewById(rootView, id);
            if (title03Tv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topRL;
            RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
            if (topRL == null) {
                break missingId;
            }

            // Only reached if no break occurred, so every argument passed here is non-null.
            return new ActivityMainBinding((LinearLayout) rootView, bottomLL, calendarLL, giftImg, giftLL, giftLV,
                    homeLL, memberCenterLL, msgImg, msgLL, msgLV, newsImg, newsLV, pushImg, pushRV, pushTV,
                    recyclerView, redImg, settingLL, title02Tv, title03Tv, titleTv, topRL);
        }
        // getResourceName turns the numeric id into package:type/entry form. A missing redImg, for
        // example, gives a message ending in ":id/redImg".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps callers from ever holding a binding with unset
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
