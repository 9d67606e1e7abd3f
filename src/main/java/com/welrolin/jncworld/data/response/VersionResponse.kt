package com.welrolin.jncworld.data.response

/**
 * Response that is returned from server after calling version EP
 */
class VersionResponse(
		val critical: Boolean,
		val newer: Boolean
	): BaseResult()
