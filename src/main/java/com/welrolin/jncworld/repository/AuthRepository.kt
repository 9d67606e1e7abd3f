/*
 * Coordinates sign-in, registration and account calls between the remote sources and local token
 * and user storage. Each login path sends credentials remotely and stores the returned tokens
 * locally. When the result reports both a client and a user, it then fetches the user and caches
 * it along with the accepted terms and privacy versions. Registration either edits an existing
 * profile, or registers first, stores the tokens, edits the profile and uploads any image, and
 * then clears the tokens. The remaining methods forward to the remote source, replacing null
 * strings with empty ones.
 */
package com.welrolin.jncworld.repository

import androidx.core.content.edit
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.response.ChangePasswordResult
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.hasClient
import com.welrolin.jncworld.data.response.hasUser
import com.welrolin.jncworld.datasource.interfaces.IAuthRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IMediaRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import java.io.File
import java.util.ArrayList

/**
 * Holds no state of its own; all persistence goes through the injected data sources and the shared
 * preferences.
 */
class AuthRepository(
    private val authRemoteDataSource: IAuthRemoteDataSource,
    private val userRemoteDataSource: IUserRemoteDataSource,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
    private val userLocalDataSource: IUserLocalDataSource,
    private val mediaRemoteDataSource: IMediaRemoteDataSource,
    private val preferences: Preferences
) {

    /**
     * A null token is sent as an empty string. Tokens are saved whatever the result reports, and
     * the return value is hasClient alone, so true can mean signed in without a refreshed cached
     * user.
     */
    suspend fun google(token: String?): Boolean {
        val loginResult = authRemoteDataSource.google(token ?: "")
        authTokenLocalDataSource.saveToken(
            loginResult.authToken,
            loginResult.refreshToken ?: "",
            loginResult.authTokenExpiry
        )
        // Only a result with both a client and a user refreshes the cached user; a client without
        // a user returns true and leaves the cache as it was.
        if (loginResult.hasClient() && loginResult.hasUser()) {
            saveUser()
        }
        return loginResult.hasClient()
    }

    /**
     * Follows the same save-token, conditional saveUser and hasClient steps as google.
     */
    suspend fun facebook(token: String?): Boolean {
        val loginResult = authRemoteDataSource.facebook(token ?: "")
        authTokenLocalDataSource.saveToken(
            loginResult.authToken,
            loginResult.refreshToken ?: "",
            loginResult.authTokenExpiry
        )
        if (loginResult.hasClient() && loginResult.hasUser()) {
            saveUser()
        }
        return loginResult.hasClient()
    }

    /**
     * Null email or password becomes an empty string before the remote call; the rest matches
     * google.
     */
    suspend fun login(
        email: String?,
        password: String?
    ): Boolean {
        val loginResult = authRemoteDataSource.login(email ?: "", password ?: "")
        authTokenLocalDataSource.saveToken(
            loginResult.authToken,
            loginResult.refreshToken ?: "",
            loginResult.authTokenExpiry
        )
        if (loginResult.hasClient() && loginResult.hasUser()) {
            saveUser()
        }
        return loginResult.hasClient()
    }

    /**
     * The remote fetch runs first, so if it fails the old cached user is not deleted. A null
     * accepted version is stored as 1, for example a null privacyPolicyVersionAccepted writes
     * privacy_version = 1.
     */
    private suspend fun saveUser() {
        val userResult = userRemoteDataSource.getUser()
        userLocalDataSource.deleteUser()
        preferences.preference.edit {
            putInt(
                "terms_version",
                userResult.termsAndConditionsVersionAccepted ?: 1
            )
        }
        preferences.preference.edit {
            putInt(
                "privacy_version",
                userResult.privacyPolicyVersionAccepted ?: 1
            )
        }
        userLocalDataSource.saveUser(userResult)
    }

    suspend fun forgotPassword(email: String?): DefaultResult {
        return authRemoteDataSource.forgotPassword(email ?: "")
    }

    suspend fun resetPassword(
        oldPassword: String?,
        password: String?
    ): ChangePasswordResult {
        // Only the new password is defaulted to an empty string; oldPassword is passed through
        // even when null.
        return authRemoteDataSource.changePassword(oldPassword, password ?: "")
    }

    /**
     * The hasClient flag picks the path: false edits the profile and always returns true, and true
     * registers first and returns whether the registration result has a user.
     */
    suspend fun registration(
        companyName: String?,
        email: String?,
        password: String?,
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
        hasClient: Boolean,
        image: File?,
        lang: String?
    ): Boolean {
        // Without a client account only the profile is updated
        if (!hasClient) {
            val userResult = userRemoteDataSource.editUser(
                companyName = companyName,
                publicName = publicName,
                isBusiness = isBusiness,
                lastName = lastName,
                firstName = firstName,
                birthDay = birthDay,
                email = email,
                phoneNumber = phoneNumber,
                location = location,
                postcode = postcode,
                address = address,
                vat = vat,
                notifications = notifications,
                returnPolicy = returnPolicy,
                lang = lang
            )
            userLocalDataSource.saveUser(userResult)
            if (image != null) {
                val uploadedImage = mediaRemoteDataSource.uploadImage(image)
                userRemoteDataSource.updateProfileImage(uploadedImage.id)
            }
            // Any non-empty email clears the stored token after the edit and image upload; a null
            // or empty email keeps it.
            if (email?.isNotEmpty() == true)
                authTokenLocalDataSource.clearToken()
            return true
        } else {
            val type = if (isBusiness) {
                EUserType.business.value
            } else {
                EUserType.priv.value
            }
            // A non-empty email goes to requestRegistration. Otherwise registration runs with an
            // empty email, e.g. a null email sends "".
            val loginResult = if (email?.isNotEmpty() == true)
                authRemoteDataSource.requestRegistration(
                    email, password ?: "", type
                )
            else
                authRemoteDataSource.registration(
                    email ?: "", password ?: "", type
                )
            // Tokens are stored before editUser and the image upload, and are cleared at the end
            // of every path in this branch.
            if (loginResult.hasUser()) {
                authTokenLocalDataSource.saveToken(
                    loginResult.authToken,
                    loginResult.refreshToken ?: "",
                    loginResult.authTokenExpiry
                )
                val userResult = userRemoteDataSource.editUser(
                    companyName = companyName,
                    publicName = publicName,
                    isBusiness = isBusiness,
                    lastName = lastName,
                    firstName = firstName,
                    birthDay = birthDay,
                    email = email,
                    phoneNumber = phoneNumber,
                    location = location,
                    postcode = postcode,
                    address = address,
                    vat = vat,
                    notifications = notifications,
                    returnPolicy = returnPolicy,
                    lang = lang
                )
                userLocalDataSource.saveUser(userResult)

                // Both branches clear the token; with an image, the upload and profile image
                // update run before clearing.
                if (image != null) {
                    val uploadedImage = mediaRemoteDataSource.uploadImage(image)
                    userRemoteDataSource.updateProfileImage(uploadedImage.id)
                    authTokenLocalDataSource.clearToken()
                } else {
                    authTokenLocalDataSource.clearToken()
                }
                return loginResult.hasUser()
            } else {
                // Without a user no token was saved here, but any token already stored is cleared.
                authTokenLocalDataSource.clearToken()
                return loginResult.hasUser()
            }
        }
    }

    suspend fun emailValidate(): DefaultResult {
        // Uses the locally stored token, or an empty string when none is stored.
        val token = authTokenLocalDataSource.getToken() ?: ""
        return authRemoteDataSource.emailValidate(token)
    }

    suspend fun resendEmailValidation(email: String?): DefaultResult {
        return authRemoteDataSource.resendEmailValidation(email ?: "")
    }

    companion object {
        private val TAG = AuthRepository::class.java.simpleName
    }

    /**
     * Returns the remote list unchanged, which may be null.
     */
    suspend fun location(postcode: Int): ArrayList<String>? {
        return authRemoteDataSource.location(postcode)
    }

    /**
     * Lets callers drop the stored token without going through a login or registration path.
     */
    fun clearToken() {
        authTokenLocalDataSource.clearToken()
    }
}
