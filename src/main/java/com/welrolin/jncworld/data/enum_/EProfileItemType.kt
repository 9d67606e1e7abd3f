package com.welrolin.jncworld.data.enum_

/**
 * The item lists of a profile.
 */
enum class EProfileItemType {
    forSale, sold, bought
}
