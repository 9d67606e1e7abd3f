package com.welrolin.jncworld.data.response

/**
 * Response that is returned from server after calling login EP
 */
class LoginResult(
		val id: Int,
		val email: String,
		val authToken: String,
		val refreshToken: String?,
		val authTokenExpiry: Long,
		val role: String,
		val hasClient: Boolean,
		val authenticator: String
	) : BaseResult()
