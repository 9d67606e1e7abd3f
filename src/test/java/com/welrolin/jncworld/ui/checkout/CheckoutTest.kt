/*
 * Buys a seeded item through the app's marketplace, item detail and checkout screens against a
 * fresh TestBackend, as a logged-in buyer and as a guest, then checks the order the backend
 * recorded and the confirmation screen. setUp creates a seller's dress through ItemRepository and
 * clears the user, so each test picks its own buyer. Screens are built by hand from the Intents
 * the app starts, and open() idles the main looper right after create so state posted then runs
 * before start. Payment results come from PaymentSheet's and GooglePayLauncher's
 * setTestResultCompleted, which tearDown sets back to false.
 */
package com.welrolin.jncworld.ui.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.adapter.ItemAdapter
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import com.welrolin.jncworld.ui.orderconfirmation.OrderConfirmationActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Buy an item from the marketplace, as a user and as a guest, and see the order confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutTest {

    private lateinit var backend: Backend
    /**
     * -1 until setUp stores the id of the dress it created.
     */
    private var dressId = -1
    /**
     * The application's shadow, whose queue of started Intents the helpers read.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        backend = TestBackend.start()
        // A seller puts a dress on sale: one size with two pieces, 40.00, by post for 8.00 or picked up.
        runBlocking(Dispatchers.IO) {
            // The seller must be logged in for createItem; clear() below logs them out again.
            TestBackend.account(backend, "seller@example.com")
            dressId = GlobalContext.get().get<ItemRepository>().createItem(
                arrayListOf(), 1, 7475, -1, "Linen dress", "Blue summer dress", 40.0, 1, "", "", true, true, 8.0,
                arrayListOf(Size(1, null, "XS", 2))
            ).id
            // With no user left, launch() lands on Login unless a test first creates a buyer.
            GlobalContext.get().get<UserRepository>().clear()
        }
    }

    @After
    fun tearDown() {
        // Resets both payment results so a completed payment does not carry into the next test.
        PaymentSheet.setTestResultCompleted(false)
        GooglePayLauncher.setTestResultCompleted(false)
        TestBackend.stop(backend)
        stopKoin()
    }

    /** The next screen the app starts (the system's permission requests are passed over). */
    private fun next(): Intent {
        var next: Intent? = null
        // Each read removes an Intent from the queue; those with no component, such as permission
        // requests, are dropped, and waitUntil retries until a screen's Intent turns up.
        TestBackend.waitUntil { generateSequence { app.nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        return next!!
    }

    /**
     * Drains the whole queue, so an empty list means no screen was started since the last read.
     */
    private fun startedScreens() = generateSequence { app.nextStartedActivity }.mapNotNull { it.component }.toList()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): AppCompatActivity {
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
        // A screen posts its first state to the main thread while it is created; it runs there next, as on a device.
        screen.create()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.start().postCreate(null).resume().visible().get()
    }

    private fun launch(): AppCompatActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return open(next())
    }

    /**
     * Every view under view, depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A view's text with the no-break spaces of the Swiss price format as plain spaces. */
    private fun plain(view: TextView) = view.text.toString().replace('\u00A0', ' ').replace('\u202F', ' ')

    /**
     * The text of every shown TextView on the screen, in view-tree order, with no-break spaces
     * made plain.
     */
    private fun shown(screen: AppCompatActivity) =
        views(screen.window.decorView).filter { it is TextView && it.isShown }.map { plain(it as TextView) }

    private fun text(screen: AppCompatActivity, id: Int) = plain(screen.findViewById<TextView>(id))

    private fun type(screen: AppCompatActivity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * No looper turn after the click; checks that need posted work wait through
     * TestBackend.waitUntil.
     */
    private fun tap(screen: AppCompatActivity, id: Int) = screen.findViewById<View>(id).performClick()

    /** Taps [buttons] in turn on the sheet shown under [tag]. */
    private fun tapSheet(manager: FragmentManager, tag: String, vararg buttons: Int) {
        // Waits until the sheet's fragment has a view, then clicks each button in order and drains
        // the looper once at the end.
        TestBackend.waitUntil { manager.findFragmentByTag(tag)?.view != null }
        val sheet = (manager.findFragmentByTag(tag) as DialogFragment).requireView()
        buttons.forEach { sheet.findViewById<View>(it).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types a postcode and picks the city the lookup offers. */
    private fun city(checkout: AppCompatActivity, postcode: Int, code: String, spinner: Int) {
        type(checkout, postcode, code)
        val cities = checkout.findViewById<Spinner>(spinner)
        // The lookup fills the city list asynchronously; two entries mean it has arrived, and
        // index 1 is taken.
        TestBackend.waitUntil { cities.adapter.count == 2 }
        cities.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The dress's page, opened through the marketplace's own item callback (what a tap on the dress in its new-items row
     * sends), then its checkout button (and, for a guest, the guest sheet's checkout).
     */
    private fun checkout(main: AppCompatActivity, guest: Boolean = false): CheckoutActivity {
        // The dress is fetched as the marketplace's new items, so the callback gets the same kind
        // of object a row tap would; first throws if the dress is missing.
        val dress = runBlocking(Dispatchers.IO) { GlobalContext.get().get<ItemRepository>().getNewItems().first { it.id == dressId } }
        // The callback is only sent once the marketplace fragment is resumed.
        TestBackend.waitUntil { main.supportFragmentManager.findFragmentByTag("MarketplaceFragment")?.isResumed == true }
        (main.supportFragmentManager.findFragmentByTag("MarketplaceFragment") as MarketplaceFragment)
            .onAction(ItemAdapter.ItemAdapterAction.ITEM_SELECTED, dress)
        // The price is compared after plain(), so "CHF 40.00" matches the Swiss format's no-break
        // space.
        TestBackend.waitUntil { main.findViewById<TextView>(R.id.item_detail_price_text_view)?.let { plain(it) } == "CHF 40.00" }
        tap(main, R.id.item_detail_checkout_button)
        if (guest) {
            // The guest sheet belongs to the item detail fragment's child fragment manager, not
            // the activity's.
            val detail = main.supportFragmentManager.findFragmentByTag("ItemDetailFragment") as ItemDetailFragment
            tapSheet(detail.childFragmentManager, "GuestCheckoutBottomSheetDialog", R.id.dialog_guest_checkout_checkout_button)
        }
        val checkout = open(next()) as CheckoutActivity
        // Waits until the checkout screen shows the dress, so callers can read its prices.
        TestBackend.waitUntil { text(checkout, R.id.checkout_item_name_text_view) == "Linen dress" }
        return checkout
    }

    /** Accepts the terms and the privacy policy and taps "Pay now". */
    private fun payNow(checkout: AppCompatActivity) {
        for (box in listOf(R.id.registration_terms_check_box, R.id.registration_privacy_check_box)) {
            // takeUnless skips a box that is already ticked, since a click would untick it.
            checkout.findViewById<CheckBox>(box).takeUnless { it.isChecked }?.performClick()
        }
        tap(checkout, R.id.checkout_pay_now_button)
    }

    /** Pays by card, or with Google Pay. */
    private fun pay(checkout: AppCompatActivity, googlePay: Boolean = false) {
        payNow(checkout)
        val button = if (googlePay) R.id.dialog_payment_google_pay_button else R.id.dialog_payment_bank_card_button
        tapSheet(checkout.supportFragmentManager, "PaymentBottomSheetDialog", button)
    }

    @Test
    fun buyerPaysByCardForPostToAnotherAddress() {
        TestBackend.account(backend, "buyer@example.com")
        val checkout = checkout(launch())
        // The checkout lists the dress, its size, item price, postage and the buyer's name.
        assertTrue(shown(checkout).containsAll(listOf("Linen dress", "XS", "CHF 40.00", "CHF 8.00", "Anna Muster")))
        // Post is the default: 40.00 + 8.00 = 48.00; pick-up drops the postage to 40.00 and
        // shipping brings back 48.00.
        assertEquals("CHF 48.00", text(checkout, R.id.checkout_pay_now_total_price_text_view))
        tap(checkout, R.id.checkout_takeover_pick_up_radio_button)
        assertEquals("CHF 40.00", text(checkout, R.id.checkout_pay_now_total_price_text_view))
        tap(checkout, R.id.checkout_takeover_shipping_radio_button)
        assertEquals("CHF 48.00", text(checkout, R.id.checkout_pay_now_total_price_text_view))

        // The tap changes the same-address box so a separate delivery address is used.
        tap(checkout, R.id.checkout_address_same_address_check_box)
        type(checkout, R.id.checkout_delivery_first_name_edit_text, "Ben")
        type(checkout, R.id.checkout_delivery_last_name_edit_text, "Muster")
        type(checkout, R.id.checkout_delivery_address_edit_text, "Marktgasse 2")
        city(checkout, R.id.checkout_delivery_postal_code_edit_text, "3011", R.id.checkout_delivery_city_spinner)

        // The billing stand-in answers unpaid: the order is cancelled and its piece is back on sale.
        pay(checkout)
        // The unpaid result makes the app cancel the order it had created.
        TestBackend.waitUntil { backend.orderList().singleOrNull()?.state == "cancelled" }
        // The screen is back from the cancel's progress before the user pays again.
        TestBackend.waitUntil { checkout.findViewById<View>(R.id.progress_overlay) == null }
        // Cancelling returned the reserved piece, so the size is back to 2.
        assertEquals(2, backend.itemList().first { it.id == dressId }.sizes.single().amount)
        // No confirmation screen was started for the unpaid attempt.
        assertTrue(startedScreens().isEmpty())

        PaymentSheet.setTestResultCompleted(true)
        pay(checkout)
        // The completed card payment starts the order confirmation.
        val confirmation = next()
        // last() is the paid order, since the cancelled one is still listed first.
        val order = backend.orderList().last()
        assertEquals(OrderConfirmationActivity::class.java.name, confirmation.component!!.className)
        assertEquals(order.id, confirmation.getIntExtra(OrderConfirmationActivity.ARG_ORDER_ID, -1))
        assertEquals(listOf("created", "Bern", "Marktgasse 2", "post"), listOf(order.state, order.shippingAddress.location, order.shippingAddress.address, order.shipping.name))
        assertEquals(backend.account("buyer@example.com")!!.id, order.buyerId)
        // The paid order keeps its piece: 2 - 1 = 1.
        assertEquals(1, backend.itemList().first { it.id == dressId }.sizes.single().amount)
        // Checkout closes itself once the confirmation has been started.
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun guestPaysWithGooglePay() {
        // Set before the flow starts, so the Google Pay sheet completes the payment.
        GooglePayLauncher.setTestResultCompleted(true)
        val login = launch()
        tap(login, R.id.login_skip_login_button)
        // Both controls are on the one guest sheet: the privacy box first, then continue.
        tapSheet(login.supportFragmentManager, "SkipLoginBottomSheetDialog", R.id.dialog_skip_login_privacy_check_box, R.id.dialog_skip_login_button)
        val checkout = checkout(open(next()), guest = true)

        // A guest has no stored profile, so the customer fields are shown to be filled in.
        assertTrue(checkout.findViewById<View>(R.id.checkout_customer_fields_layout).isShown)
        type(checkout, R.id.checkout_customer_first_name_edit_text, "Gina")
        type(checkout, R.id.checkout_customer_last_name_edit_text, "Gast")
        type(checkout, R.id.checkout_customer_email_edit_text, "gina@example.com")
        type(checkout, R.id.checkout_customer_phone_edit_text, "+41795556677")
        type(checkout, R.id.checkout_customer_address_edit_text, "Seestrasse 5")
        city(checkout, R.id.checkout_customer_postal_code_edit_text, "8001", R.id.checkout_customer_city_spinner)
        pay(checkout, googlePay = true)

        val confirmation = next()
        // single() also proves no other order was made.
        val order = backend.orderList().single()
        assertEquals(OrderConfirmationActivity::class.java.name, confirmation.component!!.className)
        assertEquals(order.id, confirmation.getIntExtra(OrderConfirmationActivity.ARG_ORDER_ID, -1))
        // A guest order has no buyer id; the buyer's details are stored on the order itself.
        assertNull(order.buyerId)
        assertEquals(listOf("Gina", "gina@example.com", "+41795556677", "Zürich"), listOf(order.buyer.firstName, order.buyer.email, order.buyer.phoneNumber, order.buyer.address.location))
        assertEquals(listOf("Zürich", 8001, "Seestrasse 5"), listOf(order.shippingAddress.location, order.shippingAddress.postcode, order.shippingAddress.address))
        // The guest's order token is kept for the confirmation screen, which then shows the order.
        val shown = open(confirmation)
        // The confirmation loads the order asynchronously, so the test waits for the item name.
        TestBackend.waitUntil { text(shown, R.id.order_confirmation_item_name_text_view) == "Linen dress" }
        assertTrue(text(shown, R.id.order_confirmation_email_text_view).contains("gina@example.com"))
    }

    @Test
    fun orderConfirmationShowsTheOrderAndGoesBackToTheMarketplace() {
        PaymentSheet.setTestResultCompleted(true)
        TestBackend.account(backend, "buyer@example.com")
        val checkout = checkout(launch())
        // The total shown at checkout, to compare with the confirmation's.
        val total = text(checkout, R.id.checkout_pay_now_total_price_text_view)
        pay(checkout)
        val confirmation = open(next())
        val order = backend.orderList().single()

        TestBackend.waitUntil { text(confirmation, R.id.order_confirmation_item_name_text_view) == "Linen dress" }
        // The thank-you text includes the order's id.
        assertTrue(text(confirmation, R.id.order_confirmation_thank_you_description_text_view).contains("${order.id}"))
        assertTrue(text(confirmation, R.id.order_confirmation_email_text_view).contains("buyer@example.com"))
        // Street and postcode are shown joined as "street, postcode".
        assertEquals("Bahnhofstrasse 1, 8001", text(confirmation, R.id.order_confirmation_address_address_text_view))
        assertEquals("Zürich", text(confirmation, R.id.order_confirmation_address_city_text_view))
        assertEquals("XS", text(confirmation, R.id.order_confirmation_item_size_text_view))
        // The same prices as at checkout: item, post and the total paid.
        assertEquals("CHF 40.00", text(confirmation, R.id.order_confirmation_item_price_text_view))
        assertEquals("CHF 8.00", text(confirmation, R.id.order_confirmation_shipping_price_text_view))
        assertEquals(total, text(confirmation, R.id.order_confirmation_total_price_text_view))

        tap(confirmation, R.id.order_confirmation_back_to_marketplace_button)
        // The back button starts Main and closes the confirmation.
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Masking the flags with both bits checks that NEW_TASK and CLEAR_TASK are both set,
        // whatever other flags the Intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(confirmation.isFinishing)
        val marketplace = open(main)
        // The marketplace shows once Main is built from that Intent.
        TestBackend.waitUntil { marketplace.supportFragmentManager.findFragmentByTag("MarketplaceFragment")?.isResumed == true }
    }

    @Test
    fun invalidPhoneIsCaughtAtItsField() {
        TestBackend.account(backend, "buyer@example.com")
        val checkout = checkout(launch())
        // The edit button shows the customer fields, so the stored phone can be replaced.
        tap(checkout, R.id.checkout_address_edit_button)
        // A local number with spaces is refused by the phone rule.
        type(checkout, R.id.checkout_customer_phone_edit_text, "079 123 45 67")
        payNow(checkout)

        val error = checkout.findViewById<TextView>(R.id.checkout_customer_phone_error_text_view)
        TestBackend.waitUntil { error.isShown }
        assertEquals(checkout.getString(R.string.error_registration_phone_valid), error.text.toString())
        // focusedChild is the parent's child that holds focus, so this checks the error view
        // itself has focus.
        assertSame(error, (error.parent as ViewGroup).focusedChild)
        // The payment sheet is never opened and no order is created while the phone is invalid.
        assertNull(checkout.supportFragmentManager.findFragmentByTag("PaymentBottomSheetDialog"))
        assertTrue(backend.orderList().isEmpty())
    }
}
