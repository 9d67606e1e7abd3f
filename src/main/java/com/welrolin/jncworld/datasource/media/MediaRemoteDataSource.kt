/*
 * Uploads a local file to the API as a multipart part and decodes the JSON reply into an Image. A
 * bearer token is fetched on each call, and the request runs through Executor.
 */
package com.welrolin.jncworld.datasource.media

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IMediaRemoteDataSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MediaRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IMediaRemoteDataSource {
    override suspend fun uploadImage(file: File): Image {
        // The part is always labelled image/jpeg whatever the file holds, and it is sent under the
        // form field "file" with the file's own name.
        val filePart = MultipartBody.Part.createFormData(
                "file", file.getName(),
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        )

        val result = executor
                .execute(
                        apiService.uploadImage(authTokenLocalDataSource.getBearerToken(), filePart)
                )

        // `!!` throws NullPointerException if the response has no body.
        val resultBody = result.body()!!.string()

        val response: Image = gson.fromJson(resultBody, TypeToken.getParameterized(Image::class.java).type)
        return response
    }

}
