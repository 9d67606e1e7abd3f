// Stand-in for the app's REST backend, for tests and local runs: the state it keeps in memory and the starting
// catalogue it reads from catalogue.json.
package com.welrolin.jncworld.stubs.backend

import java.io.File
import java.util.UUID

/** A text in the two languages the app sends as lang: [en, de]. */
typealias Texts = List<String>

fun Texts.pick(lang: String): String = if (lang == "de") getOrElse(1) { first() } else first()

fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

// ----- Catalogue (catalogue.json) -----

class CategoryData(val id: Int, val name: Texts, val sizes: List<Int>?, val children: List<CategoryData>?)
class TopCategoryData(val id: Int, val categoryId: Int)
class SizeData(val id: Int, val name: String)
class ConditionData(val id: Int, val name: Texts, val info: Texts?)
class ReasonData(val id: Int, val type: String, val text: Texts)
class FaqData(val id: Int, val question: Texts, val answer: Texts)
class FaqGroupData(val id: Int, val audience: String, val name: Texts, val faq: List<FaqData>)
class PageData(val id: Int, val version: Int, val validFrom: Long, val content: Texts)
class VersionData(val current: String, val minimum: String)

class Catalogue(
    val categories: List<CategoryData>,
    val topCategories: List<TopCategoryData>,
    val sizes: List<SizeData>,
    val conditions: List<ConditionData>,
    val reasons: List<ReasonData>,
    val postcodes: Map<String, List<String>>,
    val faqGroups: List<FaqGroupData>,
    val pages: Map<String, PageData>,
    val vatRate: Double,
    val version: VersionData,
    /** Per notification type: title and body, with {name} and {item} to fill in. */
    val notifications: Map<String, List<Texts>>
) {
    companion object {
        /** The file the system property backend.catalogue names, else class path resource /catalogue.json, else the file beside the sources. */
        fun text(): String = System.getProperty("backend.catalogue")?.let { File(it).readText() }
            ?: Catalogue::class.java.getResource("/catalogue.json")?.readText() ?: File("stubs/backend/catalogue.json").readText()
    }
}

/** One category of the flattened tree; type is "category", "subCategory" or "subSubCategory". */
class CategoryNode(val id: Int, val parentId: Int?, val type: String, val name: Texts, var sizes: List<Int>)

/** Sub-sub categories take their parent's sizes, top categories the union of their children's. */
fun Catalogue.categoryNodes(): Map<Int, CategoryNode> {
    val nodes = LinkedHashMap<Int, CategoryNode>()
    val types = listOf("category", "subCategory", "subSubCategory")
    fun add(data: CategoryData, parent: CategoryNode?, depth: Int) {
        val node = CategoryNode(data.id, parent?.id, types[depth], data.name, data.sizes ?: parent?.sizes.orEmpty())
        nodes[node.id] = node
        data.children?.forEach { add(it, node, depth + 1) }
        if (depth == 0) node.sizes = nodes.values.filter { it.parentId == node.id }.flatMap { it.sizes }.distinct()
    }
    categories.forEach { add(it, null, 0) }
    return nodes
}

// ----- State -----

data class Address(
    val location: String?,
    val postcode: Int,
    val address: String?,
    val countryCode: String,
    val firstName: String? = null,
    val lastName: String? = null
)

/** A user account; its id is also its client id, and it has a client (profile) once hasClient is true. */
class Account(val id: Int, var email: String, var password: String?, val authenticator: String, var validated: Boolean) {
    val validationToken = newToken()
    val stripeKey = newToken()
    var stripeState = "unverified"
    var hasClient = false
    var clientType = "private"
    var companyName: String? = null
    var publicName = email.substringBefore('@')
    var firstName = ""
    var lastName = ""
    var birthDay: String? = null
    var phoneNumber = ""
    var imageId: Int? = null
    var address = Address(null, 0, null, "CH")
    var vat = false
    var notifications = true
    var returnPolicy: String? = null
    var termsVersion: Int? = null
    var privacyVersion: Int? = null
    var lang = "en"
}

/** What a token grants: an account, or (accountId null) a guest's access to one order. */
class Session(val accountId: Int?, val expiry: Long, val reset: Boolean = false, val orderId: Int? = null)

class Media(val id: Int, val contentType: String, val bytes: ByteArray)
class ItemSize(val sizeId: Int, var amount: Int)
class Shipping(val name: String, val price: Double)
class Reply(val id: Int, val senderId: Int, var content: String, val created: Long)

class Comment(val id: Int, val itemId: Int, val senderId: Int, val content: String, val created: Long) {
    var reply: Reply? = null
}

class Item(val id: Int, val sellerId: Int, val created: Long) {
    var title = ""
    var description = ""
    var categoryId = 0
    var subCategoryId = 0
    var subSubCategoryId: Int? = null
    var conditionId = 0
    var netPrice = 0.0
    var additionalInformation: String? = null
    var returnPolicy: String? = null
    var images = listOf<Int>()
    var sizes = listOf<ItemSize>()
    var shipping = listOf<Shipping>()
    val comments = mutableListOf<Comment>()
    var commentsReadBySeller = true
    var deleted = false
}

class Buyer(val firstName: String, val lastName: String, val email: String, val phoneNumber: String, val address: Address)

/** An order of one piece of an item; gross includes shipping, state is "created" or "cancelled". */
class Order(
    val id: Int,
    val itemId: Int,
    val sellerId: Int,
    val buyerId: Int?,
    val buyer: Buyer,
    val sizeId: Int,
    val shipping: Shipping,
    val shippingAddress: Address,
    val net: Double,
    val vat: Double,
    val gross: Double,
    val clientSecret: String,
    val created: Long
) {
    var state = "created"
}

class Review(val id: Int, val orderId: Int, val buyerId: Int, val sellerId: Int, var content: String, var star: Int, val created: Long)

class Report(
    val id: Int, val type: String, val targetId: Int, val reasonId: Int, val content: String, val reporterId: Int, val created: Long
)

/** status is "NEW" until the notification is read, then "READ". */
class Notification(
    val id: Int,
    val accountId: Int,
    val type: String,
    val actorName: String,
    val itemTitle: String,
    val itemId: Int?,
    val orderId: Int?,
    val imageId: Int?,
    val created: Long
) {
    var status = "NEW"
}

class Device(val token: String, val accountId: Int, val platform: String, val lang: String)

/** A mail the backend "sent": kind "validation" or "reset", with the link the app opens. */
class Mail(val to: String, val kind: String, val link: String, val token: String)
