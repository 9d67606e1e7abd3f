// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth), for tests and local runs.
// GoogleSignInOptions and GoogleSignInAccount are the real classes from play-services-base.
// The sign-in Intent is answered by the host (a test): a result Intent whose extras carry the
// id token under EXTRA_ID_TOKEN ("idToken") signs in; without one the Task fails with ApiException.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {

    /** Extra of the sign-in result Intent that carries the account's id token. */
    public static final String EXTRA_ID_TOKEN = "idToken";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No id token in the sign-in result")));
        }
        // The account class is the real one; its package-private constructor takes the id token
        // as its third argument.
        return Tasks.forResult(new GoogleSignInAccount(3, null, idToken, null, null, null, null, 0L,
                null, new ArrayList<>(), null, null));
    }
}
