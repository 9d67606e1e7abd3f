/*
 * Declares three suspend calls to remote Stripe endpoints; each is declared to throw IOException,
 * and all return the same StripeStateResponse type.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.response.StripeStateResponse
import java.io.IOException

interface IStripeRemoteDataSource {
    @Throws(IOException::class)
    suspend fun stripeState() : StripeStateResponse
    @Throws(IOException::class)
    suspend fun stripeDashboard() : StripeStateResponse
    @Throws(IOException::class)
    suspend fun stripeVerify() : StripeStateResponse
}
