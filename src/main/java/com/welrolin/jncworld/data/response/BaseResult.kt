package com.welrolin.jncworld.data.response

/**
 * Contains all fields that all responses need
 */
open class BaseResult {
	var code = 0L
	var error = ""
	var message = ""
	/**
	 * The only nullable field here: starts empty, but a response may set it to null.
	 */
	var details: String? = ""
	var path = ""
}
