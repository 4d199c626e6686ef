/*
 * Gives typed access to the LinearLayout root of R.layout.activity_class_sign_up and twenty-nine
 * views below it, so callers read fields instead of calling findViewById. Either inflate overload
 * builds the tree and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each id in a fixed order. It either returns an instance whose fields
 * are all non-null or throws naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding always refers to the one tree it was built from.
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

public final class ActivityClassSignUpBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once from a lookup that bind has already null-checked, so callers
     * can use it without their own null check.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final LinearLayout cardTypeLL;

    @NonNull
    public final TextView cardTypeTv;

    @NonNull
    public final EditText companyEd;

    @NonNull
    public final EditText credentialsEd;

    @NonNull
    public final LinearLayout credentialsLL;

    @NonNull
    public final ImageView customImg;

    @NonNull
    public final LinearLayout customLL;

    @NonNull
    public final ImageView directImg;

    @NonNull
    public final LinearLayout directLL;

    @NonNull
    public final EditText emailEd;

    @NonNull
    public final ImageView fSexImg;

    @NonNull
    public final LinearLayout fSexLL;

    @NonNull
    public final ImageView indirectImg;

    @NonNull
    public final LinearLayout indirectLL;

    @NonNull
    public final EditText jobTitleEd;

    @NonNull
    public final ImageView mSexImg;

    @NonNull
    public final LinearLayout mSexLL;

    @NonNull
    public final EditText nameEd;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final ImageView noticeBtn;

    @NonNull
    public final EditText phoneEd;

    /**
     * Declared and looked up as a LinearLayout despite its suffix, so ListView methods are not
     * available on it.
     */
    @NonNull
    public final LinearLayout picLV;

    @NonNull
    public final TextView picStateTv;

    @NonNull
    public final Button picUpdateBtn;

    @NonNull
    public final ImageView staffImg;

    @NonNull
    public final LinearLayout staffLL;

    @NonNull
    public final TextView subjectTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind after every view lookup has succeeded. Many
     * parameters share a type, for example cardTypeLL and credentialsLL. A reordering here that is
     * not mirrored in the call at the end of bind would still compile but would wire fields to the
     * wrong views.
     */
    private ActivityClassSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                                       @NonNull LinearLayout cardTypeLL, @NonNull TextView cardTypeTv, @NonNull EditText companyEd,
                                       @NonNull EditText credentialsEd, @NonNull LinearLayout credentialsLL, @NonNull ImageView customImg,
                                       @NonNull LinearLayout customLL, @NonNull ImageView directImg, @NonNull LinearLayout directLL,
                                       @NonNull EditText emailEd, @NonNull ImageView fSexImg, @NonNull LinearLayout fSexLL,
                                       @NonNull ImageView indirectImg, @NonNull LinearLayout indirectLL, @NonNull EditText jobTitleEd,
                                       @NonNull ImageView mSexImg, @NonNull LinearLayout mSexLL, @NonNull EditText nameEd,
                                       @NonNull Button nextBtn, @NonNull ImageView noticeBtn, @NonNull EditText phoneEd,
                                       @NonNull LinearLayout picLV, @NonNull TextView picStateTv, @NonNull Button picUpdateBtn,
                                       @NonNull ImageView staffImg, @NonNull LinearLayout staffLL, @NonNull TextView subjectTv,
                                       @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.cardTypeLL = cardTypeLL;
        this.cardTypeTv = cardTypeTv;
        this.companyEd = companyEd;
        this.credentialsEd = credentialsEd;
        this.credentialsLL = credentialsLL;
        this.customImg = customImg;
        this.customLL = customLL;
        this.directImg = directImg;
        this.directLL = directLL;
        this.emailEd = emailEd;
        this.fSexImg = fSexImg;
        this.fSexLL = fSexLL;
        this.indirectImg = indirectImg;
        this.indirectLL = indirectLL;
        this.jobTitleEd = jobTitleEd;
        this.mSexImg = mSexImg;
        this.mSexLL = mSexLL;
        this.nameEd = nameEd;
        this.nextBtn = nextBtn;
        this.noticeBtn = noticeBtn;
        this.phoneEd = phoneEd;
        this.picLV = picLV;
        this.picStateTv = picStateTv;
        this.picUpdateBtn = picUpdateBtn;
        this.staffImg = staffImg;
        this.staffLL = staffLL;
        this.subjectTv = subjectTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received and cast, not a wrapper around it.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * with no check.
     */
    @NonNull
    public static ActivityClassSignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root instead of
        // parent, which is what bind must receive; parent is still passed so the root gets layout
        // params suited to that container.
        View root = inflater.inflate(R.layout.activity_class_sign_up, parent, false);
        // Adding the root by hand gives the same tree as inflating with attachment, while keeping
        // a reference to the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent whenever attachToParent
        // was true.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout with all twenty-nine ids somewhere below it. A
     * root of another type fails with ClassCastException at the final constructor call, and only
     * after all lookups have succeeded.
     */
    @NonNull
    public static ActivityClassSignUpBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The labelled block lets each failed check leave with one break and reach the single
        // throw after the block, instead of repeating the error code for each view.
        missingId: {
            // Lookups run in alphabetical order of field name and stop at the first null. For
            // example, if both cardTypeTv and titleTv are absent, id ends as R.id.cardTypeTv and
            // only that name appears in the message.
            id = R.id.backBtn;
            // findChildViewById searches the views below rootView, and its result is cast to the
            // declared type on assignment. A view with this id but an unrelated class therefore
            // throws ClassCastException rather than the missing-view error.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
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

            id = R.id.credentialsEd;
            EditText credentialsEd = ViewBindings.findChildViewById(rootView, id);
            if (credentialsEd == null) {
                break missingId;
            }

            id = R.id.credentialsLL;
            LinearLayout credentialsLL = ViewBindings.findChildViewById(rootView, id);
            if (credentialsLL == null) {
                break missingId;
            }

            id = R.id.customImg;
            ImageView customImg = ViewBindings.findChildViewById(rootView, id);
            if (customImg == null) {
                break missingId;
            }

            id = R.id.customLL;
            LinearLayout customLL = ViewBindings.findChildViewById(rootView, id);
            if (customLL == null) {
                break missingId;
            }

            id = R.id.directImg;
            ImageView directImg = ViewBindings.findChildViewById(rootView, id);
            if (directImg == null) {
                break missingId;
            }

            id = R.id.directLL;
            LinearLayout directLL = ViewBindings.findChildViewById(rootView, id);
            if (directLL == null) {
                break missingId;
            }

            id = R.id.emailEd;
            EditText emailEd = ViewBindings.findChildViewById(rootView, id);
            if (emailEd == null) {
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

            id = R.id.indirectImg;
            ImageView indirectImg = ViewBindings.findChildViewById(rootView, id);
            if (indirectImg == null) {
                break missingId;
            }

            id = R.id.indirectLL;
            LinearLayout indirectLL = ViewBindings.findChildViewById(rootView, id);
            if (indirectLL == null) {
                break missingId;
            }

            id = R.id.jobTitleEd;
            EditText jobTitleEd = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleEd == null) {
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

            // nextBtn and picUpdateBtn are looked up as Button, while the other ids ending in Btn
            // here are ImageView.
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

            id = R.id.phoneEd;
            EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
            if (phoneEd == null) {
                break missingId;
            }

            id = R.id.picLV;
            LinearLayout picLV = ViewBindings.findChildViewById(rootView, id);
            if (picLV == null) {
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

            id = R.id.staffImg;
            ImageView staffImg = ViewBindings.findChildViewById(rootView, id);
            if (staffImg == null) {
                break missingId;
            }

            id = R.id.staffLL;
            LinearLayout staffLL = ViewBindings.findChildViewById(rootView, id);
            if (staffLL == null) {
                break missingId;
            }

            id = R.id.subjectTv;
            TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectTv == null) {
                break missingId;
            }

            // This is the last check; getting past it means all twenty-nine lookups returned
            // non-null.
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one; the LinearLayout
            // cast on rootView is the only check left at this point.
            return new ActivityClassSignUpBinding((LinearLayout) rootView, backBtn, cardTypeLL,
                    cardTypeTv, companyEd, credentialsEd, credentialsLL, customImg, customLL, directImg,
                    directLL, emailEd, fSexImg, fSexLL, indirectImg, indirectLL, jobTitleEd, mSexImg,
                    mSexLL, nameEd, nextBtn, noticeBtn, phoneEd, picLV, picStateTv, picUpdateBtn,
                    staffImg, staffLL, subjectTv, titleTv);
        }
        // id still holds the resource id whose lookup returned null, and getResourceName turns it
        // into its full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled binding keeps the guarantee that no field
        // of a returned instance is null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
