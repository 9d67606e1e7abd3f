// Stand-in for the app's REST backend (the api/v3 endpoints of api/ApiService.kt), for tests and local runs.
// Written from the app's own callers: accounts, tokens, items, orders and the rest live in memory, the starting
// catalogue comes from catalogue.json beside this file, and it listens on 127.0.0.1 only.
package com.welrolin.jncworld.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToLong

/** A failed call, answered with [status] and the BaseResult body whose message is [key]. */
class ApiError(val status: Int, val key: String, val details: String? = null) : RuntimeException(key)

private fun bad(details: String): Nothing = throw ApiError(400, "bad_request", details)
private fun notFound(key: String): Nothing = throw ApiError(404, key)
private fun now() = System.currentTimeMillis()
private fun round2(value: Double) = (value * 100).roundToLong() / 100.0
private fun langOf(value: String?) = if (value == "de") "de" else "en"
private fun decode(text: String): String = URLDecoder.decode(text, Charsets.UTF_8)

private fun JsonObject.value(name: String) = get(name)?.takeUnless { it.isJsonNull }
private fun JsonObject.str(name: String): String? = value(name)?.asString
private fun JsonObject.int(name: String): Int? = value(name)?.asInt
private fun JsonObject.double(name: String): Double? = value(name)?.asDouble
private fun JsonObject.bool(name: String): Boolean? = value(name)?.asBoolean
private fun JsonObject.obj(name: String): JsonObject? = value(name)?.asJsonObject
private fun JsonObject.objects(name: String) = value(name)?.asJsonArray?.map { it.asJsonObject }.orEmpty()

private fun addressOf(json: JsonObject) = Address(
    json.str("location"), json.int("postcode") ?: 0, json.str("address"), json.str("countryCode") ?: "CH",
    json.str("firstName"), json.str("lastName")
)

private fun versionOf(text: String?) = text.orEmpty().split('.').takeWhile { it.toIntOrNull() != null }.map { it.toInt() }

