/*
 * Stand-in for the LINE login SDK (com.linecorp.linesdk), a sign-in service that no registry
 * reachable here serves and this host can't reach: the login intent goes to whatever answers
 * ACTION_LOGIN, and the answer is read from the result intent's extras. Only the members that the
 * app calls.
 */
package com.linecorp.linesdk.auth;

public class LineLoginResult {
    public enum ResponseCode { SUCCESS, CANCEL, INTERNAL_ERROR }

    private final ResponseCode responseCode;
    private final String userId;
    private final String accessToken;

    LineLoginResult(ResponseCode responseCode, String userId, String accessToken) {
        this.responseCode = responseCode;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public Credential getLineCredential() {
        return new Credential();
    }

    public Profile getLineProfile() {
        return new Profile();
    }

    /**
     * Gives the response code's name as a String; the SDK returns a LineApiError here.
     */
    public String getErrorData() {
        return responseCode.name();
    }

    public class Credential {
        public AccessToken getAccessToken() {
            return new AccessToken();
        }
    }

    public class AccessToken {
        public String getTokenString() {
            return accessToken;
        }
    }

    public class Profile {
        public String getUserId() {
            return userId;
        }
    }
}
