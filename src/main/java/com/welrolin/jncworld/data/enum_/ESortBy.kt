package com.welrolin.jncworld.data.enum_

/**
 * Fields the item list can be sorted by.
 */
enum class ESortBy(val value: String) {
    price("price"),
    uploadTimestamp("uploadTimestamp")
}
