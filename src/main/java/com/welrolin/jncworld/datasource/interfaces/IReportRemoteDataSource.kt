/*
 * Declares reports against a client, an item or a review, each with a reasonId and text, plus a
 * lookup of report reasons by a type string.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Reason
import com.welrolin.jncworld.data.response.ReportResponse

interface IReportRemoteDataSource {
    suspend fun reportClient(clientId: Int, reasonId: Int, content: String): ReportResponse
    suspend fun reportItem(itemId: Int, reasonId: Int, content: String): ReportResponse
    suspend fun reportReview(reviewId: Int, reasonId: Int, content: String): ReportResponse
    suspend fun getReportReasons(type: String): ArrayList<Reason>
}
