/*
 * Stores the access and refresh tokens with an expiry time and reads them back, the bearer form
 * included.
 */
package com.welrolin.jncworld.datasource.interfaces

interface IAuthenticationTokenLocalDataSource {
    fun saveToken(token: String, refreshToken: String, expirationDate: Long)
    fun clearToken()
    fun didExpire(): Boolean
    fun getToken(): String?
    fun getBearerToken(): String
    fun getRefreshToken(): String?
}
