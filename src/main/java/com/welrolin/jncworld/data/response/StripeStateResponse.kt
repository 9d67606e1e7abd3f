/*
 * A result with a state string and a nullable url, plus BaseResult's fields.
 */
package com.welrolin.jncworld.data.response

class StripeStateResponse(val state: String, val url: String?):BaseResult()
