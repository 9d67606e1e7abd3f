/*
 * Lists report reasons for a type and files reports against an item, a client or a review, each a
 * direct call to the remote data source.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Reason
import com.welrolin.jncworld.data.response.ReportResponse
import com.welrolin.jncworld.datasource.interfaces.IReportRemoteDataSource

import java.io.IOException
import java.util.ArrayList

class ReportRepository(private val reportRemoteDataSource: IReportRemoteDataSource) {

    /**
     * The type string is forwarded as is; nothing here checks it against known values.
     */
    @Throws(IOException::class)
    suspend fun getReportReasons(type: String): ArrayList<Reason> =
        reportRemoteDataSource.getReportReasons(type)

    /**
     * The three report calls share (id, reasonId, content), and only the method chosen says what
     * the first id refers to.
     */
    @Throws(IOException::class)
    suspend fun reportItem(itemId: Int, reasonId: Int, content: String): ReportResponse =
        reportRemoteDataSource.reportItem(itemId, reasonId, content)

    @Throws(IOException::class)
    suspend fun reportClient(clientId: Int, reasonId: Int, content: String): ReportResponse =
        reportRemoteDataSource.reportClient(clientId, reasonId, content)

    @Throws(IOException::class)
    suspend fun reportReview(reviewId: Int, reasonId: Int, content: String): ReportResponse =
        reportRemoteDataSource.reportReview(reviewId, reasonId, content)

}
