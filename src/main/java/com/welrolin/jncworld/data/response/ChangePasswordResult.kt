/*
 * A result with the account id and email, plus BaseResult's status fields.
 */
package com.welrolin.jncworld.data.response

class ChangePasswordResult(val id: Int, val email: String): BaseResult()
