/*
 * Serializable id-and-URL pair used for images in Faq, Follower and IItem.
 */
package com.welrolin.jncworld.data.model

import java.io.Serializable

data class Image(
    val id: Int,
    val url: String
): Serializable
