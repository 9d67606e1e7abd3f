/*
 * Serializable comment with an optional sender and reply and a Long timestamp.
 */
package com.welrolin.jncworld.data.model

data class Comment(
    val id: Int,
    val sender: Client?,
    val content: String,
    val timestamp: Long,
    val reply: Reply?
) : java.io.Serializable
