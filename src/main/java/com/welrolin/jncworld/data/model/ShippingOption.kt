/*
 * Serializable shipping choice with a nullable id, a name and a price.
 */
package com.welrolin.jncworld.data.model

data class ShippingOption(val id: Int?, val name: String, val price: Double) : java.io.Serializable
