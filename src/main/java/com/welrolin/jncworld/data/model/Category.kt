/*
 * Serializable category record that can nest another Category and can serve as an IAdapterItem.
 */
package com.welrolin.jncworld.data.model

import java.util.ArrayList

data class Category(
    val id: Int,
    val parentId: Int?,
    val image: Image?,
    val name: String,
    val type: String,
    val minPrice: Double,
    val maxPrice: Double,
    val availableSizes: ArrayList<Int>?,
    val category: Category?
) : IAdapterItem, java.io.Serializable {
    /**
     * Adapter item identity and label come straight from id and name.
     */
    override val itemId: Int
        get() = this.id

    override val itemText: String
        get() = this.name
}
