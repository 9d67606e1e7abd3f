/*
 * A report record naming its target, reporter and reason, with created and handled numbers. Only
 * status is a var, so it can change after construction.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.Reason

class ReportResponse(
		val id: Int,
		val type: String,
		val target: Client,
		val reason: Reason,
		val content: String,
		val reporter: Client,
		val created: Long,
		val handled: Int,
		var status: String
	):BaseResult()
