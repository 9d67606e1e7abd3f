package com.welrolin.jncworld.data.model

/**
 * Size with an optional amount; the item id prefers sizeId over id
 */
data class Size(
    var id: Int,
    var sizeId: Int?,
    var name: String,
    var amount: Int?,
    var position: Int = 0
) : IAdapterItem, java.io.Serializable {

    /**
     * Falls back to id only when sizeId is null; a sizeId of 0 still wins.
     */
    override val itemId: Int
        get() = sizeId ?: id
    override val itemText: String
        get() = name
}
