/*
 * Performs login, registration, password and token calls against the API and turns each raw
 * response body into a model with Gson. Each method puts its inputs into a HashMap body or passes
 * them as separate arguments to an ApiService call, runs that call through Executor, reads the
 * body text and parses it into the return type. Only changePassword attaches the bearer token from
 * the local token store; the others send credentials or tokens passed in. Registration,
 * registration requests and resending validation add a language code taken from the device locale.
 */
package com.welrolin.jncworld.datasource.user

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.AuthenticationToken
import com.welrolin.jncworld.data.response.ChangePasswordResult
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.LoginResult
import com.welrolin.jncworld.datasource.interfaces.IAuthRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import java.util.Locale

class AuthRemoteDataSource(
    private val apiService: ApiService,
    private val gson: Gson,
    private val executor: Executor,
    private val errorHandler: ErrorHandler,
    private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource
) : IAuthRemoteDataSource {



    /**
     * Exchanges a Google-issued token for a LoginResult; the token goes in the body under "token".
     */
    override suspend fun google(token: String): LoginResult {
        val data = HashMap<String, Any>()
        data["token"] = token

        val result = executor.execute(apiService.google(data))
        // body() is asserted non-null, so a response without a body throws here before parsing.
        val resultBody = result.body()!!.string()
        val loginResult: LoginResult =
            gson.fromJson(resultBody, TypeToken.getParameterized(LoginResult::class.java).type)
        return loginResult
    }

    /**
     * Same flow as google, but through the facebook endpoint.
     */
    override suspend fun facebook(token: String): LoginResult {
        val data = HashMap<String, Any>()
        data["token"] = token

        val result = executor.execute(apiService.facebook(data))
        val resultBody = result.body()!!.string()
        val loginResult: LoginResult =
            gson.fromJson(resultBody, TypeToken.getParameterized(LoginResult::class.java).type)
        return loginResult
    }

    override suspend fun login(email: String, password: String): LoginResult {
        val data = HashMap<String, Any>()
        data["email"] = email
        data["password"] = password

        val result = executor.execute(apiService.login(data))
        val resultBody = result.body()!!.string()
        val loginResult: LoginResult =
            gson.fromJson(resultBody, TypeToken.getParameterized(LoginResult::class.java).type)
        return loginResult
    }

    override suspend fun forgotPassword(email: String): DefaultResult {
        val result = executor.execute(apiService.forgotPassword(email))
        val resultBody = result.body()!!.string()
        val defaultResult: DefaultResult =
            gson.fromJson(resultBody, TypeToken.getParameterized(DefaultResult::class.java).type)
        return defaultResult
    }

    /**
     * oldPassword is optional: when null, the key is left out of the body rather than sent as
     * null, so changePassword(null, "x") sends only password.
     */
    override suspend fun changePassword(oldPassword: String?, password: String): ChangePasswordResult {
        val data = HashMap<String, Any>()
        data["password"] = password
        if (oldPassword != null) {
            data["oldPassword"] = oldPassword
        }

        val result = executor.execute(apiService.changePassword(authTokenLocalDataSource.getBearerToken(), data))
        val resultBody = result.body()!!.string()
        val changePasswordResult: ChangePasswordResult =
            gson.fromJson(resultBody, TypeToken.getParameterized(ChangePasswordResult::class.java).type)
        return changePasswordResult
    }

    override suspend fun registration(email: String, password: String, clientType: String): LoginResult {
        val data = HashMap<String, Any>()
        data["email"] = email
        data["password"] = password
        data["clientType"] = clientType
        // Any locale other than German maps to "en"; for example, a French device sends "en" and a
        // German one sends "de".
        data["lang"] = if (Locale.getDefault().language != "de") "en" else "de"

        val result = executor.execute(apiService.registration(data))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(LoginResult::class.java).type)
    }

    /**
     * Builds the same body as registration, including lang, but sends it to requestRegistration.
     */
    override suspend fun requestRegistration(email: String, password: String, clientType: String): LoginResult {
        val data = HashMap<String, Any>()
        data["email"] = email
        data["password"] = password
        data["clientType"] = clientType
        data["lang"] = if (Locale.getDefault().language != "de") "en" else "de"

        val result = executor.execute(apiService.requestRegistration(data))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(LoginResult::class.java).type)
    }

    /**
     * The parsed token is only returned; this class does not write it to the token store.
     */
    override suspend fun refreshToken(refreshToken: String): AuthenticationToken {
        val result = executor.execute(apiService.refreshToken(refreshToken))
        val resultBody = result.body()!!.string()
        val authenticationToken: AuthenticationToken =
            gson.fromJson(resultBody, TypeToken.getParameterized(AuthenticationToken::class.java).type)
        return authenticationToken
    }

    override suspend fun emailValidate(token: String): DefaultResult {
        val result = executor.execute(apiService.emailValidate(token))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(DefaultResult::class.java).type)
    }

    /**
     * The TypeToken is parameterized with String, so Gson reads the body as a JSON array of
     * strings into ArrayList<String>.
     */
    override suspend fun location(postcode: Int): ArrayList<String> {
        val result = executor.execute(apiService.location(postcode))
        return gson.fromJson(
            result.body()!!.string(),
            TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
        )
    }

    override suspend fun resendEmailValidation(email: String): DefaultResult {
        val data = HashMap<String, Any>()
        data["email"] = email
        data["lang"] = if (Locale.getDefault().language != "de") "en" else "de"

        // Email and lang go to sendValidationEmail as separate arguments, with lang chosen by the
        // same de/en rule as registration.
        val result = executor.execute(apiService.sendValidationEmail(email, if (Locale.getDefault().language != "de") "en" else "de"))
        return gson.fromJson(result.body()!!.string(), TypeToken.getParameterized(DefaultResult::class.java).type)
    }
}
