/*
 * Follower record with an optional image, public and company names, rating, profile URL and
 * followed flag.
 */
package com.welrolin.jncworld.data.model

data class Follower(
    val id: Int,
    val image: Image?,
    val publicName: String,
    val companyName: String,
    val rating: Rating,
    val profileUrl: String,
    val isFollowed: Boolean
)
