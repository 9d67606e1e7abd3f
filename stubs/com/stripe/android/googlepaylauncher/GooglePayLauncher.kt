// Stand-in for the Stripe Android SDK's GooglePayLauncher (com.stripe.android.googlepaylauncher),
// for tests and local runs. A billing stand-in that answers unpaid: it reports Google Pay as not
// ready and a launched payment as Canceled, unless a test called
// GooglePayLauncher.setTestResultCompleted(true) before the launcher was built; then it reports
// ready and Completed. Both callbacks run later on the main thread.
package com.stripe.android.googlepaylauncher

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class GooglePayLauncher(
    activity: ComponentActivity,
    config: Config,
    readyCallback: (Boolean) -> Unit,
    private val resultCallback: (Result) -> Unit,
) {
    init {
        val isReady = testResultCompleted
        Handler(Looper.getMainLooper()).post { readyCallback(isReady) }
    }

    fun presentForPaymentIntent(clientSecret: String) {
        val result = if (testResultCompleted) Result.Completed else Result.Canceled
        Handler(Looper.getMainLooper()).post { resultCallback(result) }
    }

    class Config(
        val environment: GooglePayEnvironment,
        val merchantCountryCode: String,
        val merchantName: String,
    )

    sealed class Result {
        object Completed : Result()
        object Canceled : Result()
        class Failed(val error: Throwable) : Result()
    }

    companion object {
        private var testResultCompleted = false

        /** Test hook: true makes Google Pay ready and payments Completed; false (the start) unpaid. */
        @JvmStatic
        fun setTestResultCompleted(completed: Boolean) {
            testResultCompleted = completed
        }
    }
}
