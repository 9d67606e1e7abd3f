package com.welrolin.jncworld.api

import android.content.Context
import com.google.gson.Gson
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.exception.NetworkException
import com.welrolin.jncworld.data.response.BaseResult
import com.welrolin.jncworld.data.type.ERROR_TYPE_SERVER
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Runs a call on the caller's thread. Only a successful response comes back; a non-2xx response
 * is thrown as the server error its body names, and an I/O failure as a [NetworkException].
 */
class Executor(
    private val context: Context,
    private val gson: Gson,
    private val errorHandler: ErrorHandler
) {

    fun execute(call: Call<ResponseBody>): Response<ResponseBody> {
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw NetworkException(
                context.getString(R.string.error_default_title),
                context.getString(R.string.error_network_message)
            )
        }
        if (response.isSuccessful) {
            return response
        }
        val body = runCatching {
            gson.fromJson(response.errorBody()?.string(), BaseResult::class.java)
        }.getOrNull()
        throw errorHandler.resolve(
            ERROR_TYPE_SERVER,
            body?.code ?: response.code().toLong(),
            body?.error,
            body?.message,
            body?.details
        )
    }
}
