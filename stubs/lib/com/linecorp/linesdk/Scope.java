/*
 * Stand-in for the LINE login SDK (com.linecorp.linesdk), a sign-in service that no registry
 * reachable here serves and this host can't reach: the login intent goes to whatever answers
 * ACTION_LOGIN, and the answer is read from the result intent's extras. Only the members that the
 * app calls.
 */
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
