/*
 * Stand-in for the LINE login SDK (com.linecorp.linesdk), a sign-in service that no registry
 * reachable here serves and this host can't reach: the login intent goes to whatever answers
 * ACTION_LOGIN, and the answer is read from the result intent's extras. Only the members that the
 * app calls.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.List;

public class LineAuthenticationParams {
    final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
