/*
 * Serializable address value whose toString yields the location, or an empty string when location
 * is null.
 */
package com.welrolin.jncworld.data.model

data class Address(
    val location: String?,
    val postcode: Int,
    val address: String?,
    val countryCode: String
) : java.io.Serializable {
    override fun toString(): String {
        return location ?: ""
    }
}
