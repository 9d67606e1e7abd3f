/*
 * Serializable reply holding its sender, text content and a timestamp.
 */
package com.welrolin.jncworld.data.model

data class Reply(
    val id: Int,
    val sender: Client,
    val content: String,
    val timestamp: Long
) : java.io.Serializable
