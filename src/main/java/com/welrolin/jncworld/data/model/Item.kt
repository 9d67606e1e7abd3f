/*
 * Adapts one listing record, whose seller, buyer, review and shipping fields may be null, to the
 * IItem interface. Each override reads the stored fields, replaces nulls with fixed defaults and
 * wraps single optional values into lists. The only writable override, the bookmark flag, writes
 * back to the stored field.
 */
package com.welrolin.jncworld.data.model

import java.io.Serializable

data class Item (
    val id: Int,
    val firstImage: Image?,
    val title: String,
    val url: String,
    val description: String,
    val grossPrice: Double,
    val location: Address?,
    val availableSizes: ArrayList<Size>,
    var bookmarked: Boolean?,
    val buyerReview: Review?,
    val seller: Client?,
    val sellerId: Int?,
    val buyer: Client?,
    val timestamp: Long?,
    val shippingOption: ShippingOption?,
    val shippingAddress: Address?,
    val size: Size?,
    val condition: Condition?,
    var commentsReadBySeller: Boolean?
): IItem, Serializable {
    override val itemId: Int get() = id

    override val itemTitle: String get() = title
    override val itemDescription: String get() = description
    /**
     * Uses location, and only when that is null the shipping address.
     */
    override val itemLocation: Address? get() = location ?: shippingAddress
    override val itemSeller: Client? get() = seller
    /**
     * Prefers sellerId, then the nested seller's id, and gives -1 when both are missing.
     */
    override val itemSellerId: Int get() = sellerId ?: seller?.id ?: -1

    /**
     * Builds a new list on every read holding zero or one option, so adding to the returned list
     * leaves the item unchanged.
     */
    override val itemShippingOptions: ArrayList<ShippingOption> get() {
        return with(ArrayList<ShippingOption>()) {
            shippingOption?.let { this.add(it) }

            return@with this
        }
    }
    /**
     * Both texts are always empty for this type.
     */
    override val itemAdditionalInformation: String get() = ""
    override val itemReturnPolicy: String get() = ""
    override val itemUrl: String get() = url
    override val itemCondition: Condition? get() = condition
    override val itemSize: Size? get() = size
    // Falls back to the item's own size when no available sizes are listed
    override val itemAvailableSizes: ArrayList<Size> get() =
        if (availableSizes.isEmpty() && size != null)
            /**
             * With no listed sizes and size M this gives [M]; a non-empty list is returned as is
             * even when size is set.
             */
            arrayListOf(size)
        else
            availableSizes
    /**
     * A null flag reads as false until a value is set.
     */
    override var itemBookmarked: Boolean
        get() = bookmarked ?: false
        set(value) { bookmarked = value }
    override val itemGrossPrice: Double get() = grossPrice
    /**
     * Like the shipping options, a new list holding at most the first image.
     */
    override val itemImages: ArrayList<Image> get() {
        return with(ArrayList<Image>()) {
            firstImage?.let { this.add(it) }

            return@with this
        }
    }

    override val itemComments: ArrayList<Comment> get() = arrayListOf<Comment>()
    override val itemSimilarItems: ArrayList<Any> get() = arrayListOf<Any>()
    /**
     * Unlike bookmarked, a null here reads as true.
     */
    override val itemCommentsReadBySeller: Boolean get() = commentsReadBySeller ?: true

    /**
     * A missing timestamp reads as 0.
     */
    override val itemTimestamp: Long get() = timestamp ?: 0L

    override val itemReview: Review? get() = buyerReview
}
