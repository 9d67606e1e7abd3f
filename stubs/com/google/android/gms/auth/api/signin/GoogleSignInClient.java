// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth), for tests and local runs.
// Its sign-in Intent goes to the host (a test), which answers it; see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
