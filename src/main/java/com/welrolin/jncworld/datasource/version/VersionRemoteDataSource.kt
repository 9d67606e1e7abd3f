/*
 * Sends a version string to the server's version endpoint and parses the reply into a
 * VersionResponse.
 */
package com.welrolin.jncworld.datasource.version

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.response.VersionResponse
import com.welrolin.jncworld.datasource.interfaces.IVersionRemoteDataSource

class VersionRemoteDataSource (
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor
) : IVersionRemoteDataSource {

    override suspend fun version(version: String): VersionResponse {
        // The version string is forwarded unchanged as the second argument, after the fixed first
        // argument 1.
        var result = executor.execute(apiService.version(1, version))
        // A missing body throws at the !! before Gson parses anything.
        return gson.fromJson<VersionResponse>(result.body()!!.string(), TypeToken.getParameterized(VersionResponse::class.java).type)
    }

}
