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
    override fun getItemId() = id

    override fun getItemTitle() = title
    override fun getItemDescription() = description
    /**
     * Uses the shipping address when no location is set, and is null only if both are missing.
     */
    override fun getItemLocation() = location ?: shippingAddress
    override fun getItemSeller() = seller
    /**
     * Prefers the explicit sellerId, then the nested seller's id, and gives -1 when neither is
     * present.
     */
    override fun getItemSellerId() = sellerId ?: seller?.id ?: -1
    override fun setItemBookmarked(value: Boolean) { bookmarked = value }

    /**
     * Holds at most one option and is empty when shippingOption is null.
     */
    override fun getItemShippingOptions(): ArrayList<ShippingOption> {
        return with(ArrayList<ShippingOption>()) {
            shippingOption?.let { this.add(it) }

            return@with this
        }
    }
    override fun getItemAdditionalInformation() = ""
    override fun getItemReturnPolicy() = ""
    override fun getItemUrl() = url
    override fun getItemCondition() = condition
    override fun getItemSize() = size
    // Falls back to the item's own size when no available sizes are listed
    override fun getItemAvailableSizes() =
        if (availableSizes.isEmpty() && size != null)
            arrayListOf(size)
        else
            availableSizes
    override fun getItemBookmarked() = bookmarked ?: false
    override fun getItemGrossPrice() = grossPrice
    override fun getItemImages(): ArrayList<Image> {
        return with(ArrayList<Image>()) {
            firstImage?.let { this.add(it) }

            return@with this
        }
    }

    /**
     * Always a new empty list, since this model carries no comments.
     */
    override fun getItemComments() = arrayListOf<Comment>()
    override fun getItemSimilarItems() = arrayListOf<Any>()
    /**
     * A missing flag counts as read, so null never marks comments as unread.
     */
    override fun getItemCommentsReadBySeller() = commentsReadBySeller ?: true

    /**
     * A missing timestamp reads as 0.
     */
    override fun getItemTimestamp() = timestamp ?: 0L

    override fun getItemReview() = buyerReview
}
