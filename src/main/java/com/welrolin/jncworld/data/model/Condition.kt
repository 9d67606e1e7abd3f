/*
 * Serializable condition record that exposes its id and name to adapters as itemId and itemText.
 */
package com.welrolin.jncworld.data.model

data class Condition(
    val id: Int,
    val name: String,
    val info: String?
) : IAdapterItem, java.io.Serializable {

    override val itemId: Int
        get() = id

    override val itemText: String
        get() = name
}
