// Stand-in for the Stripe Android SDK's PaymentSheetResult (com.stripe.android.paymentsheet),
// for tests and local runs.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
