/*
 * Wraps the reporting endpoints. One call fetches the report reasons for a given type in the
 * selected language, and three calls report an item, a client or a review by id. Each call gets a
 * bearer token, runs the request through Executor, reads the body with `!!` (NullPointerException
 * if absent) and decodes it with Gson. The three report calls send the same body shape and decode
 * the same ReportResponse type; they differ only in the ApiService call and the id passed.
 */
package com.welrolin.jncworld.datasource.report

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Reason
import com.welrolin.jncworld.data.response.ReportResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IReportRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class ReportRemoteDataSource(
        private val apiService: ApiService,
        private val gson: Gson,
        private val executor: Executor,
        private val errorHandler: ErrorHandler,
        private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
        private val preferences: Preferences
) : IReportRemoteDataSource {

    @Throws(IOException::class)
    override suspend fun getReportReasons(type: String): ArrayList<Reason> {
        // The language falls back to "en" through both the default and the elvis, so the query
        // never carries null.
        val language = preferences.preference.getString("selected_language", "en") ?: "en"
        val result = executor
                .execute(
                        apiService.getReportReasons(authTokenLocalDataSource.getBearerToken(), type, language)
                )

        val resultBody = result.body()!!.string()

        // A parameterized ArrayList<Reason> type is needed because a bare ArrayList class would
        // make Gson build generic maps instead of Reason objects; an empty JSON array yields an
        // empty list.
        val itemType = TypeToken.getParameterized(ArrayList::class.java, Reason::class.java).type
        return gson.fromJson(resultBody, itemType)
    }

    @Throws(IOException::class)
    override suspend fun reportItem(itemId: Int, reasonId: Int, content: String): ReportResponse {
        // Only reasonId and content go in the body, and the target id is passed to the ApiService
        // call separately; an empty content string is sent as is.
        val data = HashMap<String, Any>()
        data["reasonId"] = reasonId
        data["content"] = content

        val result = executor
                .execute(
                        apiService.reportItem(authTokenLocalDataSource.getBearerToken(), itemId, data)
                )

        val resultBody = result.body()!!.string()

        return gson.fromJson(resultBody, TypeToken.getParameterized(ReportResponse::class.java).type)
    }

    @Throws(IOException::class)
    override suspend fun reportClient(clientId: Int, reasonId: Int, content: String): ReportResponse {
        val data = HashMap<String, Any>()
        data["reasonId"] = reasonId
        data["content"] = content

        val result = executor
                .execute(
                        apiService.reportClient(authTokenLocalDataSource.getBearerToken(), clientId, data)
                )

        val resultBody = result.body()!!.string()

        return gson.fromJson(resultBody, TypeToken.getParameterized(ReportResponse::class.java).type)
    }

    @Throws(IOException::class)
    override suspend fun reportReview(reviewId: Int, reasonId: Int, content: String): ReportResponse {
        val data = HashMap<String, Any>()
        data["reasonId"] = reasonId
        data["content"] = content

        val result = executor
                .execute(
                        apiService.reportReview(authTokenLocalDataSource.getBearerToken(), reviewId, data)
                )

        val resultBody = result.body()!!.string()

        return gson.fromJson(resultBody, TypeToken.getParameterized(ReportResponse::class.java).type)
    }
}
