/*
 * Declares paged notification reads, a single-notification fetch, a test push, and device-token
 * subscribe and unsubscribe.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.NotificationsResponse

interface INotificationRemoteDataSource {
    suspend fun getNotifications(pageIndex: Int, pageSize: Int): NotificationsResponse
    /**
     * Unlike the others, this is not suspend, so it returns its DefaultResult synchronously on the
     * caller's thread.
     */
    fun subscribeDevice(deviceToken: String): DefaultResult
    suspend fun getNotification (notificationId: Int): Notification
    suspend fun testPush(): DefaultResult
    suspend fun unsubscribeDevice(deviceToken: String): DefaultResult
}
