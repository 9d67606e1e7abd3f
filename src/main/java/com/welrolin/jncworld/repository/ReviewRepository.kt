/*
 * Reads a client's reviews page by page and creates a review, passing every argument to the remote
 * data source unchanged.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.data.response.ReviewsResponse
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource

import java.io.IOException

class ReviewRepository(private val reviewRemoteDataSource: IReviewRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun getAllReviews(clientId: Int, pageIndex: Int, pageSize: Int): ReviewsResponse =
        reviewRemoteDataSource.getAllReviews(clientId, pageIndex, pageSize)

    /**
     * Reviews are created against an order id, not a client id; star is forwarded with no range
     * check here.
     */
    @Throws(IOException::class)
    suspend fun createReviews(orderId: Int, content: String, star: Int): Review =
        reviewRemoteDataSource.createReviews(orderId, content, star)

}
