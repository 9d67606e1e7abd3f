/*
 * Serializable set of net, optional shipping, VAT and gross amounts.
 */
package com.welrolin.jncworld.data.model

data class Price(val net: Double, val shipping: Double?, val vat: Double, val gross: Double) : java.io.Serializable
