/*
 * Coordinates user and session data between a local token store, a local user cache and a remote
 * user source. The refresh, edit and image-update calls send changes to the remote side. Each
 * writes the returned user into the local cache before returning it, so a later getUser reads the
 * fresh copy without a network call. Login state comes only from the locally stored tokens. clear
 * wipes both the tokens and the cached user, while deleteUser only calls the remote side.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource

class UserRepository(
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
    private val userLocalDataSource: IUserLocalDataSource,
    private val userRemoteDataSource: IUserRemoteDataSource
) {

    fun setAuthTokenForGuestUser(token: String) {
        // Expiry is stored as an absolute timestamp: the current time plus 600000 ms, so a token
        // saved at time T expires at T plus ten minutes.
        val expiresIn = System.currentTimeMillis() + 600000
        authTokenLocalDataSource.saveToken(token, "", expiresIn)
    }

    fun getToken(): String? {
        return authTokenLocalDataSource.getToken()
    }

    suspend fun updateProfile(): User? {
        val user = userRemoteDataSource.getUser()
        // The local cache is updated before returning, so a following getUser reflects this fetch.
        userLocalDataSource.updateUser(user)
        return user
    }

    suspend fun getUser(): User? {
        return userLocalDataSource.getUser()
    }

    fun isUserLoggedIn(): Boolean {
        val token = authTokenLocalDataSource.getToken()
        // Both an access token and a refresh token must be present and non-empty; if either is
        // missing or empty, the user counts as logged out.
        return !token.isNullOrEmpty() && !authTokenLocalDataSource.getRefreshToken().isNullOrEmpty()
    }

    suspend fun editUser(
        companyName: String?,
        email: String?,
        publicName: String?,
        isBusiness: Boolean,
        lastName: String?,
        firstName: String?,
        birthDay: String?,
        phoneNumber: String?,
        location: String?,
        postcode: Int,
        address: String?,
        vat: Boolean,
        notifications: Boolean,
        returnPolicy: String?,
        lang: String?,
        termsVersion: Int?,
        privacyVersion: Int?
    ): User {
        // Arguments are passed positionally in the remote source's order, which places email after
        // birthDay rather than second as in this method's parameter list.
        val user = userRemoteDataSource.editUser(
            companyName, publicName, isBusiness, lastName, firstName, birthDay, email,
            phoneNumber, location, postcode, address, vat, notifications,
            returnPolicy, lang, termsVersion, privacyVersion
        )
        userLocalDataSource.updateUser(user)
        return user
    }

    suspend fun updateProfileImage(imageId: Int): User {
        val user = userRemoteDataSource.updateProfileImage(imageId)
        userLocalDataSource.updateUser(user)
        return user
    }

    suspend fun clear() {
        authTokenLocalDataSource.clearToken()
        userLocalDataSource.deleteUser()
    }

    suspend fun deleteUser(): DefaultResult {
        return userRemoteDataSource.deleteUser()
    }

    suspend fun getClient(clientId: Int): Client {
        return userRemoteDataSource.getClient(clientId)
    }
}
