/*
 * A single page of reviews with its paging counters, extending BaseResult's shared status fields.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Review

class ReviewsResponse(
	val content: ArrayList<Review>,
	val pageSize: Int,
	val pageIndex: Int,
	val numberOfPages: Int,
	val totalElements: Int,
) :BaseResult()
