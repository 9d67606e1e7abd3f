/*
 * Loads the terms, privacy policy and contact pages in the language saved in preferences. Each
 * method sends one API call through the executor and parses the response body with Gson into an
 * HTMLContent. Only privacyPolicy adds the stored bearer token; the other two send just the
 * language.
 */
package com.welrolin.jncworld.datasource.content

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.HTMLContent
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IContentRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences

class ContentRemoteDataSource(private val apiService: ApiService,
                              private val gson: Gson,
                              private val executor: Executor,
                              private val errorHandler: ErrorHandler,
                              private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
                              private val preferences: Preferences
) : IContentRemoteDataSource {

    override suspend fun termsAndCondition(): HTMLContent {
        // getString can return null, so the elvis repeats the "en" default. With nothing stored
        // under "selected_language", the request goes out with "en".
        val language =
                preferences.preference.getString("selected_language", "en") ?: "en"

        val jsonResponse = executor.execute(apiService.termsAndCondition(language))
        // With no type arguments, getParameterized yields just the HTMLContent class, so Gson maps
        // the JSON object straight onto it.
        val type = TypeToken.getParameterized(HTMLContent::class.java).type
        // The !! throws a NullPointerException when the response carries no body, before Gson
        // runs.
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }

    override suspend fun privacyPolicy(): HTMLContent {
        val language =
                preferences.preference.getString("selected_language", "en") ?: "en"

        val jsonResponse = executor.execute(apiService.privacyPolicy(authTokenLocalDataSource.getBearerToken(), language))
        val type = TypeToken.getParameterized(HTMLContent::class.java).type
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }

    override suspend fun contact(): HTMLContent {
        val language =
                preferences.preference.getString("selected_language", "en") ?: "en"

        val jsonResponse = executor.execute(apiService.contact(language))
        val type = TypeToken.getParameterized(HTMLContent::class.java).type
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }
}
