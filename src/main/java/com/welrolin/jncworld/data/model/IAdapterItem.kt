/*
 * Minimal contract giving a list item an integer id and a display text.
 */
package com.welrolin.jncworld.data.model

interface IAdapterItem {

    val itemId: Int
    val itemText: String
}
