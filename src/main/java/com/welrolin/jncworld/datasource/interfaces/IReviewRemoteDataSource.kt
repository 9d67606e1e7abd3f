/*
 * Declares a paged read of a client's reviews and the creation of a review for an order with text
 * and a star value.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.data.response.ReviewsResponse

interface IReviewRemoteDataSource {
    suspend fun getAllReviews(clientId: Int, pageIndex: Int, pageSize: Int): ReviewsResponse
    suspend fun createReviews(orderId: Int,
                              content: String, star: Int): Review
}
