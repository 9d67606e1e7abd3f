/*
 * A single page of followers with its paging counters, extending BaseResult's status fields.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Follower

class FollowerResponse(
		val content: ArrayList<Follower>,
		val pageSize: Int,
		val pageIndex: Int,
		val numberOfPages: Int,
		val totalElements: Int,
):BaseResult()
