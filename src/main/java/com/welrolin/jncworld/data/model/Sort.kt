/*
 * Sort option whose id and text back its adapter fields, with sortBy and sortDir strings.
 */
package com.welrolin.jncworld.data.model

data class Sort(val id: Int, val text: String, val sortBy: String, val sortDir: String) : IAdapterItem {
    override val itemId: Int
        get() = id

    override val itemText: String
        get() = text
}
