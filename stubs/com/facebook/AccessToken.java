// Stand-in for the Facebook SDK's AccessToken (com.facebook), for tests and local runs.
// Test hook: AccessToken.setCurrentAccessToken(new AccessToken("token")) makes the next Facebook
// login succeed with that token; nothing else sets it, and null (the start) makes logins cancel.
package com.facebook;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
