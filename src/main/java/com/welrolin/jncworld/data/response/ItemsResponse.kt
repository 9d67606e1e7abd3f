/*
 * A single page of items with its paging counters, plus BaseResult's shared fields.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Item

class ItemsResponse(
		val content: ArrayList<Item>,
		val pageSize: Int,
		val pageIndex: Int,
		val numberOfPages: Int,
		val totalElements: Int,
):BaseResult()
