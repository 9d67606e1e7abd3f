/*
 * Groups notifications under an id and name, and count is stored on its own rather than taken from
 * the list size.
 */
package com.welrolin.jncworld.data.model

import java.util.ArrayList

data class NotificationGroup(
    val id: Int,
    val name: String,
    var count: Int,
    val notifications: ArrayList<Notification>
)
