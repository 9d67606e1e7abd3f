/*
 * Reads paged notifications and a single notification, and registers or removes a device token.
 * Each does this by forwarding to the remote data source, with its results and exceptions
 * unchanged.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.NotificationsResponse
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource

import java.io.IOException

class NotificationRepository(private val notificationRemoteDataSource: INotificationRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun getNotifications(pageIndex: Int, pageSize: Int): NotificationsResponse =
        notificationRemoteDataSource.getNotifications(pageIndex, pageSize)

    @Throws(IOException::class)
    suspend fun getNotification(notificationId: Int): Notification =
        notificationRemoteDataSource.getNotification(notificationId)

    /**
     * Unlike its neighbours this is not a suspend function, so the data source call runs on
     * whatever thread invokes it.
     */
    @Throws(IOException::class)
    fun subscribeDevice(deviceToken: String): DefaultResult =
        notificationRemoteDataSource.subscribeDevice(deviceToken)

    @Throws(IOException::class)
    suspend fun unsubscribeDevice(deviceToken: String): DefaultResult =
        notificationRemoteDataSource.unsubscribeDevice(deviceToken)

    /**
     * Takes no arguments and returns the source's DefaultResult unchanged.
     */
    @Throws(IOException::class)
    suspend fun testPush(): DefaultResult = notificationRemoteDataSource.testPush()

}
