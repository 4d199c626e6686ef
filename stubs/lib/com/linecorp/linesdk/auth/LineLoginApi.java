/*
 * Stand-in for the LINE login SDK (com.linecorp.linesdk), a sign-in service that no registry
 * reachable here serves and this host can't reach: the login intent goes to whatever answers
 * ACTION_LOGIN, and the answer is read from the result intent's extras. Only the members that the
 * app calls.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public class LineLoginApi {
    public static final String ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_SCOPES = "scopes";
    /** Extras of the answer: a LineLoginResult.ResponseCode name, the user id and access token. */
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(ACTION_LOGIN)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_SCOPES, params.scopes.toString());
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        // A missing answer counts as CANCEL here; the SDK gives INTERNAL_ERROR for a null intent.
        if (data == null || data.getStringExtra(EXTRA_RESPONSE_CODE) == null) {
            return new LineLoginResult(LineLoginResult.ResponseCode.CANCEL, null, null);
        }
        return new LineLoginResult(LineLoginResult.ResponseCode.valueOf(data.getStringExtra(EXTRA_RESPONSE_CODE)),
                data.getStringExtra(EXTRA_USER_ID), data.getStringExtra(EXTRA_ACCESS_TOKEN));
    }
}
