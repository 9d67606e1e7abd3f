package com.welrolin.jncworld.data.enum_

/**
 * The levels of the category tree, as Category.type names them.
 */
enum class ECategoryType(val value: String) {
    category("category"),
    subCategory("subCategory"),
    subSubCategory("subSubCategory")
}
