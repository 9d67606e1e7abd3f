/*
 * Forwards item listing, detail, comments, bookmarks, listing edits, checkout, payment and order
 * calls to the remote data source, one call per method. Its only logic of its own is in getItems,
 * which reorders its arguments and turns an empty location into null. Every other method passes
 * its arguments positionally in the order it declares them. Results and IOExceptions reach the
 * caller unchanged, and the class keeps no state beyond the data source.
 */
package com.welrolin.jncworld.repository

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
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource

import java.io.IOException
import java.util.ArrayList

class ItemRepository(private val itemRemoteDataSource: IItemRemoteDataSource) {

    /**
     * All filters default to null, so callers name only the ones they set. pageIndex and pageSize
     * come first here but last in the forwarded call, and searchText moves behind onlyFollowed.
     * The call is positional, and categoryId, subCategoryId and subSubCategoryId are all String?,
     * so swapping any two would still compile. Only null and "" become null: a location of "  " is
     * neither, so it is sent as written.
     */
    @Throws(IOException::class)
    suspend fun getItems(
        pageIndex: Int,
        pageSize: Int,
        categoryId: String? = null,
        searchText: String? = null,
        location: String? = null,
        subCategoryId: String? = null,
        subSubCategoryId: String? = null,
        sizeId: Int? = null,
        conditionId: Int? = null,
        minPrice: Double? = null,
        maxPrice: Double? = null,
        onlyFollowed: Boolean? = null,
        sortBy: String? = null,
        sortDir: String? = null
    ): ItemsResponse =
        // An empty location is sent as no location
        itemRemoteDataSource.getItems(categoryId, subCategoryId, subSubCategoryId, if (location.isNullOrEmpty()) null else location, sizeId, conditionId, minPrice, maxPrice, onlyFollowed, searchText, sortBy, sortDir, pageIndex, pageSize)

    @Throws(IOException::class)
    suspend fun getNewItems(): ArrayList<Item> = itemRemoteDataSource.getNewItems()


    /**
     * getItem returns an ItemDetail, whereas getOrder returns a plain Item looked up by order id.
     */
    @Throws(IOException::class)
    suspend fun getItem(itemId: Int): ItemDetail = itemRemoteDataSource.getItem(itemId)

    @Throws(IOException::class)
    suspend fun getOrder(orderId: Int): Item = itemRemoteDataSource.getOrder(orderId)

    /**
     * The three client item lists take the same three Int arguments and differ only in which
     * source method they call.
     */
    @Throws(IOException::class)
    suspend fun getClientSellItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse =
        itemRemoteDataSource.getClientSellItems(clientId, pageIndex, pageSize)

    @Throws(IOException::class)
    suspend fun getClientSoldItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse =
        itemRemoteDataSource.getClientSoldItems(clientId, pageIndex, pageSize)

    @Throws(IOException::class)
    suspend fun getClientBoughtItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse =
        itemRemoteDataSource.getClientBoughtItems(clientId, pageIndex, pageSize)


    @Throws(IOException::class)
    suspend fun getComments(itemId: Int): ArrayList<Comment> =
        itemRemoteDataSource.getComments(itemId)

    /**
     * commentItem keys the new text by item id and replyComment by comment id; both return a Reply
     * from the source.
     */
    @Throws(IOException::class)
    suspend fun commentItem(itemId: Int, content: String): Reply =
        itemRemoteDataSource.commentItem(itemId, content)

    @Throws(IOException::class)
    suspend fun replyComment(commentId: Int, content: String): Reply =
        itemRemoteDataSource.replyComment(commentId, content)


    @Throws(IOException::class)
    suspend fun getBookmark(pageIndex: Int, pageSize: Int): ItemsResponse =
        itemRemoteDataSource.getBookmark(pageIndex, pageSize)

    /**
     * Both bookmark calls return the Item from the source rather than a DefaultResult.
     */
    @Throws(IOException::class)
    suspend fun bookmark(itemId: Int): Item = itemRemoteDataSource.bookmark(itemId)

    @Throws(IOException::class)
    suspend fun removeBookmark(itemId: Int): Item = itemRemoteDataSource.removeBookmark(itemId)

