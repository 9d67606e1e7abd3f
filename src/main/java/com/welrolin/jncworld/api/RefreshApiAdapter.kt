package com.welrolin.jncworld.api

import com.welrolin.jncworld.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The same service as [ApiAdapter] builds, without the refresh interceptor, so the refresh call
 * itself is never intercepted.
 */
class RefreshApiAdapter {

    fun provideServices(): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor.provideHttpLoggingInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .client(client)
            .build()
            .create(ApiService::class.java)
    }
}
