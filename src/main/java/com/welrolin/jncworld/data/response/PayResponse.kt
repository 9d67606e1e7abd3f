/*
 * A payment result holding a client secret, an optional auth token and an order id.
 */
package com.welrolin.jncworld.data.response

class PayResponse(
		val clientSecret: String,
		val authToken: String?,
		val orderId: Int
	):BaseResult()
