/*
 * Read-only view of a listed item covering its descriptive, pricing, media, shipping, comment,
 * seller and review data, where location, condition, size, seller and review may be null.
 */
package com.welrolin.jncworld.data.model

interface IItem {
    val itemId: Int
    val itemTitle: String
    val itemUrl: String
    /**
     * The only mutable member, so implementations must allow the bookmark state to change in
     * place.
     */
    var itemBookmarked: Boolean
    val itemTimestamp: Long
    val itemComments: ArrayList<Comment>
    val itemCommentsReadBySeller: Boolean
    val itemLocation: Address?
    val itemCondition: Condition?
    val itemAvailableSizes: ArrayList<Size>
    val itemSize: Size?
    val itemImages: ArrayList<Image>
    val itemReturnPolicy: String
    val itemGrossPrice: Double
    val itemDescription: String
    val itemAdditionalInformation: String
    val itemShippingOptions: ArrayList<ShippingOption>
    val itemSimilarItems: ArrayList<Any>
    val itemSellerId: Int
    val itemSeller: Client?
    val itemReview: Review?
}
