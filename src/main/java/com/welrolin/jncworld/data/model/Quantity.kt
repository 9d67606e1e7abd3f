/*
 * Quantity option whose id and name back its adapter item fields.
 */
package com.welrolin.jncworld.data.model

data class Quantity(
    var id: Int,
    val name: String
) : IAdapterItem {
    override val itemId: Int
        get() = id

    override val itemText: String
        get() = name
}
