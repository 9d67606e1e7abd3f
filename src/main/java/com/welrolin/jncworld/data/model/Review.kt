/*
 * Serializable review of one item, with optional buyer and seller, and a star score.
 */
package com.welrolin.jncworld.data.model

data class Review(
    val id: Int,
    val buyer: Client?,
    val seller: Client?,
    val item: Item,
    val created: Long,
    val content: String,
    val star: Int
) : java.io.Serializable
