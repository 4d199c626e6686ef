/*
 * Gives typed access to the LinearLayout root of R.layout.activity_edit_personal_info and eighteen
 * views below it. Either inflate overload builds the tree and passes its root to bind, which can
 * also be used on a tree inflated elsewhere. bind checks the ids one by one and only constructs an
 * instance when all of them resolve. Otherwise it throws naming the first absent id, so no field
 * of a returned binding is null.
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

public final class ActivityEditPersonalInfoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    /**
     * Held as a TextView, not as an EditText like nameEd or phoneEd, so EditText-specific methods
     * need a cast.
     */
    @NonNull
    public final TextView birthTv;

    @NonNull
    public final EditText cardNumEd;

    @NonNull
    public final LinearLayout cardTypeLL;

    @NonNull
    public final TextView cardTypeTv;

    @NonNull
    public final EditText companyEd;

    @NonNull
    public final ImageView fSexImg;

    @NonNull
    public final LinearLayout fSexLL;

    @NonNull
    public final ImageView mSexImg;

    @NonNull
    public final LinearLayout mSexLL;

    @NonNull
    public final EditText nameEd;

    @NonNull
    public final ImageView noticeBtn;

    @NonNull
    public final EditText phoneEd;

    @NonNull
    public final TextView picStateTv;

    @NonNull
    public final Button picUpdateBtn;

    @NonNull
    public final EditText positionEd;

    /**
     * One of the two Button fields, alongside picUpdateBtn; backBtn and noticeBtn are ImageView.
     */
    @NonNull
    public final Button sendBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so only bind creates instances. Parameter order must stay in step with the call at
     * the end of bind, because same-typed parameters such as fSexImg and mSexImg could be swapped
     * and the code would still compile.
     */
    private ActivityEditPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                            @NonNull TextView birthTv, @NonNull EditText cardNumEd, @NonNull LinearLayout cardTypeLL,
                                            @NonNull TextView cardTypeTv, @NonNull EditText companyEd, @NonNull ImageView fSexImg,
                                            @NonNull LinearLayout fSexLL, @NonNull ImageView mSexImg, @NonNull LinearLayout mSexLL,
                                            @NonNull EditText nameEd, @NonNull ImageView noticeBtn, @NonNull EditText phoneEd,
                                            @NonNull TextView picStateTv, @NonNull Button picUpdateBtn,
                                            @NonNull EditText positionEd, @NonNull Button sendBtn, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.birthTv = birthTv;
        this.cardNumEd = cardNumEd;
        this.cardTypeLL = cardTypeLL;
        this.cardTypeTv = cardTypeTv;
        this.companyEd = companyEd;
        this.fSexImg = fSexImg;
        this.fSexLL = fSexLL;
        this.mSexImg = mSexImg;
        this.mSexLL = mSexLL;
        this.nameEd = nameEd;
        this.noticeBtn = noticeBtn;
        this.phoneEd = phoneEd;
        this.picStateTv = picStateTv;
        this.picUpdateBtn = picUpdateBtn;
        this.positionEd = positionEd;
        this.sendBtn = sendBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and without container layout params.
     */
    @NonNull
    public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind needs;
        // passing parent still supplies layout params for that container.
        View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachment was requested and bind throws, the root stays added to parent.
        return bind(root);
    }

    /**
     * Requires a LinearLayout root with all eighteen ids below it. For any other root type, the
     * cast at the end fails with ClassCastException, but only once every lookup has passed.
     */
    @NonNull
    public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each failed check breaks out of this block to the shared throw after it, so control
        // reaches the constructor only when no view was absent.
        missingId: {
            // Checks run in alphabetical order of field name, so the message names the earliest
            // absent id; with birthTv and sendBtn both absent, it reports birthTv.
            id = R.id.backBtn;
            // The lookup covers views below rootView, and the assignment casts to ImageView, so a
            // view with this id but an unrelated class throws ClassCastException instead.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.birthTv;
            TextView birthTv = ViewBindings.findChildViewById(rootView, id);
            if (birthTv == null) {
                break missingId;
            }

            id = R.id.cardNumEd;
            EditText cardNumEd = ViewBindings.findChildViewById(rootView, id);
            if (cardNumEd == null) {
                break missingId;
            }

            id = R.id.cardTypeLL;
            LinearLayout cardTypeLL = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeLL == null) {
                break missingId;
            }

            id = R.id.cardTypeTv;
            TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeTv == null) {
                break missingId;
            }

            id = R.id.companyEd;
            EditText companyEd = ViewBindings.findChildViewById(rootView, id);
            if (companyEd == null) {
                break missingId;
            }

            id = R.id.fSexImg;
            ImageView fSexImg = ViewBindings.findChildViewById(rootView, id);
            if (fSexImg == null) {
                break missingId;
            }

            id = R.id.fSexLL;
            LinearLayout fSexLL = ViewBindings.findChildViewById(rootView, id);
            if (fSexLL == null) {
                break missingId;
            }

            id = R.id.mSexImg;
            ImageView mSexImg = ViewBindings.findChildViewById(rootView, id);
            if (mSexImg == null) {
                break missingId;
            }

            id = R.id.mSexLL;
            LinearLayout mSexLL = ViewBindings.findChildViewById(rootView, id);
            if (mSexLL == null) {
                break missingId;
            }

            id = R.id.nameEd;
            EditText nameEd = ViewBindings.findChildViewById(rootView, id);
            if (nameEd == null) {
                break missingId;
            }

            id = R.id.noticeBtn;
            ImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.phoneEd;
            EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
            if (phoneEd == null) {
                break missingId;
            }

            id = R.id.picStateTv;
            TextView picStateTv = ViewBindings.findChildViewById(rootView, id);
            if (picStateTv == null) {
                break missingId;
            }

            id = R.id.picUpdateBtn;
            Button picUpdateBtn = ViewBindings.findChildViewById(rootView, id);
            if (picUpdateBtn == null) {
                break missingId;
            }

            id = R.id.positionEd;
            EditText positionEd = ViewBindings.findChildViewById(rootView, id);
            if (positionEd == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // This is the last check; passing it means all eighteen lookups found a view.
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one.
            return new ActivityEditPersonalInfoBinding((LinearLayout) rootView, backBtn, birthTv,
                    cardNumEd, cardTypeLL, cardTypeTv, companyEd, fSexImg, fSexLL, mSexImg, mSexLL,
                    nameEd, noticeBtn, phoneEd, picStateTv, picUpdateBtn, positionEd, sendBtn, titleTv);
        }
        // id holds the resource id of the lookup that returned null, and getResourceName gives its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
