/*
 * Declares the remote calls for sign-up, login by email or by Google or Facebook token, password
 * reset and change, email validation and its resend, and token refresh, plus a lookup of strings
 * by postcode.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.AuthenticationToken
import com.welrolin.jncworld.data.response.ChangePasswordResult
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.LoginResult

interface IAuthRemoteDataSource {
    suspend fun registration(email: String, password: String, clientType: String): LoginResult
    suspend fun requestRegistration(email: String, password: String, clientType: String): LoginResult
    suspend fun google(token: String): LoginResult
    suspend fun facebook(token: String): LoginResult
    suspend fun forgotPassword(email: String): DefaultResult
    suspend fun login(email: String, password: String): LoginResult
    suspend fun emailValidate(token: String): DefaultResult
    /**
     * The result is nullable, so callers must handle the case where no AuthenticationToken comes
     * back.
     */
    suspend fun refreshToken(refreshToken: String): AuthenticationToken?
    suspend fun changePassword(oldPassword: String?, password: String): ChangePasswordResult
    suspend fun resendEmailValidation(email: String): DefaultResult

    suspend fun location(postcode: Int): ArrayList<String>
}
