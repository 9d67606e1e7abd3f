package com.welrolin.jncworld.data.enum_

/**
 * Sort directions of the item list.
 */
enum class ESortDir(val value: String) {
    asc("asc"),
    desc("desc")
}
