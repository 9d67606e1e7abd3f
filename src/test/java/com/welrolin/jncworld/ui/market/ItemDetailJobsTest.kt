/*
 * Tests an item's detail screen and the screens reached from it, end to end. Each test seeds a
 * seller with two dresses and a buyer, starts MainActivity, opens an item by its title and taps
 * on. It then checks both the views and what the test backend recorded: comments, replies, reports
 * and reviews. Bottom sheets are found by fragment tag through MarketApp.sheet and read through
 * their dialog window. openUntil retries the taps that open the profile and reviews screens, and
 * report fills the shared report form, so the item, profile and review reports differ only in how
 * they reach that form and which reason they pick.
 */
package com.welrolin.jncworld.ui.market

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.BuildConfig
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.market.MarketApp.data
import com.welrolin.jncworld.ui.market.MarketApp.logIn
import com.welrolin.jncworld.ui.market.MarketApp.openItem
import com.welrolin.jncworld.ui.market.MarketApp.row
import com.welrolin.jncworld.ui.market.MarketApp.sell
import com.welrolin.jncworld.ui.market.MarketApp.sheet
import com.welrolin.jncworld.ui.market.MarketApp.tap
import com.welrolin.jncworld.ui.market.MarketApp.texts
import com.welrolin.jncworld.ui.market.MarketApp.waitFor
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An item's page, its comments, sharing it and reporting it, a profile or a review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ItemDetailJobsTest {

    /**
     * Replaced in each setUp; main is assigned by each test when it starts the activity, so the
     * view helpers only work after that.
     */
    private lateinit var backend: Backend
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
        stopKoin()
    }

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun comments() = view<RecyclerView>(R.id.item_detail_comments_recycler_view)

    /**
     * Reads an item's comments as the backend stores them, unlike comments(), which is the
     * on-screen list.
     */
    private fun comments(itemId: Int) = backend.itemList().first { it.id == itemId }.comments

    /** A seller with a dress, and a buyer logged in last. */
    private fun dressOnSale(): Int {
        TestBackend.account(backend, "seller@example.com")
        // The price and the two sizes feed viewAnItem's checks; the Silk dress shows up as a
        // similar item and, in the report test, is the item whose seller and review get reported.
        val id = sell("Linen dress", 40.0, sizes = listOf(1, 2)).id
        sell("Silk dress", 60.0)
        TestBackend.account(backend, "buyer@example.com")
        return id
    }

    @Test
    fun viewAnItem() {
        dressOnSale()
        main = MarketApp.startMain()
        openItem(main, "Linen dress")

        // The formatted price may separate currency and amount with a non-breaking space, so it is
        // turned into a plain one before comparing.
        assertEquals("CHF 40.00", text(R.id.item_detail_price_text_view).replace('\u00a0', ' '))
        assertEquals("Linen dress for sale", text(R.id.item_detail_description_text_view))
        assertEquals("Very good", text(R.id.item_detail_condition_text_view))
        assertEquals(3, view<Spinner>(R.id.tem_detail_size_spinner).adapter.count) // Select, XS, S
        assertEquals("seller", text(R.id.item_detail_seller_text_view))
        // The similar-items list shows the seller's other dress, not the one open.
        assertEquals(listOf("Silk dress"), MarketApp.titles(view(R.id.item_detail_similar_items_recycler_view)))

        tap(view(R.id.item_detail_kauferschutz_layout))
        waitFor { sheet(main, "BottomSheetInfoDialog") != null }
        // The buyer-protection sheet is a BottomSheetInfoDialog; its text is read from the dialog
        // window's views.
        assertTrue("Buyer protection" in texts(sheet(main, "BottomSheetInfoDialog")!!.dialog!!.window!!.decorView))
    }

    @Test
    fun commentOnAnItemButNotAnEmptyOne() {
        val id = dressOnSale()
        main = MarketApp.startMain()
        openItem(main, "Linen dress")

        // An empty comment is not sent, and the private-user sheet stays away.
        tap(view(R.id.item_detail_comments_send_button))
        MarketApp.settle()
        assertEquals(0, comments(id).size)
        // The private-user sheet would be a child of the current fragment, so its absence is
        // checked there.
        assertEquals(null, MarketApp.current(main)!!.childFragmentManager.findFragmentByTag("PrivateUserBottomSheetDialog"))

        view<TextView>(R.id.item_detail_comments_add_edit_text).text = "Is it still available?"
        tap(view(R.id.item_detail_comments_send_button))
        waitFor { comments().childCount == 1 }
        // The row's first text holds the author's name followed by the comment.
        assertEquals("buyer Is it still available?", texts(comments().getChildAt(0)).first())
        // The input is cleared once the comment is sent.
        assertEquals("", text(R.id.item_detail_comments_add_edit_text))
        assertEquals(listOf("Is it still available?"), comments(id).map { it.content })
    }

    @Test
    fun ownerLoadsAllCommentsRepliesAndEditsTheReply() {
        val id = dressOnSale()
        // The 11 comments are made as the buyer, the account set last; logging in as the seller
        // afterwards gives the owner's reply and edit buttons.
        for (i in 1..11) data { commentItem(id, "Question $i") }
        logIn("seller@example.com")
        main = MarketApp.startMain()
        openItem(main, "Linen dress")

        // The first load shows 10 comments; load more brings in the 11th.
        waitFor { comments().childCount == 10 }
        tap(view(R.id.item_detail_comments_load_more_layout))
        waitFor { comments().childCount == 11 }

        tap(row(comments(), "buyer Question 1").findViewById(R.id.item_comment_reply_button))
        view<TextView>(R.id.item_detail_comments_add_edit_text).text = "Yes"
        tap(view(R.id.item_detail_comments_send_button))
        // The backend lists Question 1 first, so its reply is read from the first comment.
        waitFor { comments(id).first().reply?.content == "Yes" }
        waitFor { "seller Yes" in texts(row(comments(), "buyer Question 1")) }

        tap(row(comments(), "buyer Question 1").findViewById(R.id.item_comment_reply_edit_button))
        // The edit button puts the current reply back into the input, and sending again replaces
        // the reply rather than adding one.
        assertEquals("Yes", text(R.id.item_detail_comments_add_edit_text))
        view<TextView>(R.id.item_detail_comments_add_edit_text).text = "Yes, in S too"
        tap(view(R.id.item_detail_comments_send_button))
        waitFor { comments(id).first().reply?.content == "Yes, in S too" }
    }

    @Test
    fun shareAnItem() {
        val id = dressOnSale()
        main = MarketApp.startMain()
        openItem(main, "Linen dress")

        tap(view(R.id.item_detail_share_button))
        // Robolectric records activities the app starts; sharing starts a chooser wrapping an
        // ACTION_SEND intent whose text is the item's link under API_URL.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("${BuildConfig.API_URL}item/$id", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Taps [button] until the screen it opens comes up [ready]: the profile and reviews screens can miss a
     * state when the next one follows right after it (their StateFlow keeps the last), and a user opens them again.
     */
    private fun openUntil(button: Int, ready: () -> Boolean) {
        // The screen counts as open once the current fragment's class differs from this one and
        // ready() holds.
        val from = MarketApp.current(main)!!.javaClass
        for (attempt in 1..3) {
            tap(view(button))
            // waitFor throws on timeout, so runCatching turns a miss into another attempt after
            // going back; after three misses the test fails.
            if (runCatching { waitFor(3000) { MarketApp.current(main)?.javaClass != from && ready() } }.isSuccess) return
            main.onBackPressed()
            waitFor { MarketApp.current(main)?.javaClass == from }
        }
        error("the screen did not come up")
    }

    /** Fills the report screen the app opened: a reason from the backend's list, a description, send. */
    private fun report(reason: String) {
        waitFor { MarketApp.current(main) is ReportFragment }
        val reasons = view<Spinner>(R.id.report_reason_spinner)
        waitFor { reasons.adapter != null }
        // The reason is picked by its text, not its position; first() throws if the backend's list
        // lacks it.
        reasons.setSelection((0 until reasons.adapter.count).first { (reasons.adapter.getItem(it) as IAdapterItem).itemText == reason })
        // Gives the selection time to reach the screen before the description is typed.
        MarketApp.settle(300)
        view<TextView>(R.id.report_description_edit_text).text = "Please have a look."
        tap(view(R.id.report_submit_button))
        // Done only when the info sheet shows "Report sent".
        waitFor { sheet(main, "BottomSheetInfoDialog")?.let { "Report sent" in texts(it.dialog!!.window!!.decorView) } == true }
    }

    @Test
    fun reportAnItemButNotWithoutADescription() {
        val id = dressOnSale()
        main = MarketApp.startMain()
        openItem(main, "Linen dress")
        tap(view(R.id.item_detail_report_button))
        waitFor { MarketApp.current(main) is ReportFragment && view<Spinner>(R.id.report_reason_spinner).adapter != null }

        // Without a description nothing is sent.
        tap(view(R.id.report_submit_button))
        // Submitting with no description shows this error, and the backend records no report.
        waitFor { view<View>(R.id.report_description_error_text_view).visibility == View.VISIBLE }
        assertEquals("Please enter a description.", text(R.id.report_description_error_text_view))
        assertEquals(0, backend.reportList().size)

        report("Wrong category")
        val sent = backend.reportList().single()
        // The report holds the type, the item id, the backend's id for the chosen reason and the
        // description that report() typed.
        assertEquals(listOf("item", id, 3, "Please have a look."), listOf(sent.type, sent.targetId, sent.reasonId, sent.content))
    }

    @Test
    fun reportTheSellersProfileAndAReview() {
        val id = dressOnSale()
        // As the buyer: check the dress out, pay for pickup, then leave a one-star review of the
        // order through the Koin ReviewRepository.
        data {
            val checkout = checkoutItem(id, 1)
            val paid = pay(
                id, checkout.authToken ?: "", EShippingType.pickup.value, 1, "Ben", "Buyer", "buyer@example.com",
                "+41791112233", "Zürich", "Bahnhofstrasse 1", 8001, "CH", "Zürich", "CH", 8001, "Bahnhofstrasse 1", "Buyer", "Ben"
            )
            GlobalContext.get().get<ReviewRepository>().createReviews(paid.orderId, "Rude seller", 1)
        }
        main = MarketApp.startMain()
        openItem(main, "Silk dress")
        val seller = backend.account("seller@example.com")!!.id

        // The seller's row opens their profile, which counts as ready once its more button is
        // shown.
        openUntil(R.id.item_detail_seller_layout) { main.findViewById<View?>(R.id.profile_more_button)?.isShown == true }
        tap(view(R.id.profile_more_button))
        waitFor { sheet(main, "ReportBottomSheetDialog") != null }
        tap(sheet(main, "ReportBottomSheetDialog")!!.dialog!!.findViewById(R.id.dialog_report_report_layout))
        report("Fake profile")
        // A profile report targets the seller's account id with the type "client".
        assertEquals(listOf("client", seller, 11), backend.reportList().last().let { listOf(it.type, it.targetId, it.reasonId) })

        // The seller reports a review of theirs, from their profile.
        logIn("seller@example.com")
        // The activity is started again so the app runs as the seller now logged in.
        main = MarketApp.startMain()
        tap(view(R.id.main_nav_user_button))
        // As a user does, the reviews are opened once the profile has loaded (it then knows whose they are).
        waitFor { MarketApp.current(main) is ProfileFragment && main.findViewById<RecyclerView?>(R.id.profile_items_recycler_view)?.let { "Silk dress" in MarketApp.titles(it) } == true }
        // The rating row opens the reviews, ready once one row shows the buyer's review.
        openUntil(R.id.profile_profile_rating_layout) {
            MarketApp.current(main) is ReviewsFragment && view<RecyclerView>(R.id.reviews_recycler_view).let { list ->
                (0 until list.childCount).any { "Rude seller" in texts(list.getChildAt(it)) }
            }
        }
        val reviews = view<RecyclerView>(R.id.reviews_recycler_view)
        tap(row(reviews, "Rude seller").findViewById(R.id.item_review_report_button))
        waitFor { sheet(main, "ReportBottomSheetDialog") != null }
        tap(sheet(main, "ReportBottomSheetDialog")!!.dialog!!.findViewById(R.id.dialog_report_report_layout))
        report("False statement")
        // The one review on the backend is the one written above, so its id is the report's
        // target.
        val review = backend.reviewList().single().id
        assertEquals(listOf("review", review, 22), backend.reportList().last().let { listOf(it.type, it.targetId, it.reasonId) })
    }
}
