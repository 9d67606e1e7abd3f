/*
 * Serializable client profile in which location is the only required nested object; Java
 * serialization also needs Address, Image and Rating to be serializable.
 */
package com.welrolin.jncworld.data.model

data class Client(
    val id: Int,
    val image: Image?,
    val publicName: String,
    val companyName: String?,
    val url: String?,
    val email: String?,
    val clientType: String,
    val location: Address,
    val locationString: String?,
    val rating: Rating?,
    val followersCount: Int,
    val returnPolicy: String?,
    val phoneNumber: String?,
    val isFollowed: Boolean
) : java.io.Serializable
