package com.welrolin.jncworld.api

import com.google.gson.Gson
import com.welrolin.jncworld.data.model.AuthenticationToken
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class AuthenticationInterceptorRefreshToken @Inject constructor(
    private val authenticationTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
    private val apiService: ApiService,
    private val gson: Gson
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // The request always goes out first. Expiry is checked only afterwards, and only when the
        // status code is not successful or the request is a GET, which has no side effect and may
        // have been answered as for a guest.
        var initialResponse: Response = chain.proceed(originalRequest)

        // When the request failed or was a GET and the stored token has expired, refresh it and
        // repeat the request with the new token
        if ((!initialResponse.isSuccessful || originalRequest.method == "GET") && !authenticationTokenLocalDataSource.getRefreshToken().isNullOrEmpty() && authenticationTokenLocalDataSource.didExpire()
        ) {
            // Locks on this interceptor instance, so concurrent calls through it refresh one at a
            // time.
            synchronized(this) {
              try {
                val tokenResponse: retrofit2.Response<ResponseBody>? = apiService.refreshToken(
                        "Bearer ${authenticationTokenLocalDataSource.getRefreshToken()}"
                    ).execute()
                // On any other status, or a null response, the first response is returned
                // unchanged.
                if (tokenResponse != null && tokenResponse.code() == 200) {
                    // A 200 response without a body throws NullPointerException here.
                    val resultBody:String = tokenResponse.body()!!.string()
                    val tokenResult = gson.fromJson(resultBody, AuthenticationToken::class.java)
                    authenticationTokenLocalDataSource.saveToken (tokenResult.authToken, tokenResult.refreshToken, tokenResult.authTokenExpiry)
                    // Closes the first response before proceeding again so its connection is
                    // released.
                    initialResponse.close()
                    // Removing first leaves exactly one Authorization header on the retry.
                    val newAuthenticationRequest: Request = originalRequest.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer ${tokenResult.authToken}")
                        .build()
                    return chain.proceed(newAuthenticationRequest)
                }
              } catch (e: Throwable) {
                initialResponse.close()
                throw e
              }
            }
            return initialResponse
        }
        return initialResponse
    }
}
