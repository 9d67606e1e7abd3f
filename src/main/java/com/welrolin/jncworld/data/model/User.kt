/*
 * Holds one user's profile as an immutable value, covering contact details, address, optional
 * image and rating, follower counts and accepted policy versions; only the nullable fields may be
 * left absent.
 */
package com.welrolin.jncworld.data.model

/**
 * Being a data class, equality and copy() cover every field listed here.
 */
data class User (
   val id: Int,
    val clientType: String?,
    val companyName: String?,
    val publicName: String,
    val lastName: String,
    val firstName: String,
    val birthDay: String?,
    val email: String,
    val phoneNumber: String,
    val image: Image?,
    val address: Address,
    val vat: Boolean,
    val notifications: Boolean,
    val rating: Rating?,
    val followersCount: Int,
    val followCount: Int,
    val returnPolicy: String,
    val authenticator: String?,
    val termsAndConditionsVersionAccepted: Int?,
    val privacyPolicyVersionAccepted: Int?,
    val url: String?,
    val lang: String?
)
