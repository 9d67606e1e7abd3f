/*
 * Extension checks on LoginResult, compiled into a Java facade class named LoginResultKt. hasUser
 * is true only when email and authToken are both non-empty.
 */
@file:JvmName("LoginResultKt")

package com.welrolin.jncworld.data.response

fun LoginResult.hasUser(): Boolean {
	return !email.isNullOrEmpty() && !authToken.isNullOrEmpty()
}

fun LoginResult.hasClient(): Boolean {
	return this.hasClient
}