    @Throws(IOException::class)
    suspend fun deleteItem(itemId: Int): DefaultResult = itemRemoteDataSource.deleteItem(itemId)

    /**
     * The fourteen values go out in declared order. Several neighbours share a type (the three
     * category ids and conditionId as Int, four text fields as String, both prices as Double), so
     * a reordering here would compile without complaint.
     */
    @Throws(IOException::class)
    suspend fun createItem(
        images: ArrayList<Image>,
        categoryId: Int,
        subCategoryId: Int,
        subSubCategoryId: Int,
        title: String,
        description: String,
        netPrice: Double,
        conditionId: Int,
        additionalInformation: String,
        returnPolicy: String,
        pickUpAvailable: Boolean,
        shippingAvailable: Boolean,
        shippingPrice: Double,
        availableSizes: ArrayList<Size>
    ): Item = itemRemoteDataSource.createItem(
        images,
        categoryId,
        subCategoryId,
        subSubCategoryId,
        title,
        description,
        netPrice,
        conditionId,
        additionalInformation,
        returnPolicy,
        pickUpAvailable,
        shippingAvailable,
        shippingPrice,
        availableSizes
    )

    /**
     * Takes createItem's argument list with itemId in front and forwards it the same way.
     */
    @Throws(IOException::class)
    suspend fun updateItem(
        itemId: Int,
        images: ArrayList<Image>,
        categoryId: Int,
        subCategoryId: Int,
        subSubCategoryId: Int,
        title: String,
        description: String,
        netPrice: Double,
        conditionId: Int,
        additionalInformation: String,
        returnPolicy: String,
        pickUpAvailable: Boolean,
        shippingAvailable: Boolean,
        shippingPrice: Double,
        availableSizes: ArrayList<Size>
    ): Item = itemRemoteDataSource.updateItem(
        itemId,
        images,
        categoryId,
        subCategoryId,
        subSubCategoryId,
        title,
        description,
        netPrice,
        conditionId,
        additionalInformation,
        returnPolicy,
        pickUpAvailable,
        shippingAvailable,
        shippingPrice,
        availableSizes
    )

    /**
     * checkoutItem and pay both take the chosen sizeId alongside the item id.
     */
    @Throws(IOException::class)
    suspend fun checkoutItem(itemId: Int, sizeId: Int): CheckoutResponse =
        itemRemoteDataSource.checkoutItem(itemId, sizeId)

    /**
     * The eighteen values are forwarded positionally. The buyer fields run first name before last
     * name, but the shipping address block ends with last name then first name, and both postcodes
     * are Int.
     */
    @Throws(IOException::class)
    suspend fun pay(
        itemId: Int,
        authToken: String,
        shippingOptionName: String,
        sizeId: Int,
        buyerFirstName: String,
        buyerLastName: String,
        buyerEmail: String,
        buyerPhoneNumber: String,
        buyerLocation: String,
        buyerAddress: String,
        buyerPostcode: Int,
        buyerCountryCode: String,
        shippingAddressLocation: String,
        shippingAddressCountryCode: String,
        shippingAddressPostcode: Int,
        shippingAddressAddress: String,
        shippingAddressLastName: String,
        shippingAddressFirstName: String
    ): PayResponse = itemRemoteDataSource.pay(
        itemId,
        authToken,
        shippingOptionName,
        sizeId,
        buyerFirstName,
        buyerLastName,
        buyerEmail,
        buyerPhoneNumber,
        buyerLocation,
        buyerAddress,
        buyerPostcode,
        buyerCountryCode,
        shippingAddressLocation,
        shippingAddressCountryCode,
        shippingAddressPostcode,
        shippingAddressAddress,
        shippingAddressLastName,
        shippingAddressFirstName
    )

    /**
     * Cancels by order id, the same id getOrder takes.
     */
    @Throws(IOException::class)
    suspend fun cancelOrder(orderId: Int): DefaultResult = itemRemoteDataSource.cancelOrder(orderId)

    /**
     * Takes no arguments; the VatResponse comes back from the source as received.
     */
    @Throws(IOException::class)
    suspend fun getVat(): VatResponse = itemRemoteDataSource.getVat()

}
