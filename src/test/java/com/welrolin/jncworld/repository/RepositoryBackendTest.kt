/*
 * Checks ItemRepository and the local token and user sources as Koin's global context provides
 * them, against a Backend that TestBackend.start launches before each test. tearDown stops that
 * backend and Koin after each test. Each test first calls account() to set up the logged-in
 * session, then calls the repositories through io(), which blocks until the suspend calls finish.
 * The test then checks what they returned and what the backend recorded. The koin and items
 * getters resolve on every use, so they only work while a Koin application is running.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.stubs.backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The data layer as di builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {

    /**
     * Assigned in setUp before every test; being lateinit, it throws if read before that.
     */
    private lateinit var backend: Backend
    /**
     * A getter rather than a stored value, so each access reads whichever Koin application is
     * running at that moment.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Resolved anew on each access, like koin, so it always comes from the current test's context.
     */
    private val items get() = koin.get<ItemRepository>()

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * runBlocking holds the test thread until the suspend block returns, while the block itself
     * runs on an IO-dispatcher thread.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun account(email: String) = TestBackend.account(backend, email)

    /**
     * Positional arguments to createItem: the 1 and 7475 here are what the filter test later
     * queries as categoryId "1" and subCategoryId "7475". The title is the only part that differs
     * between calls, and there is a single size.
     */
    private suspend fun sellItem(title: String) = items.createItem(
        arrayListOf(), 1, 7475, -1, title, "Blue summer dress", 40.0, 1, "", "", true, true, 8.0,
        arrayListOf(Size(1, null, "XS", 2))
    )

    @Test
    fun registerThenLogIn() = io {
        account("anna@example.com")

        // Only the first seven characters are compared, so the check holds whatever token follows
        // the "Bearer " prefix.
        assertEquals("Bearer ", koin.get<IAuthenticationTokenLocalDataSource>().getBearerToken().take(7))
        assertEquals("anna@example.com", koin.get<IUserLocalDataSource>().getUser().email)
        // hasClient is read from the backend's own account record, not from the app.
        assertTrue(backend.account("anna@example.com")!!.hasClient)
    }

    @Test
    fun createdItemIsFoundByFilterAndSearchText() = io {
        account("seller@example.com")
        val item = sellItem("Linen dress")

        // The same category and subcategory values that sellItem passed must return exactly this
        // one item.
        assertEquals(listOf(item.id), items.getItems(0, 20, categoryId = "1", subCategoryId = "7475").content.map { it.id })
        // A lower-case "linen" finds the title "Linen dress", so this also requires the search to
        // ignore case.
        assertEquals(listOf(item.id), items.getItems(0, 20, searchText = "linen").content.map { it.id })
        // "wool" is in neither the title nor the description, so nothing may match.
        assertTrue(items.getItems(0, 20, searchText = "wool").content.isEmpty())
    }

    @Test
    fun checkoutAndPayMakeAnOrder() = io {
        account("seller@example.com")
        val item = sellItem("Linen dress")
        // The session switches to the buyer; the seller's item stays on the backend.
        account("buyer@example.com")

        // pay takes the token from checkout, or an empty string when checkout returned none.
        val checkout = items.checkoutItem(item.id, 1)
        val paid = items.pay(
            item.id, checkout.authToken ?: "", EShippingType.post.value, 1, "Ben", "Käufer", "buyer@example.com",
            "+41791112233", "Bern", "Marktgasse 2", 3011, "CH", "Bern", "CH", 3011, "Marktgasse 2", "Käufer", "Ben"
        )

        val order = items.getOrder(paid.orderId)
        assertEquals("Linen dress", order.title)
        assertEquals(EShippingType.post.value, order.shippingOption!!.name)
        // The backend must hold exactly one order after one checkout and payment.
        assertEquals(1, backend.orderList().size)
    }
}
