/*
 * Declares suspend calls to remote user endpoints; the profile-changing calls return the resulting
 * User, while account deletion returns a DefaultResult and, like getClient, declares IOException.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.response.DefaultResult
import java.io.IOException

interface IUserRemoteDataSource {
    suspend fun getUser(): User
    /**
     * The nullable strings may be passed as null, but postcode, isBusiness, vat and notifications
     * are always required; termsVersion and privacyVersion default to null so callers can omit
     * them.
     */
    suspend fun editUser(
        companyName: String?,
        publicName: String?,
        isBusiness: Boolean,
        lastName: String?,
        firstName: String?,
        birthDay: String?,
        email: String?,
        phoneNumber: String?,
        location: String?,
        postcode: Int,
        address: String?,
        vat: Boolean,
        notifications: Boolean,
        returnPolicy: String?,
        lang: String?,
        termsVersion: Int? = null,
        privacyVersion: Int? = null
    ): User
    @Throws(IOException::class)
    suspend fun getClient(clientId: Int): Client
    suspend fun updateProfileImage(imageId: Int): User
    @Throws(IOException::class)
    suspend fun deleteUser(): DefaultResult
}
