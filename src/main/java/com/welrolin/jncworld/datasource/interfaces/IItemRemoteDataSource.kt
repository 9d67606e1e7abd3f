/*
 * Declares the item-related remote calls: listing and searching items, reading one item, and
 * bookmarks. It also covers a client's bought, selling and sold items, orders, comments and
 * replies, checkout and payment, and creating, updating and deleting items. Paged reads take
 * pageIndex and pageSize and return an ItemsResponse, while bookmark changes and item edits return
 * an Item.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Comment
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.ItemDetail
import com.welrolin.jncworld.data.model.Reply
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.CheckoutResponse
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.ItemsResponse
import com.welrolin.jncworld.data.response.PayResponse
import com.welrolin.jncworld.data.response.VatResponse

interface IItemRemoteDataSource {
    suspend fun getVat(): VatResponse

    /**
     * Every filter and sort argument is nullable, while pageIndex and pageSize must always be
     * given. The three category ids and postCode are Strings here, whereas sizeId and conditionId
     * are Ints.
     */
    suspend fun getItems(categoryId: String?, subCategoryId: String?, subSubCategoryId: String?, postCode:String?, sizeId: Int?, conditionId: Int?, minPrice: Double?, maxPrice: Double?, onlyFollowed: Boolean?, searchText: String?, sortBy: String?, sortDir: String?, pageIndex: Int, pageSize: Int): ItemsResponse
    suspend fun getItem(itemId: Int): ItemDetail
    /**
     * bookmark and removeBookmark both answer with an Item rather than a DefaultResult.
     */
    suspend fun bookmark(itemId: Int): Item
    suspend fun removeBookmark(itemId: Int): Item
    suspend fun getBookmark(pageIndex: Int, pageSize: Int): ItemsResponse
    suspend fun getClientBoughtItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse
    suspend fun getClientSellItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse
    suspend fun getClientSoldItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse
    /**
     * Orders are read by orderId and come back as an Item; cancelOrder takes the same id and
     * returns a DefaultResult.
     */
    suspend fun getOrder(orderId: Int): Item
    suspend fun cancelOrder(orderId: Int): DefaultResult

    suspend fun getComments(itemId: Int): ArrayList<Comment>
    /**
     * commentItem comments on an item by its id and replyComment answers an existing comment by
     * its id. Both return a Reply and accept a null content.
     */
    suspend fun commentItem(itemId: Int, content: String?): Reply
    suspend fun replyComment(commentId: Int, content: String?): Reply
    /**
     * checkoutItem needs a sizeId alongside the item, and pay takes that same itemId and sizeId
     * pair again.
     */
    suspend fun checkoutItem(itemId: Int, sizeId: Int): CheckoutResponse
    /**
     * Buyer and shipping details are passed as separate fields. Both postcodes are Int, the other
     * detail fields are nullable Strings, and authToken is nullable too.
     */
    suspend fun pay(itemId: Int, authToken: String?, shippingOptionName: String?, sizeId: Int, buyerFirstName: String?, buyerLastName: String?, buyerEmail: String?, buyerPhoneNumber: String?, buyerLocation: String?, buyerAddress: String?, buyerPostcode: Int, buyerCountryCode: String?, shippingAddressLocation: String?, shippingAddressCountryCode: String?, shippingAddressPostcode: Int, shippingAddressAddress: String?, shippingAddressLastName: String?, shippingAddressFirstName: String?): PayResponse
    suspend fun getNewItems(): ArrayList<Item>
    suspend fun deleteItem(itemId: Int): DefaultResult

    /**
     * updateItem takes the same fields as createItem plus the itemId of the item to change. Images
     * and availableSizes are non-null lists.
     */
    suspend fun updateItem(itemId: Int, images: ArrayList<Image>,
                           categoryId: Int,
                           subCategoryId: Int,
                           subSubCategoryId: Int,
                           title: String?,
                           description: String?,
                           netPrice: Double,
                           conditionId: Int,
                           additionalInformation: String?,
                           returnPolicy: String?,
                           pickUpAvailable: Boolean,
                           shippingAvailable: Boolean,
                           shippingPrice: Double,
                           availableSizes: ArrayList<Size>): Item

    suspend fun createItem(images: ArrayList<Image>,
                           categoryId: Int,
                           subCategoryId: Int,
                           subSubCategoryId: Int,
                           title: String?,
                           description: String?,
                           netPrice: Double,
                           conditionId: Int,
                           additionalInformation: String?,
                           returnPolicy: String?,
                           pickUpAvailable: Boolean,
                           shippingAvailable: Boolean,
                           shippingPrice: Double,
                           availableSizes: ArrayList<Size>): Item


}
