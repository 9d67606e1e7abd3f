/*
 * A checkout result extending BaseResult. The id, title, grossPrice and size fields are declared
 * non-null. The firstImage, authToken, shippingOptions and buyer fields are nullable and can be
 * absent.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.ShippingOption
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.model.User

class CheckoutResponse(
		val id: Int,
		val firstImage: Image?,
		val title: String,
		val grossPrice: Double,
		val authToken: String?,
		val shippingOptions: ArrayList<ShippingOption>?,
		val size: Size,
		val buyer: User?
	) :BaseResult()
