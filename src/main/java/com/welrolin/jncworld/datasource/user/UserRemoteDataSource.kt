/*
 * Wraps the profile and client endpoints of ApiService for the signed-in user. Each method fetches
 * the bearer token from authTokenLocalDataSource, runs the request through executor, reads the raw
 * response body as a string and parses it with Gson into the matching model. getUser and editUser
 * reject a parsed user that has no email by throwing the general error from errorHandler. editUser
 * also reads the stored policy versions from preferences when the caller passes none.
 */
package com.welrolin.jncworld.datasource.user

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.type.ERROR_TYPE_GENERAL
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences

class UserRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val preferences: Preferences,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IUserRemoteDataSource {

    override suspend fun getUser(): User {
        // The body is read with !! before parsing, so an absent body throws NullPointerException
        // instead of reaching the email check.
        val result = executor.execute(apiService.profile(authTokenLocalDataSource.getBearerToken()))
        val response =
            gson.fromJson<User>(result.body()!!.string(), TypeToken.getParameterized(User::class.java).type)
        // A profile without an email means the server did not return a valid user
        if (response.email == null) throw errorHandler.resolve(ERROR_TYPE_GENERAL) else return response
    }

    override suspend fun editUser(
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
        termsVersion: Int?,
        privacyVersion: Int?
    ): User {
        // Flat profile fields go at the top level, while the address fields are grouped in a
        // nested map under the "address" key.
        val data = HashMap<String, Any?>()
        data.put("publicName", publicName)
        // The boolean flag is mapped to one of two EUserType values, so the server only ever
        // receives the business or the private value.
        data.put("clientType", if (isBusiness) EUserType.business.value else EUserType.priv.value)
        data.put("lastName", lastName)
        data.put("firstName", firstName)
        data.put("birthDay", birthDay)
        data.put("email", email)
        data.put("phoneNumber", phoneNumber)
        data.put("vat", vat)
        data.put("notifications", notifications)
        val addressData = HashMap<String, Any?>()
        addressData.put("location", location)
        addressData.put("postcode", postcode)
        addressData.put("address", address)
        // The country code is fixed to "CH" whatever location the caller supplies.
        addressData.put("countryCode", "CH")
        data.put("address", addressData)
        // A null or empty companyName or returnPolicy leaves its key out of the map altogether,
        // whereas null lastName, email and similar fields are still put with a null value.
        if (companyName?.isNotEmpty() == true) data.put("companyName", companyName)
        if (returnPolicy?.isNotEmpty() == true) data.put("returnPolicy", returnPolicy)
        // An explicit version wins. Otherwise the stored "privacy_version" preference is used, and
        // 1 if none was stored: privacyVersion = null with no saved preference sends 1.
        data.put(
            "privacyPolicyVersionAccepted",
            privacyVersion ?: preferences.preference.getInt("privacy_version", 1)
        )
        // Same fallback as the privacy version, using the "terms_version" preference.
        data.put(
            "termsAndConditionsVersionAccepted",
            termsVersion ?: preferences.preference.getInt("terms_version", 1)
        )
        data.put("lang", lang)
        val result = executor.execute(
            apiService.updateProfile(
                authTokenLocalDataSource.getBearerToken(),
                data
            )
        )
        val response = gson.fromJson<User>(
            result.body()!!.string(),
            TypeToken.getParameterized(User::class.java).type
        )
        // Same rule as getUser: a parsed user without an email becomes the error thrown from
        // errorHandler.resolve(ERROR_TYPE_GENERAL).
        if (response.email == null) throw errorHandler.resolve(ERROR_TYPE_GENERAL) else return response
    }

    /**
     * Unlike getUser and editUser, this returns the parsed user without checking its email.
     */
    override suspend fun updateProfileImage(imageId: Int): User {
        val result = executor.execute(
            apiService.updateProfileImage(
                authTokenLocalDataSource.getBearerToken(),
                imageId
            )
        )
        return gson.fromJson<User>(
            result.body()!!.string(),
            TypeToken.getParameterized(User::class.java).type
        )
    }

    override suspend fun deleteUser(): DefaultResult {
        val result =
            executor.execute(apiService.deleteProfile(authTokenLocalDataSource.getBearerToken()))
        return gson.fromJson<DefaultResult>(
            result.body()!!.string(),
            TypeToken.getParameterized(DefaultResult::class.java).type
        )
    }

    /**
     * The clientId is passed straight to the endpoint, and the body is parsed as a Client rather
     * than a User.
     */
    override suspend fun getClient(clientId: Int): Client {
        val result =
            executor.execute(
                apiService.getClient(
                    authTokenLocalDataSource.getBearerToken(),
                    clientId
                )
            )
        return gson.fromJson<Client>(
            result.body()!!.string(),
            TypeToken.getParameterized(Client::class.java).type
        )
    }

}
