/*
 * Stand-in for com.linecorp.linesdk.auth.LineAuthenticationParams of the LINE SDK for Android (com.linecorp.linesdk),
 * which Maven Central does not serve: LINE Login, answering as the LINE app does after consent.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.List;

/** What a LINE login asks for: the scopes. */
public final class LineAuthenticationParams {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static final class Builder {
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
