/*
 * Each constant's value string is identical to its name, so either can be used interchangeably.
 */
package com.welrolin.jncworld.data.enum_

/**
 * Push and in-app notification types.
 */
enum class ENotificationType(val value: String) {
    newFollower("newFollower"),
    newReview("newReview"),
    reviewAnOrder("reviewAnOrder"),
    replyComment("replyComment"),
    itemPurchased("itemPurchased"),
    newComment("newComment")
}
