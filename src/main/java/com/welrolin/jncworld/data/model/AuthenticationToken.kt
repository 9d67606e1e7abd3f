/*
 * Data holder pairing an auth token and refresh token with the auth token's expiry.
 */
package com.welrolin.jncworld.data.model

data class AuthenticationToken(
    val authToken: String,
    val refreshToken: String,
    val authTokenExpiry: Long
)
