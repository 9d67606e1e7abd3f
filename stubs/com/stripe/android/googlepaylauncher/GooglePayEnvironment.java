// Stand-in for the Stripe Android SDK's GooglePayEnvironment (com.stripe.android.googlepaylauncher),
// for tests and local runs.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Test
}
