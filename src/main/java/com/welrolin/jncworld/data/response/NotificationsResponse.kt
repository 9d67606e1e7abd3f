/*
 * A single page of notifications that also carries newCount, a count alongside the paging
 * counters.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Notification

class NotificationsResponse(
		val content:ArrayList<Notification>,
		val newCount: Int,
		val pageSize: Int,
		val pageIndex: Int,
		val numberOfPages: Int,
		val totalElements: Int,
	):BaseResult()