private fun compareVersions(a: List<Int>, b: List<Int>) =
    (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 }.compareTo(b.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0

class Backend(val port: Int = 8757, private val tokenLifetimeMillis: Long = 3_600_000L) {
    private class Route(val method: String, val parts: List<String>, val handler: Req.() -> Any)
    private class HttpReply(val status: Int, val contentType: String, val bytes: ByteArray)
    private class Price(val net: Double, val vat: Double, val gross: Double)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val catalogue = gson.fromJson(Catalogue.text(), Catalogue::class.java)
    private val categories = catalogue.categoryNodes()
    private val sizeNames = catalogue.sizes.associate { it.id to it.name }
    private val base = "http://127.0.0.1:$port"
    private val lock = Any()
    private var lastId = 1000
    private val accounts = LinkedHashMap<Int, Account>()
    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Int>()
    private val media = HashMap<Int, Media>()
    private val items = LinkedHashMap<Int, Item>()
    private val orders = LinkedHashMap<Int, Order>()
    private val reviews = LinkedHashMap<Int, Review>()
    private val reports = mutableListOf<Report>()
    private val notifications = mutableListOf<Notification>()
    private val follows = LinkedHashSet<Pair<Int, Int>>() // follower id to followed id
    private val bookmarks = LinkedHashSet<Pair<Int, Int>>() // account id to item id
    private val devices = LinkedHashMap<String, Device>()
    private val mails = mutableListOf<Mail>()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    init {
        authRoutes()
        clientRoutes()
        catalogueRoutes()
        itemRoutes()
        orderRoutes()
        notificationRoutes()
    }

    fun start(): Backend {
        val threads = Executors.newFixedThreadPool(8)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            executor = threads
            start()
        }
        pool = threads
        return this
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    // ----- Read access for tests: what the backend now holds -----

    fun account(email: String): Account? = synchronized(lock) { findAccount(email) }
    fun itemList(): List<Item> = synchronized(lock) { items.values.toList() }
    fun orderList(): List<Order> = synchronized(lock) { orders.values.toList() }
    fun reviewList(): List<Review> = synchronized(lock) { reviews.values.toList() }
    fun reportList(): List<Report> = synchronized(lock) { reports.toList() }
    fun notificationsOf(accountId: Int): List<Notification> = synchronized(lock) { notifications.filter { it.accountId == accountId } }
    fun deviceList(): List<Device> = synchronized(lock) { devices.values.toList() }
    fun mailsTo(email: String): List<Mail> = synchronized(lock) { mails.filter { it.to == email.trim().lowercase() } }

    // ----- HTTP -----

    private inner class Req(val exchange: HttpExchange, val params: List<String>) {
        val raw by lazy { exchange.requestBody.readBytes() }
        val body: JsonObject by lazy {
            String(raw, Charsets.UTF_8).let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
        val bearer = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()
        val session by lazy { liveSession(bearer) }
        val viewer by lazy { session?.accountId?.let { accounts[it] } }
        val lang by lazy { q("lang")?.let(::langOf) ?: viewer?.lang ?: "en" }

        fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() }
        fun ids(name: String) = q(name)?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet().orEmpty()
        fun id() = params[0].toInt()
        fun text(name: String) = body.str(name)?.trim()?.takeIf { it.isNotEmpty() } ?: bad("$name is required")
        fun user() = viewer ?: throw ApiError(401, "unauthorized")
        fun client() = user().also { if (!it.hasClient) throw ApiError(403, "user_has_no_client") }

        /** The part named "file" of a multipart body: its content type and bytes. */
        fun filePart(): Pair<String, ByteArray>? {
            val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
                .substringAfter("boundary=", "").substringBefore(';').trim('"')
            if (boundary.isEmpty()) return null
            for (part in String(raw, Charsets.ISO_8859_1).split("--$boundary")) {
                val headers = part.substringBefore("\r\n\r\n", "")
                if (!headers.contains("name=\"file\"")) continue
                val type = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
                return type to part.substring(headers.length + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
            return null
        }

        fun <T> page(all: List<T>, render: (T) -> Any?): Map<String, Any?> {
            val size = q("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val index = q("pageIndex")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            return mapOf(
                "content" to all.drop(index * size).take(size).map(render), "pageSize" to size, "pageIndex" to index,
                "numberOfPages" to (all.size + size - 1) / size, "totalElements" to all.size
            )
        }
    }

    private fun on(method: String, pattern: String, handler: Req.() -> Any) {
        routes += Route(method, pattern.split('/'), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val reply = try {
            synchronized(lock) {
                when {
                    path.startsWith("/media/") -> path.removePrefix("/media/").toIntOrNull()?.let { media[it] }
                        ?.let { HttpReply(200, it.contentType, it.bytes) } ?: notFound("media_not_found")
                    path.startsWith("/stripe/") -> stripePage(path)
                    else -> HttpReply(200, "application/json; charset=utf-8", gson.toJson(dispatch(exchange, path)).toByteArray())
                }
            }
        } catch (e: ApiError) {
            errorReply(e.status, e.key, e.details, path)
        } catch (e: Exception) {
            val input = e is JsonParseException || e is IllegalStateException || e is NumberFormatException ||
                e is UnsupportedOperationException
            errorReply(if (input) 400 else 500, if (input) "bad_request" else "internal_error", e.toString(), path)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun dispatch(exchange: HttpExchange, path: String): Any {
        val segments = path.split('/').filter { it.isNotEmpty() }
        if (segments.take(2) != listOf("api", "v3")) notFound("not_found")
        val rest = segments.drop(2)
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.parts.size != rest.size) continue
            val params = mutableListOf<String>()
            val matches = route.parts.zip(rest).all { (part, segment) ->
                when (part) {
                    "{}" -> segment.toIntOrNull() != null && params.add(segment)
                    "{s}" -> params.add(segment)
                    else -> part == segment
                }
            }
            if (matches) return route.handler(Req(exchange, params))
        }
        notFound("not_found")
    }

    private fun errorReply(status: Int, key: String, details: String?, path: String): HttpReply {
        val reason = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found", 409 to "Conflict")
        val body = mapOf(
            "code" to status.toLong(), "error" to (reason[status] ?: "Internal Server Error"), "message" to key,
            "details" to details, "path" to path
        )
        return HttpReply(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    }

    /** The payment provider's pages: opening the onboarding link verifies the account. */
    private fun stripePage(path: String): HttpReply {
        val (kind, key) = path.removePrefix("/stripe/").split('/') + ""
        val account = accounts.values.firstOrNull { it.stripeKey == key } ?: notFound("not_found")
        val text = when (kind) {
            "onboarding" -> "Payment account of ${account.publicName} verified.".also { account.stripeState = "enabled" }
            "dashboard" -> "Payouts of ${account.publicName}: ${liveOrders().count { it.sellerId == account.id }} sales."
            else -> notFound("not_found")
        }
        return HttpReply(200, "text/html; charset=utf-8", "<html><body><p>$text</p></body></html>".toByteArray())
    }

    // ----- Shared logic -----

    private fun nextId() = ++lastId
    private fun findAccount(email: String) = accounts.values.firstOrNull { it.email == email.trim().lowercase() }
    private fun liveSession(token: String) = sessions[token]?.takeIf { it.expiry > now() }
    private fun success(value: Boolean = true) = mapOf("success" to value)
    private fun clientById(id: Int) = accounts[id]?.takeIf { it.hasClient } ?: notFound("client_not_found")
    private fun liveItem(id: Int) = items[id]?.takeUnless { it.deleted } ?: notFound("item_not_found")
    private fun forSale() = items.values.filter { item -> !item.deleted && item.sizes.any { it.amount > 0 } }
    private fun liveOrders() = orders.values.filter { it.state != "cancelled" }

    private fun mail(account: Account, kind: String, path: String, token: String) {
        mails += Mail(account.email, kind, "$base/$path", token)
    }

    private fun mailValidation(account: Account) =
        mail(account, "validation", "emailVerified?token=${account.validationToken}", account.validationToken)

    private fun loginResult(account: Account): Map<String, Any?> {
        val authToken = newToken()
        val refreshToken = newToken()
        val expiry = now() + tokenLifetimeMillis
        sessions[authToken] = Session(account.id, expiry)
        refreshTokens[refreshToken] = account.id
        return mapOf(
            "id" to account.id, "email" to account.email, "authToken" to authToken, "refreshToken" to refreshToken,
            "authTokenExpiry" to expiry, "role" to "USER", "hasClient" to account.hasClient, "authenticator" to account.authenticator
        )
    }

    private fun notify(to: Int, type: String, actor: Account?, item: Item?, orderId: Int? = null, actorName: String? = null) {
        if (to == actor?.id || to !in accounts) return
        notifications += Notification(
            nextId(), to, type, actorName ?: actor?.publicName.orEmpty(), item?.title.orEmpty(), item?.id, orderId,
            actor?.imageId ?: item?.images?.firstOrNull(), now()
        )
    }

    private fun price(item: Item): Price {
        val vat = if (accounts[item.sellerId]?.vat == true) round2(item.netPrice * catalogue.vatRate / 100) else 0.0
        return Price(item.netPrice, vat, round2(item.netPrice + vat))
    }

    private fun itemSize(item: Item, sizeId: Int?): ItemSize {
        val size = item.sizes.firstOrNull { it.sizeId == sizeId } ?: notFound("item_size_not_found")
        if (size.amount <= 0) throw ApiError(409, "item_size_has_zero_amount")
        return size
    }

    // ----- JSON shapes the app parses (for the caller of the request) -----

    private fun image(id: Int?) = id?.takeIf { it in media }?.let { mapOf("id" to it, "url" to "$base/media/$it") }
    private fun profileUrl(id: Int) = "$base/user-profile/$id"
    private fun followersCount(id: Int) = follows.count { it.second == id }
    private fun Req.isFollowed(a: Account) = viewer?.let { (it.id to a.id) in follows } == true
    private fun Req.bookmarked(item: Item) = viewer?.let { (it.id to item.id) in bookmarks } == true

    private fun rating(accountId: Int): Map<String, Any> {
        val stars = reviews.values.filter { it.sellerId == accountId }.map { it.star }
        return mapOf("stars" to if (stars.isEmpty()) 0.0 else round2(stars.average()), "count" to stars.size)
    }

    private fun sizeJson(id: Int, amount: Int? = null) =
        if (amount == null) mapOf("id" to id, "name" to sizeNames[id])
        else mapOf("id" to id, "sizeId" to id, "name" to sizeNames[id], "amount" to amount)

    /** A client as others see it; e-mail and phone only for the client itself. */
    private fun Req.clientJson(a: Account) = mapOf(
        "id" to a.id, "image" to image(a.imageId), "publicName" to a.publicName, "companyName" to a.companyName,
        "url" to profileUrl(a.id), "email" to a.email.takeIf { viewer == a }, "clientType" to a.clientType,
        "location" to a.address,
        "locationString" to listOfNotNull(a.address.postcode.takeIf { it > 0 }, a.address.location).joinToString(" "),
        "rating" to rating(a.id), "followersCount" to followersCount(a.id), "returnPolicy" to a.returnPolicy,
        "phoneNumber" to a.phoneNumber.takeIf { viewer == a }, "isFollowed" to isFollowed(a)
    )

    /** User: the client as it sees itself plus the account's own fields. */
    private fun Req.userJson(a: Account) = clientJson(a) + mapOf(
        "email" to a.email, "phoneNumber" to a.phoneNumber, "lastName" to a.lastName, "firstName" to a.firstName,
        "birthDay" to a.birthDay, "address" to a.address, "vat" to a.vat, "notifications" to a.notifications,
        "followCount" to follows.count { it.first == a.id }, "returnPolicy" to a.returnPolicy.orEmpty(),
        "authenticator" to a.authenticator, "termsAndConditionsVersionAccepted" to a.termsVersion,
        "privacyPolicyVersionAccepted" to a.privacyVersion, "lang" to a.lang
    )

    private fun Req.followerJson(a: Account) = mapOf(
        "id" to a.id, "image" to image(a.imageId), "publicName" to a.publicName, "companyName" to a.companyName.orEmpty(),
        "rating" to rating(a.id), "profileUrl" to profileUrl(a.id), "isFollowed" to isFollowed(a)
    )

    private fun Req.conditionJson(id: Int) = catalogue.conditions.first { it.id == id }
        .let { mapOf("id" to it.id, "name" to it.name.pick(lang), "info" to it.info?.pick(lang)) }

    /** minPrice and maxPrice are the gross prices of the items for sale in the category. */
    private fun Req.categoryJson(node: CategoryNode): Map<String, Any?> {
        val prices = forSale().filter { node.id in listOf(it.categoryId, it.subCategoryId, it.subSubCategoryId) }.map { price(it).gross }
        return mapOf(
            "id" to node.id, "parentId" to node.parentId, "name" to node.name.pick(lang), "type" to node.type,
            "minPrice" to (prices.minOrNull() ?: 0.0), "maxPrice" to (prices.maxOrNull() ?: 0.0), "availableSizes" to node.sizes
        )
    }

    private fun shippingJson(item: Item) =
        item.shipping.mapIndexed { index, it -> mapOf("id" to index + 1, "name" to it.name, "price" to it.price) }

    private fun Req.itemJson(item: Item) = mapOf(
        "id" to item.id, "firstImage" to image(item.images.firstOrNull()), "title" to item.title,
        "url" to "$base/item/${item.id}", "description" to item.description, "grossPrice" to price(item).gross,
        "location" to accounts[item.sellerId]?.address, "availableSizes" to item.sizes.map { sizeJson(it.sizeId, it.amount) },
        "bookmarked" to bookmarked(item), "seller" to accounts[item.sellerId]?.let { clientJson(it) }, "sellerId" to item.sellerId,
        "timestamp" to item.created, "condition" to conditionJson(item.conditionId), "commentsReadBySeller" to item.commentsReadBySeller
    )

    private fun Req.replyJson(reply: Reply) = mapOf(
        "id" to reply.id, "sender" to accounts[reply.senderId]?.let { clientJson(it) }, "content" to reply.content,
        "timestamp" to reply.created
    )

    private fun Req.commentJson(comment: Comment) = mapOf(
        "id" to comment.id, "sender" to accounts[comment.senderId]?.let { clientJson(it) }, "content" to comment.content,
        "timestamp" to comment.created, "reply" to comment.reply?.let { replyJson(it) }
    )

    /** ItemDetail: the list fields plus the detail ones (Gson in the app skips the fields it has no member for). */
    private fun Req.itemDetailJson(item: Item): Map<String, Any?> {
        val price = price(item)
        val similar = forSale().filter { it.subCategoryId == item.subCategoryId && it.id != item.id }.sortedByDescending { it.created }
        val json = itemJson(item) + mapOf(
            "images" to item.images.mapNotNull { image(it) }, "category" to categoryJson(categories.getValue(item.categoryId)),
            "subCategory" to categoryJson(categories.getValue(item.subCategoryId)),
            "subsubCategory" to item.subSubCategoryId?.let { categoryJson(categories.getValue(it)) },
            "size" to item.sizes.map { sizeJson(it.sizeId, it.amount) }, "additionalInformation" to item.additionalInformation,
            "price" to mapOf(
                "net" to price.net, "shipping" to item.shipping.firstOrNull { it.name == "post" }?.price, "vat" to price.vat,
                "gross" to price.gross
            ),
            "returnPolicy" to (item.returnPolicy ?: accounts[item.sellerId]?.returnPolicy), "shippingOptions" to shippingJson(item),
            "comments" to item.comments.map { commentJson(it) }, "similarItems" to similar.take(6).map { itemJson(it) }
        )
        if (viewer?.id == item.sellerId) item.commentsReadBySeller = true
        return json
    }

    /** An order in the app's Item shape: id is the order id, grossPrice the total with shipping. */
    private fun Req.orderJson(order: Order, withReview: Boolean = true): Map<String, Any?> {
        val contact = mapOf("email" to order.buyer.email, "phoneNumber" to order.buyer.phoneNumber)
        val buyer = order.buyerId?.let { accounts[it] }?.let { clientJson(it) + contact } ?: (contact + mapOf(
            "id" to 0, "publicName" to "${order.buyer.firstName} ${order.buyer.lastName}".trim(), "clientType" to "private",
            "location" to order.buyer.address, "followersCount" to 0, "isFollowed" to false
        ))
        val size = sizeJson(order.sizeId, 1)
        return itemJson(items.getValue(order.itemId)) + mapOf(
            "id" to order.id, "grossPrice" to order.gross, "availableSizes" to listOf(size), "size" to size,
            "bookmarked" to false, "buyer" to buyer, "timestamp" to order.created, "shippingAddress" to order.shippingAddress,
            "shippingOption" to mapOf("id" to 0, "name" to order.shipping.name, "price" to order.shipping.price),
            "buyerReview" to reviews.values.firstOrNull { withReview && it.orderId == order.id }?.let { reviewJson(it) }
        )
    }

    /** A review with its order; the order inside is rendered without its review. */
    private fun Req.reviewJson(review: Review) = mapOf(
        "id" to review.id, "buyer" to accounts[review.buyerId]?.let { clientJson(it) },
        "seller" to accounts[review.sellerId]?.let { clientJson(it) },
        "item" to orders[review.orderId]?.let { orderJson(it, withReview = false) },
        "created" to review.created, "content" to review.content, "star" to review.star
    )

    private fun Req.notificationJson(n: Notification): Map<String, Any?> {
        val texts = catalogue.notifications[n.type].orEmpty()
        fun fill(index: Int) = texts.getOrNull(index)?.pick(lang).orEmpty().replace("{name}", n.actorName).replace("{item}", n.itemTitle)
        return mapOf(
            "notificationId" to n.id, "title" to fill(0), "body" to fill(1), "createdAt" to n.created, "status" to n.status,
            "type" to n.type, "image" to image(n.imageId), "itemId" to n.itemId, "orderId" to n.orderId
        )
    }

    // ----- Accounts and tokens -----

    private fun authRoutes() {
        on("POST", "auth/requestregister") { register(validated = false) }
        on("POST", "auth/register") { register(validated = true) }
        on("POST", "auth/login") {
            val account = findAccount(body.str("email").orEmpty())
            if (account != null && account.password == null) throw ApiError(400, "user_is_created_with_different_authenticator")
            if (account == null || account.password != body.str("password")) throw ApiError(401, "bad_credentials")
            if (!account.validated) throw ApiError(403, "user_email_not_validated")
            loginResult(account)
        }
        for (provider in listOf("google", "facebook")) on("POST", "auth/$provider") { socialLogin(provider) }
        on("GET", "auth/refresh") {
            val account = refreshTokens.remove(bearer)?.let { accounts[it] } ?: throw ApiError(401, "unauthorized")
            loginResult(account).filterKeys { it in setOf("authToken", "refreshToken", "authTokenExpiry") }
        }
        on("GET", "auth/emailvalidate") {
            val token = q("token").orEmpty()
            val account = accounts.values.firstOrNull { it.validationToken == token }
                ?: liveSession(token)?.accountId?.let { accounts[it] } ?: throw ApiError(400, "invalid_token")
            account.validated = true
            success()
        }
        on("POST", "auth/send-validation-email") {
            val account = findAccount(q("email").orEmpty())?.takeUnless { it.validated }
            account?.let { mailValidation(it) }
            success(account != null)
        }
        on("PUT", "auth/password") {
            val account = user()
            val password = text("password")
            val oldPassword = body.str("oldPassword")
            val reset = session?.reset == true
            if (if (oldPassword == null) !reset else oldPassword != account.password) throw ApiError(400, "bad_credentials")
            account.password = password
            if (reset) sessions.remove(bearer)
            mapOf("id" to account.id, "email" to account.email)
        }
        on("POST", "auth/{s}/reset-password") {
            val account = findAccount(params[0])?.takeIf { it.password != null }
            account?.let {
                val token = newToken()
                sessions[token] = Session(it.id, now() + tokenLifetimeMillis, reset = true)
                mail(it, "reset", "reset-password?authToken=$token", token)
            }
            success(account != null)
        }
    }

    /** requestregister mails a validation link, and the account can not log in until it is opened; register does not. */
    private fun Req.register(validated: Boolean): Any {
        val email = text("email").lowercase()
        val password = text("password")
        if ('@' !in email) bad("email is not valid")
        if (findAccount(email) != null) throw ApiError(409, "user_already_exists")
        val account = Account(nextId(), email, password, "email", validated).apply {
            hasClient = true
            clientType = if (body.str("clientType") == "business") "business" else "private"
            lang = langOf(body.str("lang"))
        }
        accounts[account.id] = account
        if (!validated) mailValidation(account)
        return loginResult(account)
    }

    /** The provider's token stands for the person: an e-mail-like token is their address, any other maps to one. */
    private fun Req.socialLogin(provider: String): Any {
        val token = text("token")
        // The provider token is never checked with Google or Facebook: any non-blank string is
        // accepted. Google ID tokens and Facebook access tokens are meant to be verified with the
        // provider before the identity they carry is trusted.
        val email = if ('@' in token) token.lowercase()
        else "$provider-${token.filter(Char::isLetterOrDigit).take(32).lowercase()}@users.invalid"
        val account = findAccount(email) ?: Account(nextId(), email, null, provider, true).also { accounts[it.id] = it }
        if (account.authenticator != provider) throw ApiError(409, "user_is_created_with_different_authenticator")
        return loginResult(account)
    }

    // ----- Clients, follows, reviews, reports -----

    private fun clientRoutes() {
        on("GET", "client/me") { userJson(client()) }
        on("PUT", "client/me") { userJson(updateProfile(user(), body)) }
        on("DELETE", "client/me") { success().also { deleteAccount(user()) } }
        on("PUT", "client/me/image/{}") {
            val account = client()
            account.imageId = id().takeIf { it in media } ?: notFound("media_not_found")
            userJson(account)
        }
        on("GET", "client/{}") { clientJson(clientById(id())) }
        on("GET", "client/{}/item") {
            val sellerId = clientById(id()).id
            page(forSale().filter { it.sellerId == sellerId }.sortedByDescending { it.created }) { itemJson(it) }
        }
        for (role in listOf("seller", "buyer")) on("GET", "client/{}/order/$role") {
            val mine = liveOrders().filter { (if (role == "seller") it.sellerId else it.buyerId) == id() }
            page(mine.sortedByDescending { it.created }) { orderJson(it) }
        }
        on("PUT", "follow/{}") {
            val account = client()
            val target = clientById(id())
            if (target == account) bad("a client can not follow itself")
            if (follows.add(account.id to target.id)) notify(target.id, "newFollower", account, null)
            success()
        }
        on("DELETE", "follow/{}") { success(follows.remove(client().id to id())) }
        for ((path, ofFollowed) in listOf("followed-by" to true, "follows" to false)) on("GET", "client/{}/$path") {
            val clientId = clientById(id()).id
            val people = follows.filter { (if (ofFollowed) it.second else it.first) == clientId }
                .mapNotNull { accounts[if (ofFollowed) it.first else it.second] }
            page(people.reversed()) { followerJson(it) }
        }
        on("GET", "client/{}/review") {
            page(reviews.values.filter { it.sellerId == id() }.sortedByDescending { it.created }) { reviewJson(it) }
        }
        on("POST", "order/{}/review") {
            val account = client()
            val order = orders[id()]?.takeIf { it.state != "cancelled" } ?: notFound("order_not_found")
            if (order.buyerId != account.id) throw ApiError(403, "client_is_not_the_buyer_of_specified_order")
            val star = body.int("star")?.takeIf { it in 1..5 } ?: bad("star must be 1 to 5")
            val content = body.str("content").orEmpty()
            val review = reviews.values.firstOrNull { it.orderId == order.id }?.apply {
                this.content = content
                this.star = star
            } ?: Review(nextId(), order.id, account.id, order.sellerId, content, star, now()).also {
                reviews[it.id] = it
                notify(order.sellerId, "newReview", account, items[order.itemId], order.id)
            }
            reviewJson(review)
        }
        on("POST", "item/{}/report") { report("item", liveItem(id()).sellerId) }
        on("POST", "client/{}/report") { report("client", clientById(id()).id) }
        on("POST", "review/{}/report") { report("review", (reviews[id()] ?: notFound("review_not_found")).buyerId) }
    }

    private fun updateProfile(account: Account, body: JsonObject) = account.apply {
        body.str("email")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }?.let {
            if (findAccount(it).let { other -> other != null && other != account }) throw ApiError(409, "user_exists_with_email_please_login")
            email = it
        }
        body.str("publicName")?.let { publicName = it }
        body.str("clientType")?.let { clientType = if (it == "business") "business" else "private" }
        body.str("companyName")?.let { companyName = it }
        body.str("firstName")?.let { firstName = it }
        body.str("lastName")?.let { lastName = it }
        body.str("birthDay")?.let { birthDay = it }
        body.str("phoneNumber")?.let { phoneNumber = it }
        body.str("returnPolicy")?.let { returnPolicy = it }
        body.bool("vat")?.let { vat = it }
        body.bool("notifications")?.let { notifications = it }
        body.obj("address")?.let { address = addressOf(it) }
        body.int("termsAndConditionsVersionAccepted")?.let { termsVersion = it }
        body.int("privacyPolicyVersionAccepted")?.let { privacyVersion = it }
        body.str("lang")?.let { lang = langOf(it) }
        hasClient = true
    }

    private fun deleteAccount(account: Account) {
        accounts.remove(account.id)
        items.values.filter { it.sellerId == account.id }.forEach { it.deleted = true }
        follows.removeAll { it.first == account.id || it.second == account.id }
        bookmarks.removeAll { it.first == account.id }
        sessions.values.removeAll { it.accountId == account.id }
        refreshTokens.values.removeAll { it == account.id }
        devices.values.removeAll { it.accountId == account.id }
        notifications.removeAll { it.accountId == account.id }
    }

    private fun Req.report(type: String, targetClientId: Int): Any {
        val reporter = client()
        val reason = catalogue.reasons.firstOrNull { it.id == body.int("reasonId") } ?: bad("unknown reasonId")
        if (reason.type != type) throw ApiError(400, "report_reason_is_not_for_$type")
        val report = Report(nextId(), type, id(), reason.id, body.str("content").orEmpty(), reporter.id, now())
        reports += report
        return mapOf(
            "id" to report.id, "type" to type, "target" to accounts[targetClientId]?.let { clientJson(it) },
            "reason" to mapOf("id" to reason.id, "text" to reason.text.pick(lang)), "content" to report.content,
            "reporter" to clientJson(reporter), "created" to report.created, "handled" to 0, "status" to "NEW"
        )
    }

    // ----- Catalogue and content -----

    private fun catalogueRoutes() {
        on("GET", "category") { categories.values.filter { it.type == "category" }.map { categoryJson(it) } }
        on("GET", "category/all") {
            mapOf("categories" to categories.values.map { categoryJson(it) }, "sizes" to catalogue.sizes.map { sizeJson(it.id) })
        }
        on("GET", "topcategory") {
            catalogue.topCategories.map { top ->
                val target = categoryJson(categories.getValue(top.categoryId))
                target + mapOf("id" to top.id, "parentId" to null, "category" to target)
            }
        }
        on("GET", "category/{}/subcategory") { childCategories(id(), "category") }
        on("GET", "subcategory/{}/subsubcategory") { childCategories(id(), "subCategory") }
        on("GET", "subcategory/{}/size") { (categories[id()] ?: notFound("category_not_found")).sizes.map { sizeJson(it) } }
        on("GET", "condition") { catalogue.conditions.map { conditionJson(it.id) } }
        val pages = mapOf("terms-and-conditions/json" to "terms", "privacy-policy/json" to "privacy", "content/contact/json" to "contact")
        for ((path, key) in pages) on("GET", path) {
            val page = catalogue.pages.getValue(key)
            mapOf(
                "id" to page.id, "lang" to lang, "version" to page.version, "validFrom" to page.validFrom,
                "contentHtml" to page.content.pick(lang), "status" to "active"
            )
        }
        on("GET", "faq-group/with-faq") {
            catalogue.faqGroups.filter { it.audience == (q("audience") ?: "private") }.map { group ->
                val faq = group.faq.map {
                    mapOf(
                        "id" to it.id, "audience" to group.audience, "question" to it.question.pick(lang),
                        "answer" to it.answer.pick(lang)
                    )
                }
                mapOf("id" to group.id, "name" to group.name.pick(lang), "audience" to group.audience, "faq" to faq)
            }
        }
        on("GET", "report-reason") {
            catalogue.reasons.filter { q("type") == null || it.type == q("type") }
                .map { mapOf("id" to it.id, "text" to it.text.pick(lang)) }
        }
        on("GET", "location") {
            q("postcode")?.toIntOrNull()?.let { catalogue.postcodes[it.toString()] } ?: notFound("address_result_is_empty")
        }
        on("GET", "vat/current") { mapOf("rate" to catalogue.vatRate) }
        on("GET", "application/version") {
            val app = versionOf(q("version"))
            mapOf(
                "critical" to (compareVersions(app, versionOf(catalogue.version.minimum)) < 0),
                "newer" to (compareVersions(versionOf(catalogue.version.current), app) > 0)
            )
        }
    }

    private fun Req.childCategories(parentId: Int, parentType: String): List<Map<String, Any?>> {
        if (categories[parentId]?.type != parentType) notFound("category_not_found")
        return categories.values.filter { it.parentId == parentId }.map { categoryJson(it) }
    }

    // ----- Items, comments, bookmarks, media -----

    private fun itemRoutes() {
        on("GET", "item/new") { forSale().sortedByDescending { it.created }.take(10).map { itemJson(it) } }
        on("GET", "item") { page(searchItems()) { itemJson(it) } }
        on("GET", "item/{}") { itemDetailJson(liveItem(id())) }
        on("POST", "myitem") {
            val item = Item(nextId(), client().id, now())
            fillItem(item, body)
            items[item.id] = item
            itemJson(item)
        }
        on("PUT", "myitem/{}") { itemJson(ownItem(id()).also { fillItem(it, body) }) }
        on("DELETE", "myitem/{}") {
            ownItem(id()).deleted = true
            bookmarks.removeAll { it.second == id() }
            success()
        }
        on("POST", "item/{}/comment") {
            val sender = client()
            val item = liveItem(id())
            if (item.sellerId == sender.id) throw ApiError(400, "client_can_not_comment_own_item")
            val comment = Comment(nextId(), item.id, sender.id, text("content"), now())
            item.comments += comment
            item.commentsReadBySeller = false
            notify(item.sellerId, "newComment", sender, item)
            replyJson(Reply(comment.id, sender.id, comment.content, comment.created))
        }
        on("GET", "item/{}/comment") { liveItem(id()).comments.map { commentJson(it) } }
        on("PUT", "comment/{}") {
            val owner = client()
            val comment = items.values.flatMap { it.comments }.firstOrNull { it.id == id() } ?: notFound("comment_not_found")
            val item = liveItem(comment.itemId)
            if (item.sellerId != owner.id) throw ApiError(403, "access_denied", "only the item's owner may reply")
            val content = text("content")
            val reply = comment.reply?.apply { this.content = content } ?: Reply(nextId(), owner.id, content, now()).also {
                comment.reply = it
                notify(comment.senderId, "replyComment", owner, item)
            }
            replyJson(reply)
        }
        on("PUT", "bookmark/{}") { itemJson(liveItem(id()).also { bookmarks += client().id to it.id }) }
        on("DELETE", "bookmark/{}") { itemJson(liveItem(id()).also { bookmarks -= client().id to it.id }) }
        on("GET", "bookmark") {
            val accountId = client().id
            val saved = bookmarks.filter { it.first == accountId }.mapNotNull { items[it.second]?.takeUnless { item -> item.deleted } }
            page(saved.reversed()) { itemJson(it) }
        }
        on("POST", "media") {
            user()
            val (type, bytes) = filePart() ?: bad("multipart part \"file\" is missing")
            val file = Media(nextId(), type, bytes)
            media[file.id] = file
            image(file.id)!!
        }
    }

    private fun Req.ownItem(id: Int) =
        liveItem(id).also { if (it.sellerId != client().id) throw ApiError(403, "access_denied", "not your item") }

    private fun category(id: Int?, type: String, parentId: Int?) =
        id?.let { categories[it] }?.takeIf { it.type == type && it.parentId == parentId } ?: bad("unknown $type $id")

    private fun fillItem(item: Item, body: JsonObject) {
        val category = category(body.int("categoryId"), "category", null)
        val subCategory = category(body.int("subCategoryId"), "subCategory", category.id)
        val subSubCategory = body.int("subsubCategoryId")?.let { category(it, "subSubCategory", subCategory.id) }
        val conditionId = body.int("conditionId")?.takeIf { id -> catalogue.conditions.any { it.id == id } } ?: bad("unknown conditionId")
        val images = body.value("images")?.asJsonArray?.map { it.asInt }.orEmpty()
        images.firstOrNull { it !in media }?.let { bad("unknown image $it") }
        val sizes = body.objects("availableSizes").map {
            val sizeId = it.int("sizeId")?.takeIf { id -> id in sizeNames } ?: bad("unknown sizeId")
            ItemSize(sizeId, it.int("amount")?.takeIf { amount -> amount >= 0 } ?: bad("amount must be 0 or more"))
        }.ifEmpty { bad("at least one size is required") }
        val shipping = body.objects("shippingOptions").map {
            val name = it.str("name")?.takeIf { name -> name == "pickup" || name == "post" } ?: bad("unknown shipping option")
            Shipping(name, it.double("price")?.coerceAtLeast(0.0) ?: 0.0)
        }.ifEmpty { bad("at least one shipping option is required") }
        val title = body.str("title")?.trim()?.takeIf { it.isNotEmpty() } ?: bad("title is required")
        val netPrice = body.double("netPrice")?.takeIf { it >= 0 } ?: bad("netPrice is required")
        item.apply {
            this.title = title
            this.netPrice = round2(netPrice)
            description = body.str("description").orEmpty()
            categoryId = category.id
            subCategoryId = subCategory.id
            subSubCategoryId = subSubCategory?.id
            this.conditionId = conditionId
            additionalInformation = body.str("additionalInformation")
            returnPolicy = body.str("returnPolicy")
            this.images = images
            this.sizes = sizes
            this.shipping = shipping
        }
    }

    /** GET item: category ids of any level match (the app sends each level's selection), then the filters, sort and order. */
    private fun Req.searchItems(): List<Item> {
        val categoryIds = ids("categoryId")
        val subCategoryIds = ids("subCategoryId")
        val subSubCategoryIds = ids("subsubCategoryId")
        val anyCategory = categoryIds.isEmpty() && subCategoryIds.isEmpty() && subSubCategoryIds.isEmpty()
        val words = q("searchText")?.lowercase()?.split(' ')?.filter { it.isNotBlank() }.orEmpty()
        val location = q("location")?.trim()
        val sizeId = q("sizeId")?.toIntOrNull()
        val conditionId = q("conditionId")?.toIntOrNull()
        val minPrice = q("minPrice")?.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY
        val maxPrice = q("maxPrice")?.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val onlyFollowed = q("onlyFollowed") == "true"
        val found = forSale().filter { item ->
            val postcode = accounts.getValue(item.sellerId).address.postcode.toString()
            val text = "${item.title} ${item.description}".lowercase()
            (anyCategory || item.categoryId in categoryIds || item.subCategoryId in subCategoryIds ||
                item.subSubCategoryId in subSubCategoryIds) &&
                words.all { it in text } && price(item).gross in minPrice..maxPrice &&
                (location == null || postcode.startsWith(location)) &&
                (sizeId == null || item.sizes.any { it.sizeId == sizeId && it.amount > 0 }) &&
                (conditionId == null || item.conditionId == conditionId) &&
                (!onlyFollowed || viewer?.let { (it.id to item.sellerId) in follows } == true)
        }
        val byPrice = q("sort-by") == "price"
        val order = if (byPrice) compareBy<Item>({ price(it).gross }, { it.id }) else compareBy<Item>({ it.created }, { it.id })
        val sorted = found.sortedWith(order)
        return if ((q("sort-dir") ?: if (byPrice) "asc" else "desc") == "desc") sorted.reversed() else sorted
    }

    // ----- Checkout, orders, payment provider -----

    private fun orderRoutes() {
        on("POST", "item/{}/checkout") {
            val item = liveItem(id())
            val size = itemSize(item, body.int("sizeId"))
            itemJson(item) + mapOf(
                "shippingOptions" to shippingJson(item), "size" to sizeJson(size.sizeId, size.amount),
                "buyer" to viewer?.takeIf { it.hasClient }?.let { userJson(it) }
            )
        }
        on("POST", "item/{}/pay") { pay() }
        on("GET", "order/{}") { orderJson(participantOrder()) }
        on("POST", "order/{}/cancel") {
            val order = participantOrder()
            if (order.state != "cancelled") {
                order.state = "cancelled"
                items[order.itemId]?.sizes?.firstOrNull { it.sizeId == order.sizeId }?.let { it.amount++ }
            }
            success()
        }
        on("POST", "stripe/verify") {
            val account = client()
            if (account.stripeState != "enabled") account.stripeState = "pending"
            // The onboarding link points back at this server, and stripePage marks the account
            // enabled as soon as it is opened. With Stripe Connect, an account link leads to
            // Stripe's hosted onboarding, and the account is enabled only after its owner has
            // entered the details Stripe asks for.
            val url = "$base/stripe/onboarding/${account.stripeKey}".takeIf { account.stripeState != "enabled" }
            mapOf("state" to account.stripeState, "url" to url)
        }
        on("GET", "stripe/state") { mapOf("state" to client().stripeState) }
        on("GET", "stripe/dashboard") {
            val account = client()
            if (account.stripeState != "enabled") throw ApiError(400, "stripe_problem", "The payment account is not verified yet.")
            mapOf("state" to account.stripeState, "url" to "$base/stripe/dashboard/${account.stripeKey}")
        }
    }

    /** Makes an order in state "created" and takes one piece of the size; a guest gets a token for that order. */
    private fun Req.pay(): Any {
        val item = liveItem(id())
        val user = viewer ?: body.str("authToken")?.let { liveSession(it) }?.accountId?.let { accounts[it] }
        val buyerBody = body.obj("buyer")
        if (user == null && buyerBody?.str("email").isNullOrBlank()) throw ApiError(400, "buyer_property_needed_for_guest_users")
        if (user != null && !user.hasClient) throw ApiError(403, "user_has_no_client")
        val shipping = item.shipping.firstOrNull { it.name == body.str("shippingOptionName") } ?: bad("shipping option is not offered")
        val shipTo = buyerBody?.obj("shippingAddress")?.let(::addressOf)
        if (shipping.name == "post" && (shipTo == null || shipTo.address.isNullOrBlank() || shipTo.postcode == 0)) {
            throw ApiError(400, "purchase_by_post_needs_to_have_shipping_address")
        }
        val size = itemSize(item, body.int("sizeId"))
        fun field(name: String, fallback: String?) = buyerBody?.str(name)?.takeIf { it.isNotBlank() } ?: fallback.orEmpty()
        val address = buyerBody?.obj("address")?.let(::addressOf)?.takeIf { it.postcode != 0 }
            ?: user?.address ?: Address(null, 0, null, "CH")
        val buyer = Buyer(
            field("firstName", user?.firstName), field("lastName", user?.lastName), field("email", user?.email),
            field("phoneNumber", user?.phoneNumber), address
        )
        val price = price(item)
        val orderId = nextId()
        // The client secret is only shaped like a Stripe PaymentIntent secret and is built here.
        // No PaymentIntent is created with Stripe, and in Stripe it is Stripe that issues a
        // PaymentIntent's client secret.
        val order = Order(
            orderId, item.id, item.sellerId, user?.id, buyer, size.sizeId, shipping, shipTo ?: address, price.net, price.vat,
            round2(price.gross + shipping.price), "pi_${orderId}_secret_${newToken()}", now()
        )
        size.amount--
        orders[orderId] = order
        notify(item.sellerId, "itemPurchased", user, item, orderId, user?.publicName ?: "${buyer.firstName} ${buyer.lastName}".trim())
        val guestToken = if (user != null) null
        else newToken().also { sessions[it] = Session(null, now() + tokenLifetimeMillis, orderId = orderId) }
        return mapOf("clientSecret" to order.clientSecret, "authToken" to guestToken, "orderId" to orderId)
    }

    private fun Req.participantOrder(): Order {
        val order = orders[id()] ?: notFound("order_not_found")
        val grant = session ?: throw ApiError(401, "unauthorized")
        val accountId = grant.accountId
        if (grant.orderId != order.id && (accountId == null || accountId != order.buyerId && accountId != order.sellerId)) {
            throw ApiError(403, "user_is_not_participant_of_order")
        }
        return order
    }

    // ----- Notifications and devices -----

    private fun notificationRoutes() {
        on("GET", "client/me/notification") {
            val mine = notifications.filter { it.accountId == user().id }.reversed()
            page(mine) { notificationJson(it) } + ("newCount" to mine.count { it.status == "NEW" })
        }
        on("GET", "notification/{}") {
            val accountId = user().id
            val notification = notifications.firstOrNull { it.id == id() && it.accountId == accountId }
                ?: notFound("notification_not_found")
            notification.status = "READ"
            notificationJson(notification)
        }
        on("POST", "notification/subscribe") {
            val token = text("token")
            devices[token] = Device(token, user().id, body.str("platform") ?: "Android", langOf(body.str("lang")))
            success()
        }
        on("POST", "notification/unsubscribe") { success(devices.remove(text("token")) != null) }
        on("POST", "notification/send-me-review-the-order") {
            val account = client()
            val order = liveOrders().filter { it.buyerId == account.id && reviews.values.none { review -> review.orderId == it.id } }
                .maxByOrNull { it.created }
            order?.let { notify(account.id, "reviewAnOrder", null, items[it.itemId], it.id, accounts[it.sellerId]?.publicName) }
            success(order != null)
        }
    }
}

fun main(args: Array<String>) {
    val backend = Backend(args.firstOrNull()?.toInt() ?: 8757).start()
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    println("Backend stand-in listening on http://127.0.0.1:${backend.port}/")
    CountDownLatch(1).await()
}
