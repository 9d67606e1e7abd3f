// Stand-in for the Stripe Android SDK's PaymentSheet (com.stripe.android.paymentsheet), for tests
// and local runs. A billing stand-in that answers unpaid: a presented payment reports Canceled,
// unless a test called PaymentSheet.setTestResultCompleted(true); then it reports Completed. The
// result callback runs later on the main thread.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class PaymentSheet(
    activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit,
) {
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration) {
        val result = if (testResultCompleted) PaymentSheetResult.Completed else PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    class Configuration(val merchantDisplayName: String)

    class CustomerConfiguration private constructor()

    companion object {
        private var testResultCompleted = false

        /** Test hook: true makes payments Completed; false (the start) makes them Canceled. */
        @JvmStatic
        fun setTestResultCompleted(completed: Boolean) {
            testResultCompleted = completed
        }
    }
}
