/*
 * Carries one notification's text, creation time, status and type, plus an optional image and item
 * or order id.
 */
package com.welrolin.jncworld.data.model

data class Notification(
    val notificationId: Int,
    val title : String,
    val body : String,
    val createdAt : Long,
    val status : String,
    val type: String,
    val image : Image?,
    val itemId : Int?,
    val orderId : Int?
)
