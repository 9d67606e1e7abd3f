/*
 * Reason option whose id and text back its adapter item fields.
 */
package com.welrolin.jncworld.data.model

data class Reason(
    val id: Int,
    val text: String
) : IAdapterItem {

    override val itemId: Int
        get() = id
    override val itemText: String
        get() = text
}
