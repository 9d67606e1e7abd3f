/*
 * Fetches every FAQ group for the saved language in one authenticated call, sending the bearer
 * token and EUserType.priv's value along with the language. Gson then parses the body into a list
 * of FaqGroup.
 */
package com.welrolin.jncworld.datasource.faq

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.FaqGroup
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IFaqRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences

class FaqRemoteDataSource(private val apiService: ApiService,
                          private val gson: Gson,
                          private val executor: Executor,
                          private val errorHandler: ErrorHandler,
                          private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
                          private val preferences: Preferences
) : IFaqRemoteDataSource {

    override suspend fun getAllFaqGroup(): ArrayList<FaqGroup> {
        val language =
                preferences.preference.getString("selected_language", "en") ?: "en"

        val jsonResponse = executor.execute(
            apiService.getAllFaqGroup(authTokenLocalDataSource.getBearerToken(), EUserType.priv.value, language)
        )
        // Building ArrayList<FaqGroup> as a parameterized type makes Gson create FaqGroup
        // elements; a bare ArrayList class would leave them as generic maps.
        val type = TypeToken.getParameterized(ArrayList::class.java, FaqGroup::class.java).type
        return gson.fromJson(jsonResponse.body()!!.string(), type)
    }
}
