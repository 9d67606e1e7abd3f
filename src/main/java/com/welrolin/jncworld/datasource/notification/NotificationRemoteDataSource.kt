/*
 * Wraps the notification endpoints of ApiService. Each method gets a bearer token from the local
 * token source, runs the call through Executor, reads the body as a string and decodes it with
 * Gson into the declared type. The page listing and device subscription also attach the selected
 * language from preferences, falling back to "en". Every decode applies `!!` to the body, so a
 * missing body raises NullPointerException instead of returning null.
 */
package com.welrolin.jncworld.datasource.notification

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.NotificationsResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import java.io.IOException
import java.util.HashMap

class NotificationRemoteDataSource(
        private val apiService: ApiService,
        private val gson: Gson,
        private val executor: Executor,
        private val errorHandler: ErrorHandler,
        private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
        private val preferences: Preferences
) : INotificationRemoteDataSource {
    @Throws(IOException::class)
    override suspend fun getNotification(notificationId: Int): Notification =
            executor.execute(
                    apiService.getNotification(authTokenLocalDataSource.getBearerToken(), notificationId)
            ).let {
                gson.fromJson<Notification>(it.body()!!.string(), TypeToken.getParameterized(Notification::class.java).type)
            }

    @Throws(IOException::class)
    override suspend fun getNotifications(pageIndex: Int, pageSize: Int): NotificationsResponse {
        // Both the default argument and the elvis fall back to "en", so lang is never null; for
        // example, a null result becomes "en".
        val lang = preferences.preference.getString("selected_language", "en") ?: "en"
        return executor.execute(
                apiService.getNotifications(authTokenLocalDataSource.getBearerToken(), pageIndex, pageSize, lang)
        ).let {
            gson.fromJson<NotificationsResponse>(it.body()!!.string(), TypeToken.getParameterized(NotificationsResponse::class.java).type)
        }
    }

    @Throws(IOException::class)
    override fun subscribeDevice(deviceToken: String): DefaultResult {
        // The body carries the device token, a platform fixed to "Android" and the language;
        // unsubscribeDevice sends only the token.
        val data = HashMap<String, Any>()
        data["token"] = deviceToken
        data["platform"] = "Android"
        data["lang"] = preferences.preference.getString("selected_language", "en") ?: "en"

        return executor.execute(
                apiService.subscribeDevice(authTokenLocalDataSource.getBearerToken(), data)
        ).let {
            gson.fromJson(it.body()!!.string(), TypeToken.getParameterized(DefaultResult::class.java).type)
        }
    }

    @Throws(IOException::class)
    override suspend fun unsubscribeDevice(deviceToken: String): DefaultResult {
        val data = HashMap<String, Any>()
        data["token"] = deviceToken

        return executor.execute(
                apiService.unsubscribeDevice(authTokenLocalDataSource.getBearerToken(), data)
        ).let {
            gson.fromJson(it.body()!!.string(), TypeToken.getParameterized(DefaultResult::class.java).type)
        }
    }

    /**
     * No payload is sent beyond the bearer token, and the reply is decoded as a DefaultResult.
     */
    @Throws(IOException::class)
    override suspend fun testPush(): DefaultResult {
        return executor.execute(
                apiService.testPush(authTokenLocalDataSource.getBearerToken())
        ).let {
            gson.fromJson(it.body()!!.string(), TypeToken.getParameterized(DefaultResult::class.java).type)
        }
    }

}
