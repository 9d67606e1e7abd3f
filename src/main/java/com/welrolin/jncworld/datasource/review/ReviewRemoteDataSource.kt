/*
 * Fetches and creates reviews over the API. Each method builds an ApiService call, runs it through
 * Executor, reads the response body as text and parses it with Gson into the return type. Only
 * createReviews sends the bearer token from the local token store; getAllReviews sends client,
 * page index and page size with no token.
 */
package com.welrolin.jncworld.datasource.review

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.data.response.ReviewsResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource

class ReviewRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IReviewRemoteDataSource {

    override suspend fun getAllReviews(clientId: Int, pageIndex: Int, pageSize: Int): ReviewsResponse {
        val result = executor.execute(apiService.getAllReviews(clientId, pageIndex, pageSize))
        // body() is asserted non-null, so a response without a body throws here before Gson runs.
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(ReviewsResponse::class.java).type)
    }

    override suspend fun createReviews(orderId: Int, content: String, star: Int): Review {
        // The body holds only content and star; orderId goes to createReview as a separate
        // argument.
        val data = HashMap<String, Any>()
        data["content"] = content
        data["star"] = star

        val result =
            executor.execute(apiService.createReview(authTokenLocalDataSource.getBearerToken(), orderId, data))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(Review::class.java).type)
    }

}
