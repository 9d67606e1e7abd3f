/*
 * Each call builds a new OkHttp logging interceptor at BASIC level, logging request and response
 * lines only.
 */
package com.welrolin.jncworld.api

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object LoggingInterceptor {

    fun provideHttpLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }
}
