/*
 * Gives typed access to the views of the login layout so callers do not look each one up by id. A
 * caller either calls inflate, which builds R.layout.activity_login and passes its root to bind,
 * or calls bind on a root that is already inflated. bind looks up each of the nineteen required
 * child views in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws and names the first id it could not find. The references are final, so they keep pointing
 * at the views that existed when bind ran.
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

import com.facebook.login.widget.LoginButton;
import com.galbevel.meanwellShare.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind rejects any
 * layout with a view missing. That is why every public field can be trusted to be non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Not public; callers reach it through getRoot. It is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final EditText accountEd;

    public final ImageView backBtn;

    public final LinearLayout biometricsLL;

    public final ImageView checkImg;

    public final LinearLayout facebookLogin;

    /**
     * Declared as the SDK's LoginButton rather than a plain Button. The layout must therefore use
     * that class, or a subclass, at this id, or the assignment in bind throws a
     * ClassCastException.
     */
    public final LoginButton fbBtn;

    public final LinearLayout fingerprintLogin;

    public final TextView forgotPwdTv;

    public final LinearLayout googleLogin;

    public final LinearLayout graphicalLogin;

    public final ImageView img01;

    public final ImageView img02;

    public final LinearLayout lineLogin;

    public final Button loginBtn;

    public final EditText pwdEd;

    public final Button registerBtn;

    public final LinearLayout rememberLL;

    public final TextView titleTv;

    public final LinearLayout wechatLogin;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEd,
            @NonNull ImageView backBtn, @NonNull LinearLayout biometricsLL, @NonNull ImageView checkImg,
            @NonNull LinearLayout facebookLogin, @NonNull LoginButton fbBtn, @NonNull LinearLayout fingerprintLogin,
            @NonNull TextView forgotPwdTv, @NonNull LinearLayout googleLogin, @NonNull LinearLayout graphicalLogin,
            @NonNull ImageView img01, @NonNull ImageView img02, @NonNull LinearLayout lineLogin,
            @NonNull Button loginBtn, @NonNull EditText pwdEd, @NonNull Button registerBtn,
            @NonNull LinearLayout rememberLL, @NonNull TextView titleTv, @NonNull LinearLayout wechatLogin) {
        this.rootView = rootView;
        this.accountEd = accountEd;
        this.backBtn = backBtn;
        this.biometricsLL = biometricsLL;
        this.checkImg = checkImg;
        this.facebookLogin = facebookLogin;
        this.fbBtn = fbBtn;
        this.fingerprintLogin = fingerprintLogin;
        this.forgotPwdTv = forgotPwdTv;
        this.googleLogin = googleLogin;
        this.graphicalLogin = graphicalLogin;
        this.img01 = img01;
        this.img02 = img02;
        this.lineLogin = lineLogin;
        this.loginBtn = loginBtn;
        this.pwdEd = pwdEd;
        this.registerBtn = registerBtn;
        this.rememberLL = rememberLL;
        this.titleTv = titleTv;
        this.wechatLogin = wechatLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters for the root from,
     * and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the root view itself rather than the parent,
        // while still letting the parent shape the root's layout parameters. Attaching is then
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout because of the cast at construction; any other root type
     * fails only after all nineteen lookups have succeeded.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is overwritten just before each lookup, so at a break it holds exactly the id
            // whose lookup returned null. Because of the fixed order, if both pwdEd and titleTv
            // were absent, pwdEd is the one reported.
            id = R.id.accountEd;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // carries this id.
            EditText accountEd = ViewBindings.findChildViewById(rootView, id);
            if (accountEd == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.biometricsLL;
            LinearLayout biometricsLL = ViewBindings.findChildViewById(rootView, id);
            if (biometricsLL == null) {
                break missingId;
            }

            id = R.id.checkImg;
            ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.facebookLogin;
            LinearLayout facebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (facebookLogin == null) {
                break missingId;
            }

            id = R.id.fbBtn;
            LoginButton fbBtn = ViewBindings.findChildViewById(rootView, id);
            if (fbBtn == null) {
                break missingId;
            }

            id = R.id.fingerprintLogin;
            LinearLayout fingerprintLogin = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintLogin == null) {
                break missingId;
            }

            id = R.id.forgotPwdTv;
            TextView forgotPwdTv = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwdTv == null) {
                break missingId;
            }

            id = R.id.googleLogin;
            LinearLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
            if (googleLogin == null) {
                break missingId;
            }

            id = R.id.graphicalLogin;
            LinearLayout graphicalLogin = ViewBindings.findChildViewById(rootView, id);
            if (graphicalLogin == null) {
                break missingId;
            }

            id = R.id.img01;
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.img02;
            ImageView img02 = ViewBindings.findChildViewById(rootView, id);
            if (img02 == null) {
                break missingId;
            }

            id = R.id.lineLogin;
            LinearLayout lineLogin = ViewBindings.findChildViewById(rootView, id);
            if (lineLogin == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.pwdEd;
            EditText pwdEd = ViewBindings.findChildViewById(rootView, id);
            if (pwdEd == null) {
                break missingId;
            }

            id = R.id.registerBtn;
            Button registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.rememberLL;
            LinearLayout rememberLL = ViewBindings.findChildViewById(rootView, id);
            if (rememberLL == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.wechatLogin;
            LinearLayout wechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (wechatLogin == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, accountEd, backBtn, biometricsLL, checkImg,
                    facebookLogin, fbBtn, fingerprintLogin, forgotPwdTv, googleLogin, graphicalLogin, img01, img02,
                    lineLogin, loginBtn, pwdEd, registerBtn, rememberLL, titleTv, wechatLogin);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, a missing backBtn gives a message ending in ":id/backBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
