package com.welrolin.jncworld.data.enum_

/**
 * Shipping option names shared with the backend.
 */
enum class EShippingType(val value: String) {
    pickup("pickup"),
    post("post")
}
