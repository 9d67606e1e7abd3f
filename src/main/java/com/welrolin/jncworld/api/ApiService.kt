/*
 * Declares the backend's REST endpoints as Retrofit methods; ApiAdapter.provideServices turns the
 * interface into a service whose relative paths resolve against BuildConfig.API_URL and whose
 * @Body objects are serialized by the Gson converter set up there. Every method returns an
 * unstarted Call<ResponseBody>, so nothing is sent until the caller runs execute or enqueue, and
 * parsing the raw body is left to the caller. Callers pass each Authorization value whole; for GET
 * requests and failed requests, AuthenticationInterceptorRefreshToken may replace that header with
 * a refreshed Bearer token and resend.
 */
package com.welrolin.jncworld.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * The two registration calls declare Content-Type rather than Accept, so this header sets the
     * body's media type and no Accept header goes out.
     */
    @POST("api/v3/auth/requestregister")
    @Headers("Content-Type: application/json")
    fun requestRegistration(@Body body: Any): Call<ResponseBody>

    @POST("api/v3/auth/register")
    @Headers("Content-Type: application/json")
    fun registration(@Body body: Any): Call<ResponseBody>

    /**
     * login, facebook and google share one shape: a caller-supplied body serialized by Gson, the
     * raw reply returned, and no Authorization header sent.
     */
    @POST("api/v3/auth/login")
    @Headers("Accept: application/json")
    fun login(@Body body: Any): Call<ResponseBody>

    @POST("api/v3/auth/facebook")
    @Headers("Accept: application/json")
    fun facebook(@Body body: Any): Call<ResponseBody>

    @POST("api/v3/auth/google")
    @Headers("Accept: application/json")
    fun google(@Body body: Any): Call<ResponseBody>

    /**
     * AuthenticationInterceptorRefreshToken calls this with Bearer followed by the stored refresh
     * token, treats only status 200 as success, and parses the body as AuthenticationToken before
     * saving the new tokens.
     */
    @GET("api/v3/auth/refresh")
    @Headers("Accept: application/json")
    fun refreshToken(@Header("Authorization") authorization: String): Call<ResponseBody>

    @GET("api/v3/auth/emailvalidate")
    @Headers("Accept: application/json")
    fun emailValidate(
        @Query("token") token: String
    ): Call<ResponseBody>

    /**
     * A POST with no body: both values travel in the query string, and lang is dropped when null.
     */
    @POST("api/v3/auth/send-validation-email")
    @Headers("Accept: application/json")
    fun sendValidationEmail(
        @Query("email") email: String,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    /**
     * One path serves GET, PUT and DELETE for the signed-in client's profile; only the HTTP method
     * picks the action.
     */
    @GET("api/v3/client/me")
    @Headers("Accept: application/json")
    fun profile(@Header("Authorization") authorization: String): Call<ResponseBody>

    @PUT("api/v3/client/me")
    @Headers("Accept: application/json")
    fun updateProfile(
        @Header("Authorization") authorization: String,
        @Body body: Any?
    ): Call<ResponseBody>

    @DELETE("api/v3/client/me")
    @Headers("Accept: application/json")
    fun deleteProfile(@Header("Authorization") authorization: String): Call<ResponseBody>

    @PUT("api/v3/client/me/image/{imageId}")
    @Headers("Accept: application/json")
    fun updateProfileImage(
        @Header("Authorization") authorization: String,
        @Path("imageId") imageId: Int
    ): Call<ResponseBody>

    /**
     * clientId fills the {clientId} segment, so clientId = 42 requests api/v3/client/42 relative
     * to the base URL.
     */
    @GET("api/v3/client/{clientId}")
    @Headers("Accept: application/json")
    fun getClient(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int
    ): Call<ResponseBody>

    /**
     * pageIndex and pageSize are always sent, lang only when non-null. For clientId = 5, lang =
     * null, pageIndex = 0 and pageSize = 20 the request goes to
     * api/v3/client/5/order/seller?pageIndex=0&pageSize=20.
     */
    @GET("api/v3/client/{clientId}/order/seller")
    @Headers("Accept: application/json")
    fun getClientSoldItems(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int,
        @Query("lang") lang: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * Unlike the sold and selling lists, this takes no Authorization argument, so the request
     * carries that header only if the refresh interceptor adds one on a retry.
     */
    @GET("api/v3/client/{clientId}/order/buyer")
    @Headers("Accept: application/json")
    fun getClientBoughtItems(
        @Path("clientId") clientId: Int,
        @Query("lang") lang: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    @GET("api/v3/client/{clientId}/item")
    @Headers("Accept: application/json")
    fun getClientSellItems(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int,
        @Query("lang") lang: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    @PUT("api/v3/follow/{clientId}")
    @Headers("Accept: application/json")
    fun follow(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int
    ): Call<ResponseBody>

    @DELETE("api/v3/follow/{clientId}")
    @Headers("Accept: application/json")
    fun unfollow(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int
    ): Call<ResponseBody>

    @GET("api/v3/client/{clientId}/followed-by")
    @Headers("Accept: application/json")
    fun followers(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    @GET("api/v3/client/{clientId}/follows")
    @Headers("Accept: application/json")
    fun following(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * When authorization is null, Retrofit leaves the header out; the request then has no
     * credentials unless a failed reply makes AuthenticationInterceptorRefreshToken refresh and
     * add a Bearer header.
     */
    @PUT("api/v3/auth/password")
    @Headers("Accept: application/json")
    fun changePassword(
        @Header("Authorization") authorization: String?,
        @Body body: Any?
    ): Call<ResponseBody>

    @POST("api/v3/auth/{email}/reset-password")
    @Headers("Accept: application/json")
    fun forgotPassword(
        @Path("email") email: String?
    ): Call<ResponseBody>

    /**
     * Reading reviews needs no Authorization; a review is created through its order id, while
     * editing and reporting use the review's own id.
     */
    @GET("api/v3/client/{clientId}/review")
    @Headers("Accept: application/json")
    fun getAllReviews(
        @Path("clientId") clientId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    @PUT("api/v3/review/{reviewId}")
    @Headers("Accept: application/json")
    fun updateReview(
        @Header("Authorization") authorization: String,
        @Path("reviewId") reviewId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @POST("api/v3/order/{orderId}/review")
    @Headers("Accept: application/json")
    fun createReview(
        @Header("Authorization") authorization: String,
        @Path("orderId") orderId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @POST("api/v3/review/{reviewId}/report")
    @Headers("Accept: application/json")
    fun reportReview(
        @Header("Authorization") authorization: String,
        @Path("reviewId") reviewId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    /**
     * categories, allCategories and topCategories take only an optional lang, so with lang null
     * the request has no query string at all.
     */
    @GET("api/v3/category")
    @Headers("Accept: application/json")
    fun categories(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @GET("api/v3/category/all")
    @Headers("Accept: application/json")
    fun allCategories(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @GET("api/v3/topcategory")
    @Headers("Accept: application/json")
    fun topCategories(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    /**
     * subCategories and subSubCategories each go one level down: a category id yields its
     * subcategories, a subcategory id its subsubcategories.
     */
    @GET("api/v3/category/{categoryId}/subcategory")
    @Headers("Accept: application/json")
    fun subCategories(
        @Path("categoryId") categoryId: Int,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    // Condition

    @GET("api/v3/condition")
    @Headers("Accept: application/json")
    fun conditions(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    // PrivacyPolicy

    @GET("api/v3/privacy-policy/json")
    @Headers("Accept: application/json")
    fun privacyPolicy(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    // Terms and condition

    @GET("api/v3/terms-and-conditions/json")
    @Headers("Accept: application/json")
    fun termsAndCondition(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    // Item

    @GET("api/v3/item/new")
    @Headers("Accept: application/json")
    fun getNewItems(
        @Header("Authorization") authorization: String?,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    /**
     * Authorization is optional, so an item can be fetched without credentials; because this is a
     * GET, the refresh interceptor also resends it with a fresh Bearer header whenever a refresh
     * token is stored and the stored token has expired, even after a successful reply.
     */
    @GET("api/v3/item/{itemId}")
    @Headers("Accept: application/json")
    fun getItem(
        @Header("Authorization") authorization: String?,
        @Path("itemId") itemId: Int,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    /**
     * Each report target has its own endpoint: items here, reviews through reportReview and
     * clients through reportClient; getReportReasons loads the reasons to choose from.
     */
    @POST("api/v3/item/{itemId}/report")
    @Headers("Accept: application/json")
    fun reportItem(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @POST("api/v3/item/{itemId}/comment")
    @Headers("Accept: application/json")
    fun commentItem(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @GET("api/v3/item/{itemId}/comment")
    @Headers("Accept: application/json")
    fun getComments(
        @Path("itemId") itemId: Int
    ): Call<ResponseBody>

    /**
     * Uses all three parameter kinds: itemId in the path, lang in the query when non-null, and a
     * body serialized by Gson.
     */
    @POST("api/v3/item/{itemId}/checkout")
    @Headers("Accept: application/json")
    fun checkoutItem(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int,
        @Query("lang") lang: String?,
        @Body body: Any
    ): Call<ResponseBody>

    /**
     * Each null filter is left out of the query string, numbers are written with toString, and
     * sort-by and sort-dir keep their hyphenated names. For categoryId = "3", minPrice = 5.0,
     * every other filter null, pageIndex = 1 and pageSize = 10, the path becomes
     * api/v3/item?categoryId=3&minPrice=5.0&pageIndex=1&pageSize=10.
     */
    @GET("api/v3/item")
    @Headers("Accept: application/json")
    fun getItems(
        @Header("Authorization") authorization: String?,
        @Query("categoryId") categoryId: String?,
        @Query("subCategoryId") subCategoryId: String?,
        @Query("subsubCategoryId") subSubCategoryId: String?,
        @Query("location") location: String?,
        @Query("sizeId") sizeId: Int?,
        @Query("conditionId") conditionId: Int?,
        @Query("minPrice") minPrice: Double?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("onlyFollowed") onlyFollowed: Boolean?,
        @Query("searchText") searchText: String?,
        @Query("sort-by") sortBy: String?,
        @Query("sort-dir") sortDir: String?,
        @Query("lang") lang: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    @GET("api/v3/subcategory/{subCategoryId}/size")
    @Headers("Accept: application/json")
    fun sizes(
        @Header("Authorization") authorization: String?,
        @Path("subCategoryId") subCategoryId: Int,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @GET("api/v3/subcategory/{subCategoryId}/subsubcategory")
    @Headers("Accept: application/json")
    fun subSubCategories(
        @Path("subCategoryId") subCategoryId: Int,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

// POST api/v3/item/{itemId}/pay
    @POST("api/v3/item/{itemId}/pay")
    @Headers("Accept: application/json")
    fun pay(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @POST("api/v3/media")
    @Multipart
    @Headers("Accept: application/json")
    fun uploadImage(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>

    @GET("api/v3/location")
    @Headers("Accept: application/json")
    fun location(
        @Query("postcode") postcode: Int
    ): Call<ResponseBody>

    @GET("api/v3/content/contact/json")
    @Headers("Accept: application/json")
    fun contact(
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @PUT("api/v3/comment/{commentId}")
    @Headers("Accept: application/json")
    fun replyComment(
        @Header("Authorization") authorization: String,
        @Path("commentId") commentId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @PUT("api/v3/comment/{commentId}")
    @Headers("Accept: application/json")
    fun deleteReply(
        @Header("Authorization") authorization: String,
        @Path("commentId") commentId: Int
    ): Call<ResponseBody>

    /**
     * Unlike the other calls, lang is a non-null String here, so it always appears in the query
     * string with the paging values.
     */
    @GET("api/v3/client/me/notification")
    @Headers("Accept: application/json")
    fun getNotifications(
        @Header("Authorization") authorization: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lang") lang: String
    ): Call<ResponseBody>

    @GET("api/v3/notification/{notificationId}")
    @Headers("Accept: application/json")
    fun getNotification(
        @Header("Authorization") authorization: String,
        @Path("notificationId") notificationId: Int
    ): Call<ResponseBody>

    /**
     * audience, like type in getReportReasons, is a required string passed straight into the
     * query; lang is added only when non-null.
     */
    @GET("api/v3/faq-group/with-faq")
    @Headers("Accept: application/json")
    fun getAllFaqGroup(
        @Header("Authorization") authorization: String,
        @Query("audience") audience: String,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @GET("api/v3/order/{orderId}")
    @Headers("Accept: application/json")
    fun getOrder(
        @Header("Authorization") authorization: String,
        @Path("orderId") orderId: Int,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @POST("api/v3/order/{orderId}/cancel")
    @Headers("Accept: application/json")
    fun cancelOrder(
        @Header("Authorization") authorization: String,
        @Path("orderId") orderId: Int
    ): Call<ResponseBody>

    @GET("api/v3/report-reason")
    @Headers("Accept: application/json")
    fun getReportReasons(
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("lang") lang: String?
    ): Call<ResponseBody>

    @POST("api/v3/client/{clientId}/report")
    @Headers("Accept: application/json")
    fun reportClient(
        @Header("Authorization") authorization: String,
        @Path("clientId") clientId: Int,
        @Body body: Any?
    ): Call<ResponseBody>

    @PUT("api/v3/bookmark/{itemId}")
    @Headers("Accept: application/json")
    fun bookmark(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int
    ): Call<ResponseBody>

    @DELETE("api/v3/bookmark/{itemId}")
    @Headers("Accept: application/json")
    fun deleteBookmark(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int
    ): Call<ResponseBody>

    @GET("api/v3/bookmark")
    @Headers("Accept: application/json")
    fun getBookmark(
        @Header("Authorization") authorization: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * createItem posts to myitem without an id, while updateItem and deleteItem name the item in
     * the path; all three require Authorization.
     */
    @POST("api/v3/myitem")
    @Headers("Accept: application/json")
    fun createItem(
        @Header("Authorization") authorization: String,
        @Body body: Any
    ): Call<ResponseBody>

    @PUT("api/v3/myitem/{itemId}")
    @Headers("Accept: application/json")
    fun updateItem(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int,
        @Body body: Any
    ): Call<ResponseBody>

    @DELETE("api/v3/myitem/{itemId}")
    @Headers("Accept: application/json")
    fun deleteItem(
        @Header("Authorization") authorization: String,
        @Path("itemId") itemId: Int
    ): Call<ResponseBody>

//    GET api/v3/application/version?platformId={platformId}&version={version}
    @GET("api/v3/application/version")
    @Headers("Accept: application/json")
    fun version(
        @Query("platformId") platformId: Int,
        @Query("version") version: String
    ): Call<ResponseBody>

//    POST api/v3/notification/subscribe
    @POST("api/v3/notification/subscribe")
    @Headers("Accept: application/json")
    fun subscribeDevice(
        @Header("Authorization") authorization: String,
        @Body body: Any
    ): Call<ResponseBody>

//    POST api/v3/notification/unsubscribe
    @POST("api/v3/notification/unsubscribe")
    @Headers("Accept: application/json")
    fun unsubscribeDevice(
        @Header("Authorization") authorization: String,
        @Body body: Any
    ): Call<ResponseBody>

//    POST api/v3/notification/send-me-review-the-order
    @POST("api/v3/notification/send-me-review-the-order")
    @Headers("Accept: application/json")
    fun testPush(
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

    //    GET api/v3/vat/current
    @GET("api/v3/vat/current")
    @Headers("Accept: application/json")
    fun vat(): Call<ResponseBody>

    //    POST api/v3/stripe/verify
    @POST("api/v3/stripe/verify")
    @Headers("Accept: application/json")
    fun stripeVerify(
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

//    GET api/v3/stripe/state
    @GET("api/v3/stripe/state")
    @Headers("Accept: application/json")
    fun stripeState(
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

//    GET api/v3/stripe/dashboard
    @GET("api/v3/stripe/dashboard")
    @Headers("Accept: application/json")
    fun stripeDashboard(
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

}
