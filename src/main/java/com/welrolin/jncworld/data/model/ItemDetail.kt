/*
 * Holds the full record for one listed item and exposes it through IItem, so screens can read it
 * the same way as other item types. The getters replace nullable fields with fixed defaults: an
 * empty string, an empty list or false. Only the bookmark flag can be written back. The class is
 * Serializable, so a whole instance can be passed where Java serialization is used.
 */
package com.welrolin.jncworld.data.model

import java.io.Serializable
import java.util.ArrayList

data class ItemDetail(
    val id: Int,
    val url: String,
    val images: ArrayList<Image>?,
    val category: Category,
    val subCategory: Category,
    val subsubCategory: Category?,
    val title: String,
    val description: String,
    val size: ArrayList<Size>,
    val condition: Condition,
    val additionalInformation: String?,
    val location: Address?,
    val price: Price?,
    val returnPolicy: String?,
    val shippingOptions: ArrayList<ShippingOption>,
    val seller: Client,
    val comments: ArrayList<Comment>?,
    val similarItems: ArrayList<Item>?,
    var bookmarked: Boolean?,
    var commentsReadBySeller: Boolean?
) : IItem, Serializable {
    override val itemId: Int
        get() = id

    override val itemTitle: String
        get() = title
    override val itemDescription: String
        get() = this.description
    override val itemSeller: Client?
        get() = this.seller

    override val itemSellerId: Int
        get() = seller?.id ?: -1

    override val itemLocation: Address?
        get() = this.location

    override val itemAdditionalInformation: String
        get() = this.additionalInformation ?: ""
    override val itemReturnPolicy: String
        get() = this.returnPolicy ?: ""

    override val itemShippingOptions: ArrayList<ShippingOption>
        get() = this.shippingOptions

    override val itemCondition: Condition
        get() = this.condition
    /**
     * Returns the first entry of size, so size must not be empty or the indexing throws.
     */
    override val itemSize: Size
        get() = this.size[0]
    override val itemAvailableSizes: ArrayList<Size>
        get() = this.size
    /**
     * Reads null as false, and the setter writes the bookmarked field, which changes this data
     * class's equals and hashCode.
     */
    override var itemBookmarked: Boolean
        get() = this.bookmarked ?: false
        set(value) {
            this.bookmarked = value
        }

    /**
     * The !! throws NullPointerException when price is null, so callers need an item that has a
     * price.
     */
    override val itemGrossPrice: Double
        get() = this.price!!.gross

    override val itemImages: ArrayList<Image>
        get() = this.images ?: arrayListOf()
    override val itemUrl: String
        get() = this.url

    override val itemComments: ArrayList<Comment>
        get() = this.comments ?: arrayListOf()
    /**
     * Copies the list into a new ArrayList<Any>, so changes to the result do not reach
     * similarItems, and null gives an empty list.
     */
    override val itemSimilarItems: ArrayList<Any>
        get() = ArrayList(this.similarItems ?: arrayListOf())
    override val itemCommentsReadBySeller: Boolean
        get() = this.commentsReadBySeller ?: false

    /**
     * Both values are fixed here: the timestamp is always 0 and the review is always null.
     */
    override val itemTimestamp: Long
        get() = 0L
    override val itemReview: Review?
        get() = null

}
