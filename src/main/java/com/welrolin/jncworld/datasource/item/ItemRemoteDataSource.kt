/*
 * Wraps each item, order, comment, bookmark and payment endpoint as a suspend function that builds
 * the call, runs it and parses the reply. Most calls carry a bearer header from
 * authTokenLocalDataSource, and the list and detail reads also send the language stored in
 * preferences. Each call goes through executor.execute before its raw body is read as a string and
 * parsed by Gson into the result type named by a TypeToken. Write requests send nested HashMaps
 * and lists rather than typed models, so the map keys must match what the server expects.
 */
package com.welrolin.jncworld.datasource.item

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Comment
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.ItemDetail
import com.welrolin.jncworld.data.model.Reply
import com.welrolin.jncworld.data.model.ShippingOption
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.CheckoutResponse
import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.ItemsResponse
import com.welrolin.jncworld.data.response.PayResponse
import com.welrolin.jncworld.data.response.VatResponse
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences

/**
 * Holds no mutable state of its own, so calls don't depend on order and can be made concurrently
 * as far as the injected collaborators allow; the language and token are read again on every call
 * rather than cached here.
 */
class ItemRemoteDataSource (private val apiService: ApiService,
                            private val gson: Gson,
                            private val executor: Executor,
                            private val errorHandler: ErrorHandler,
                            private val authTokenLocalDataSource: IAuthenticationTokenLocalDataSource,
                            private val preferences: Preferences
) : IItemRemoteDataSource {

    /**
     * Nullable filters are passed through unchanged, so a null leaves that filter out of the
     * request as far as apiService handles nulls; only the page index and size are always set.
     */
    override suspend fun getItems(
        categoryId: String?,
        subCategoryId: String?,
        subSubCategoryId: String?,
        postCode: String?,
        sizeId: Int?,
        conditionId: Int?,
        minPrice: Double?,
        maxPrice: Double?,
        onlyFollowed: Boolean?,
        searchText: String?,
        sortBy: String?,
        sortDir: String?,
        pageIndex: Int,
        pageSize: Int
    ): ItemsResponse {
        // Falls back to the en name both when the key is absent (the default argument) and when
        // the lookup still yields null (the elvis), so the API always receives a non-null language
        // code.
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        // The arguments are positional and several share a type, such as sizeId and conditionId
        // (Int) or sortBy and sortDir (String), so swapping any pair would still compile but would
        // send the wrong filter; keep this order in line with apiService.getItems.
        val response = executor.execute(
            apiService.getItems(
                authTokenLocalDataSource.getBearerToken(),
                categoryId, subCategoryId, subSubCategoryId,
                postCode,
                sizeId, conditionId, minPrice, maxPrice,
                onlyFollowed,
                searchText,
                sortBy, sortDir,
                selectedLanguage,
                pageIndex, pageSize
            )
        )

        // Requires the executed response to have a body, since the !! throws otherwise; the
        // anonymous TypeToken subclass keeps the full generic type at runtime so Gson can build
        // the declared result type.
        return gson.fromJson(response.body()!!.string(), object :
            TypeToken<ItemsResponse>() {}.type)
    }

    override suspend fun getNewItems(): ArrayList<Item> {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        val response = executor.execute(
            apiService.getNewItems(
                authTokenLocalDataSource.getBearerToken(),
                selectedLanguage
            )
        )

        // Without the TypeToken's captured ArrayList<Item> type, erasure would let Gson fill the
        // list with generic maps instead of Item objects.
        return gson.fromJson(response.body()!!.string(), object :
            TypeToken<ArrayList<Item>>() {}.type)
    }

    /**
     * Returns the full detail model, unlike the list calls, which return Item or ItemsResponse.
     */
    override suspend fun getItem(itemId: Int): ItemDetail {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        val response = executor.execute(apiService.getItem(authTokenLocalDataSource.getBearerToken(), itemId, selectedLanguage))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<ItemDetail>() {}.type)
    }

    /**
     * Reads one order by id, parsed into the same Item model that the listing calls use.
     */
    override suspend fun getOrder(orderId: Int): Item {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        val response = executor.execute(apiService.getOrder(authTokenLocalDataSource.getBearerToken(), orderId, selectedLanguage))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Item>() {}.type)
    }

    /**
     * Uses the same paging and language as the other client listings; it differs only in the
     * endpoint called.
     */
    override suspend fun getClientSellItems(
        clientId: Int,
        pageIndex: Int,
        pageSize: Int
    ): ItemsResponse {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        val response = executor.execute(apiService.getClientSellItems(authTokenLocalDataSource.getBearerToken(), clientId, selectedLanguage, pageIndex, pageSize))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<ItemsResponse>() {}.type)
    }

    override suspend fun getClientBoughtItems(
        clientId: Int,
        pageIndex: Int,
        pageSize: Int
    ): ItemsResponse {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name
        // This call passes no bearer token, so the request carries only the client id, language
        // and paging.
        val response = executor.execute(apiService.getClientBoughtItems(clientId, selectedLanguage, pageIndex, pageSize))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<ItemsResponse>() {}.type)
    }

    override suspend fun getClientSoldItems(
        clientId: Int,
        pageIndex: Int,
        pageSize: Int
    ): ItemsResponse {
        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name

        val response = executor.execute(apiService.getClientSoldItems(authTokenLocalDataSource.getBearerToken(), clientId, selectedLanguage, pageIndex, pageSize))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<ItemsResponse>() {}.type)
    }

    /**
     * Sends neither a token nor a language; comments are fetched by item id alone and parsed into
     * a list, with the same TypeToken need as getNewItems.
     */
    override suspend fun getComments(itemId: Int): ArrayList<Comment> {

        val response = executor.execute(apiService.getComments(itemId))

        return gson.fromJson(response.body()!!.string(), object :
            TypeToken<ArrayList<Comment>>() {}.type)
    }

    /**
     * The body is a one-key map; content is put in even when null, and whether a null key reaches
     * the server depends on how apiService serializes the map.
     */
    override suspend fun replyComment(commentId: Int, content: String?): Reply {
        val data = HashMap<String, Any?>()
        data["content"] = content

        val response = executor.execute(apiService.replyComment(authTokenLocalDataSource.getBearerToken(), commentId, data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Reply>() {}.type)
    }

    /**
     * Builds the same body as replyComment but targets an item instead of a comment, and also
     * parses the reply as a Reply.
     */
    override suspend fun commentItem(itemId: Int, content: String?): Reply {
        val data = HashMap<String, Any?>()
        data["content"] = content

        val response = executor.execute(apiService.commentItem(authTokenLocalDataSource.getBearerToken(), itemId, data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Reply>() {}.type)
    }

    /**
     * Returns the caller's bookmarked items one page at a time; which user they belong to is given
     * only by the bearer token.
     */
    override suspend fun getBookmark(pageIndex: Int, pageSize: Int): ItemsResponse {

        val response = executor.execute(apiService.getBookmark(authTokenLocalDataSource.getBearerToken(), pageIndex, pageSize))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<ItemsResponse>() {}.type)
    }

    /**
     * Adding and removing a bookmark both return the affected Item parsed from the body.
     */
    override suspend fun bookmark(itemId: Int): Item {

        val response = executor.execute(apiService.bookmark(authTokenLocalDataSource.getBearerToken(), itemId))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Item>() {}.type)
    }

    override suspend fun removeBookmark(itemId: Int): Item {
        val response = executor.execute(apiService.deleteBookmark(authTokenLocalDataSource.getBearerToken(), itemId))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Item>() {}.type)
    }

    /**
     * Deletes by id only and returns the generic DefaultResult rather than a model.
     */
    override suspend fun deleteItem(itemId: Int): DefaultResult {

        val response = executor.execute(apiService.deleteItem(authTokenLocalDataSource.getBearerToken(), itemId))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<DefaultResult>() {}.type)
    }

    /**
     * Flattens the form fields into a request map; images and sizes are reduced to plain values
     * and the two shipping flags become a list of ShippingOption entries.
     */
    override suspend fun createItem(
        images: ArrayList<Image>, categoryId: Int, subCategoryId: Int,
        subSubCategoryId: Int, title: String?,
        description: String?, netPrice: Double,
        conditionId: Int, additionalInformation: String?,
        returnPolicy: String?, pickUpAvailable: Boolean,
        shippingAvailable: Boolean, shippingPrice: Double,
        availableSizes: ArrayList<Size>
    ): Item {
        val data = HashMap<String, Any?>()
        data["categoryId"] = categoryId
        data["subCategoryId"] = subCategoryId
        // -1 marks "no sub-subcategory": with -1 the key is left out entirely, and with 5 the map
        // gets subsubCategoryId=5, with that lower-case spelling used as the wire key.
        if(subSubCategoryId != -1)
            data["subsubCategoryId"] = subSubCategoryId
        data["netPrice"] = netPrice
        data["description"] = description
        data["title"] = title
        data["conditionId"] = conditionId
        data["additionalInformation"] = additionalInformation
        data["returnPolicy"] = returnPolicy
        // Only image ids are sent, so images must already have server ids; images with ids 3 and 7
        // give [3, 7], and an empty list gives an empty array.
        val imageIds: ArrayList<Int> = ArrayList()
        for (image in images){
            imageIds.add(image.id)
        }
        data["images"] = imageIds.toArray()

        // Each Size becomes its own map of sizeId, name and amount, keeping the input order; an
        // empty size list sends an empty array.
        val availableSizesData: ArrayList<HashMap<String, Any?>> = ArrayList()
        for(size in availableSizes) {
            val sizeData = HashMap<String, Any?>()
            sizeData["sizeId"] = size.id
            sizeData["name"] = size.name
            sizeData["amount"] = size.amount
            availableSizesData.add(sizeData)
        }
        data["availableSizes"] = availableSizesData

        // Both options use id 0; pickup is always priced 0.00, and shippingPrice is used only for
        // the post option. For example, pickup=true, shipping=true, price 4.5 gives [pickup 0.0,
        // post 4.5]; shipping=false ignores the price, and both false sends an empty list.
        val shippingOptions: ArrayList<ShippingOption> = ArrayList()
        if(pickUpAvailable)
            shippingOptions.add(ShippingOption(0, EShippingType.pickup.value, 0.00))
        if(shippingAvailable)
            shippingOptions.add(ShippingOption(0, EShippingType.post.value, shippingPrice))
        data["shippingOptions"] = shippingOptions

        val response = executor.execute(apiService.createItem(authTokenLocalDataSource.getBearerToken(), data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Item>() {}.type)
    }

    /**
     * Builds the same body as createItem, including the -1 sub-subcategory rule, the image-id
     * flattening and the shipping-list rules, and sends it with the item id as a separate
     * argument.
     */
    override suspend fun updateItem(
        itemId: Int, images: ArrayList<Image>,
        categoryId: Int, subCategoryId: Int,
        subSubCategoryId: Int,
        title: String?, description: String?, netPrice: Double,
        conditionId: Int, additionalInformation: String?, returnPolicy: String?,
        pickUpAvailable: Boolean, shippingAvailable: Boolean, shippingPrice: Double,
        availableSizes: ArrayList<Size>
    ): Item {
        val data = HashMap<String, Any?>()
        data["categoryId"] = categoryId
        data["subCategoryId"] = subCategoryId
        if(subSubCategoryId != -1)
            data["subsubCategoryId"] = subSubCategoryId
        data["netPrice"] = netPrice
        data["description"] = description
        data["title"] = title
        data["conditionId"] = conditionId
        data["additionalInformation"] = additionalInformation
        data["returnPolicy"] = returnPolicy
        val imageIds: ArrayList<Int> = ArrayList()
        for (image in images){
            imageIds.add(image.id)
        }
        data["images"] = imageIds.toArray()

        val availableSizesData: ArrayList<HashMap<String, Any?>> = ArrayList()
        for(size in availableSizes) {
            val sizeData = HashMap<String, Any?>()
            sizeData["sizeId"] = size.id
            sizeData["name"] = size.name
            sizeData["amount"] = size.amount
            availableSizesData.add(sizeData)
        }
        data["availableSizes"] = availableSizesData

        data["shippingOptions"] = ArrayList<ShippingOption>()
        val shippingOptions: ArrayList<ShippingOption> = ArrayList()
        // Same options as in createItem, rebuilt on every update from the two flags, so the sent
        // list always reflects just the current flags.
        if(pickUpAvailable)
            shippingOptions.add(ShippingOption(0, EShippingType.pickup.value, 0.00))
        if(shippingAvailable)
            shippingOptions.add(ShippingOption(0, EShippingType.post.value, shippingPrice))
        data["shippingOptions"] = shippingOptions

        val response = executor.execute(apiService.updateItem(authTokenLocalDataSource.getBearerToken(), itemId, data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<Item>() {}.type)
    }

    /**
     * Sends the chosen size in the body and the language as its own argument, and the response
     * gives what CheckoutResponse models for this item and size.
     */
    override suspend fun checkoutItem(
        itemId: Int,
        sizeId: Int
    ): CheckoutResponse {

        val selectedLanguage =
            preferences.preference.getString("selected_language", ELanguage.en.name)?: ELanguage.en.name
        val data = HashMap<String, Any?>()
        data["sizeId"] = sizeId

        val response = executor.execute(apiService.checkoutItem(authTokenLocalDataSource.getBearerToken(), itemId, selectedLanguage, data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<CheckoutResponse>() {}.type)
    }

    /**
     * Two tokens are involved: authToken goes into the JSON body as a field, while the bearer
     * token from local storage goes into the header.
     */
    override suspend fun pay(
        itemId: Int, authToken: String?, shippingOptionName: String?, sizeId: Int,
        buyerFirstName: String?, buyerLastName: String?, buyerEmail: String?,
        buyerPhoneNumber: String?, buyerLocation: String?, buyerAddress: String?,
        buyerPostcode: Int, buyerCountryCode: String?, shippingAddressLocation: String?,
        shippingAddressCountryCode: String?, shippingAddressPostcode: Int,
        shippingAddressAddress: String?, shippingAddressLastName: String?,
        shippingAddressFirstName: String?
    ): PayResponse {

        val data  = HashMap<String, Any?>()
        data["authToken"] = authToken
        data["shippingOptionName"] = shippingOptionName
        data["sizeId"] = sizeId
        // Nesting produces {authToken, shippingOptionName, sizeId, buyer:{lastName, firstName,
        // email, phoneNumber, address:{location, countryCode, postcode, address},
        // shippingAddress:{location, countryCode, postcode, address, lastName, firstName}}}, with
        // shippingAddress placed inside buyer.
        val buyerData = HashMap<String, Any?>()
            buyerData["lastName"] = buyerLastName
            buyerData["firstName"] = buyerFirstName
            buyerData["email"] = buyerEmail
            buyerData["phoneNumber"] = buyerPhoneNumber
            val buyerAddressData = HashMap<String, Any?>()
                buyerAddressData["location"] = buyerLocation
                buyerAddressData["countryCode"] = buyerCountryCode
                // Postcodes are sent as JSON numbers because the parameters are Int.
                buyerAddressData["postcode"] = buyerPostcode
                buyerAddressData["address"] = buyerAddress
            buyerData["address"] = buyerAddressData
            val shippingAddress = HashMap<String, Any?>()
                shippingAddress["location"] = shippingAddressLocation
                shippingAddress["countryCode"] = shippingAddressCountryCode
                shippingAddress["postcode"] = shippingAddressPostcode
                shippingAddress["address"] = shippingAddressAddress
                shippingAddress["lastName"] = shippingAddressLastName
                shippingAddress["firstName"] = shippingAddressFirstName
            buyerData["shippingAddress"] = shippingAddress
        data["buyer"] = buyerData

        val response = executor.execute(apiService.pay(authTokenLocalDataSource.getBearerToken(), itemId, data))

        return gson.fromJson(response.body()!!.string(), object : TypeToken<PayResponse>() {}.type)
    }

    /**
     * Cancels by order id and, like deleteItem, parses only the generic DefaultResult.
     */
    override suspend fun cancelOrder(orderId: Int): DefaultResult {

        val response = executor.execute(apiService.cancelOrder(authTokenLocalDataSource.getBearerToken(), orderId))
        return gson.fromJson(response.body()!!.string(), object : TypeToken<DefaultResult>() {}.type)
    }

    /**
     * Takes no arguments and sends no token or language.
     */
    override suspend fun getVat(): VatResponse {
        val response = executor.execute(apiService.vat())

        return gson.fromJson(response.body()!!.string(), object : TypeToken<VatResponse>() {}.type)
    }
}
