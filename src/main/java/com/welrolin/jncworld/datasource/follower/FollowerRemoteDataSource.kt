/*
 * Sends follow, unfollow and paged follower-list requests for a client id, each carrying the
 * stored bearer token and going through the executor. Every method parses the response body text
 * with Gson: follow and unfollow into a DefaultResult, the two list calls into a FollowerResponse.
 * The class holds only its injected dependencies, so the calls may be made in any order.
 */
package com.welrolin.jncworld.datasource.follower

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.FollowerResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource

class FollowerRemoteDataSource(private val apiService: ApiService,
                               private val gson: Gson,
                               private val executor: Executor,
                               private val errorHandler: ErrorHandler,
                               private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IFollowerRemoteDataSource {

    override suspend fun follow(clientId: Int): DefaultResult {
        // clientId goes into the request unchanged; this method does no check of its own on it.
        val jsonResponse = executor.execute(
            apiService.follow(authTokenLocalDataSource.getBearerToken(), clientId)
        )
        val type = TypeToken.getParameterized(DefaultResult::class.java).type
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }

    override suspend fun unfollow(clientId: Int): DefaultResult {
        val jsonResponse = executor.execute(
            apiService.unfollow(authTokenLocalDataSource.getBearerToken(), clientId)
        )
        val type = TypeToken.getParameterized(DefaultResult::class.java).type
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }

    /**
     * pageIndex and pageSize are forwarded as given; for instance, page 2 with size 20 asks the
     * API for exactly that page, and nothing is clamped here.
     */
    override suspend fun following(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse {
        val jsonResponse = executor.execute(
            apiService.following(authTokenLocalDataSource.getBearerToken(), clientId,
                    pageIndex,
                    pageSize)
        )
        val type = TypeToken.getParameterized(FollowerResponse::class.java).type
        // The !! throws a NullPointerException if the response has no body.
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }

    override suspend fun followers(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse {
        val jsonResponse = executor.execute(
            apiService.followers(authTokenLocalDataSource.getBearerToken(), clientId, pageIndex, pageSize)
        )
        val type = TypeToken.getParameterized(FollowerResponse::class.java).type
        // Uses the same parsing as following, so both lists share the FollowerResponse shape.
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }
}
