/*
 * Builds the Retrofit implementation of ApiService against BuildConfig.API_URL, sharing one Gson
 * instance between the body converter and the token refresh interceptor. Each provideServices call
 * reads the retrofit getter, which builds a new Retrofit and a new OkHttpClient with fresh
 * interceptors every time.
 */
package com.welrolin.jncworld.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welrolin.jncworld.BuildConfig
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiAdapter(
    private val mContext: Context,
    private val authenticationTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) {

    /**
     * Created once per adapter on first use; with HTML escaping off, characters such as < and &
     * are written as they are instead of as unicode escapes.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    private val retrofit: Retrofit
        get() = provideRetrofit()

    fun provideServices(): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    private fun provideRetrofit(): Retrofit {
        val gsonFactory = GsonConverterFactory.create(gson)

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .client(provideOkHttpClient())
            .addConverterFactory(gsonFactory)
            .build()
        return retrofit
    }

    private fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Only hosts listed in BuildConfig.HOST are accepted
        builder.hostnameVerifier { hostname, session ->
            BuildConfig.HOST.contains(hostname) &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
        // The interceptor added first wraps the refresh interceptor, so it sees the request before
        // any retry and whatever response the refresh interceptor returns.
        builder.addInterceptor(LoggingInterceptor.provideHttpLoggingInterceptor())
        builder.addInterceptor(
            AuthenticationInterceptorRefreshToken(
                authenticationTokenLocalDataSource,
                RefreshApiAdapter().provideServices(),
                gson
            )
        )
        builder.connectTimeout(120, TimeUnit.SECONDS)
        builder.readTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        return builder.build()
    }
}
