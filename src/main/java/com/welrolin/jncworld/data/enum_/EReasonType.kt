package com.welrolin.jncworld.data.enum_

/**
 * What a report reason applies to.
 */
enum class EReasonType(val value: String) {
    item("item"),
    client("client"),
    review("review")
}
