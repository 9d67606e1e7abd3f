/*
 * Makes three parameterless calls to the remote data source, all typed to return the same
 * StripeStateResponse, and passes results and IOExceptions straight through.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.response.StripeStateResponse
import com.welrolin.jncworld.datasource.interfaces.IStripeRemoteDataSource

import java.io.IOException

class StripeRepository(private val stripeRemoteDataSource: IStripeRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun stripeState(): StripeStateResponse = stripeRemoteDataSource.stripeState()

    @Throws(IOException::class)
    suspend fun stripeVerify(): StripeStateResponse = stripeRemoteDataSource.stripeVerify()

    @Throws(IOException::class)
    suspend fun stripeDashboard(): StripeStateResponse = stripeRemoteDataSource.stripeDashboard()

}
