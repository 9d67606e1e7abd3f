/*
 * Queries three Stripe-related endpoints, each authenticated with the bearer token from the local
 * token store. Every method runs its ApiService call through Executor, reads the body as text and
 * parses it with Gson into StripeStateResponse, so all three share one response shape. The token
 * is read on each call, so a token saved or cleared in between is used by the next call.
 */
package com.welrolin.jncworld.datasource.stripe

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.response.StripeStateResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IStripeRemoteDataSource

class StripeRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IStripeRemoteDataSource {

    override suspend fun stripeState(): StripeStateResponse {
        // When no access token is stored, getBearerToken yields an empty string, and that is what
        // gets passed here.
        val result = executor.execute(apiService.stripeState(authTokenLocalDataSource.getBearerToken()))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(StripeStateResponse::class.java).type)
    }

    override suspend fun stripeVerify(): StripeStateResponse {
        val result = executor.execute(apiService.stripeVerify(authTokenLocalDataSource.getBearerToken()))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(StripeStateResponse::class.java).type)
    }

    override suspend fun stripeDashboard(): StripeStateResponse {
        val result = executor.execute(apiService.stripeDashboard(authTokenLocalDataSource.getBearerToken()))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(StripeStateResponse::class.java).type)
    }
}
