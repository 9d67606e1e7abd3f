/*
 * Robolectric tests that drive the sell-item flow through its screens against a local backend, as
 * a user would, and then check what reached that backend. Each test builds a seller through the
 * repositories, starts Main from the splash screen and taps through the steps with the view
 * helpers. Waiting is done by idling the main looper in short steps while real time passes, so
 * work on background threads and the backend's replies can arrive. `startMain` must run before
 * anything that reads `main`, and `tapSell` fills `sellRequest`, which the first test uses to hand
 * the sell screen's result back to Main.
 */
package com.welrolin.jncworld.ui.sellitem

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.adapter.SizeAndQuantityAdapter
import com.welrolin.jncworld.ui.adapter.UploadImageAdapter
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.profiletab.faqdetail.FaqDetailFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsFragment
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceFragment
import com.welrolin.jncworld.ui.sellitem.sellitemcomposition.SellItemCompositionFragment
import com.welrolin.jncworld.ui.sellitem.sellitemconfirmation.SellItemConfirmationFragment
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingFragment
import com.welrolin.jncworld.ui.sellitem.sellitemsummary.SellItemSummaryFragment
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosFragment
import com.welrolin.jncworld.ui.splash.SplashActivity
import com.welrolin.jncworld.utils.toCurrency
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.random.Random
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/** Selling an item in steps, editing it from its detail page and deleting it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SellItemJobsTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so items and accounts from one test never
     * reach the next.
     */
    private lateinit var backend: Backend
    /**
     * Set only by startMain; the edit and gating tests reach Main through it, for sheets and for
     * pause and resume.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read on each use, so it always resolves against the Koin context the app set up for the
     * current test.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        // Turns off the check that shadowOf(app).checkActivities(true) turns on in the
        // shipping-cost test, where starting an activity that nothing resolves throws.
        shadowOf(app).checkActivities(false)
        TestBackend.stop(backend)
        // Clears the global Koin context that `koin` reads, so the next test's application can set
        // up its own.
        stopKoin()
    }

    // ----- Helpers -----

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper, moving its clock on, until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is wall-clock time, not looper time: a condition that never holds fails
        // with "timed out" after 30 seconds rather than hanging the run.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the looper clock 50 ms, running delayed posts, and then sleeps 10 ms
            // so IO threads and backend responses get real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Lets a moment pass, as a user looks at the screen, so whatever the app does next has happened. */
    private fun settle() {
        // The loop sleeps at least 10 ms per pass, so it makes at most 120 passes and moves the
        // looper clock by at most about 6 seconds in total.
        val end = System.currentTimeMillis() + 1_200
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * A private seller, logged in, who accepted the current terms and privacy policy (version 2) before; VAT-registered
     * if asked; payment account verified through its onboarding page unless asked not to; a business if asked.
     */
    private fun seller(email: String, verified: Boolean = true, vat: Boolean = false, business: Boolean = false) {
        // The account is created first; editUser then fills in the profile with positional
        // arguments, business name only for a business seller, VAT flag as asked and both accepted
        // versions as 2.
        TestBackend.account(backend, email)
        io {
            koin.get<UserRepository>().editUser(
                "Shop AG".takeIf { business }, email, email.substringBefore('@'), business, "Muster", "Anna", "1990-01-01", "+41791234567",
                "Zürich", 8001, "Bahnhofstrasse 1", vat, true, null, "en", 2, 2
            )
            // Login happens after the profile edit, so the stored session is what the splash
            // screen later finds.
            koin.get<AuthRepository>().login(email, "Secret123")
            // Only the request matters here; the body of the onboarding page is read and
            // discarded.
            if (verified) URL(koin.get<StripeRepository>().stripeVerify().url).readText()
        }
    }

    /** An item of the logged-in seller with one photo: Women > Dresses, XS, 40 net, post for 8 and pick-up. */
    private fun listedItem(title: String): Int = io {
        // The photo is uploaded first because createItem takes the uploaded image's id and url.
        val photo = koin.get<MediaRepository>().uploadImage(jpeg(File(app.cacheDir, "listed.jpg"), 64, 48))
        // Created through the repository, not the screens, so the edit tests start from a known
        // listing; the returned id is the one the backend assigned.
        koin.get<ItemRepository>().createItem(
            arrayListOf(Image(photo.id, photo.url)), 1, 7475, -1, title, "Blue summer dress", 40.0, 1, "", "",
            true, true, 8.0, arrayListOf(Size(1, null, "XS", 1))
        ).id
    }

    /**
     * Writes a JPEG at full quality to [file] and returns that same file, so callers can later
     * compare its bytes with what was uploaded.
     */
    private fun jpeg(file: File, width: Int, height: Int, noise: Boolean = false): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // ORing with Color.BLACK sets the alpha byte to 0xFF, so every random pixel is opaque;
        // such noise barely compresses, which is how a 2400 by 1800 picture grows past 4 MB, while
        // the single-colour fill stays small.
        if (noise) bitmap.setPixels(IntArray(width * height) { Random.nextInt() or Color.BLACK }, 0, width, 0, 0, width, height)
        else bitmap.eraseColor(Color.rgb(40, 90, 160))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /**
     * The raw bytes the backend serves for a media id; tests compare them byte for byte with the
     * files they wrote.
     */
    private fun photo(id: Int) = URL("http://127.0.0.1:${backend.port}/media/$id").readBytes()

    /** Taps the camera on the photos step and answers with a picture written to the Uri the app passed. */
    private fun takePhoto(sell: SellItemActivity, width: Int, height: Int, noise: Boolean = false): File {
        sell.step<SellItemUploadPhotosFragment>().tap(R.id.sell_item_upload_photos_take_photos_button)
        // Returned to the caller, which compares its bytes with the upload or checks its size.
        val taken = File(app.filesDir, "camera.jpg")
        sell.answerPicker(MediaStore.ACTION_IMAGE_CAPTURE) { request ->
            jpeg(taken, width, height, noise)
            // The app asks for the picture at EXTRA_OUTPUT; the test writes the bytes there
            // through the content resolver, as a camera app would.
            val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            app.contentResolver.openOutputStream(output)!!.use { out -> taken.inputStream().use { it.copyTo(out) } }
            // No result data: the picture is already at the Uri the app chose.
            null
        }
        return taken
    }

    /** The next activity the app started for [screen], past any other (such as the notification permission prompt). */
    private fun nextStarted(screen: Class<*>): Intent {
        // nextStartedActivity removes each intent it returns, so every non-matching intent read
        // inside the wait is dropped for good; that is how earlier starts are skipped.
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }?.also { next = it } != null }
        return next!!
    }

    /**
     * Same as nextStarted but for activities started for a result, matched by [match]; intents
     * that don't match are likewise consumed.
     */
    private fun nextStartedForResult(match: (Intent) -> Boolean): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        waitUntil { shadowOf(app).nextStartedActivityForResult?.takeIf { match(it.intent) }?.also { next = it } != null }
        return next!!
    }

    /** From the launcher to Main, as a user with a stored token gets there, once Main has loaded the user. */
    private fun startMain(): MainActivity {
        // Splash is set up only to obtain the intent it starts; Main is then built from that
        // intent, so it gets the same extras as on a device.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup()
        // The looper is idled until the user has loaded, then settle lets the work that follows it
        // finish before any taps.
        waitUntil { main.get().viewModel.user != null }
        settle()
        return main.get()
    }

    /**
     * Kept so the first test can deliver the sell screen's result back to Main with the intent
     * Main launched.
     */
    private var sellRequest: ShadowActivity.IntentForResult? = null

    /** Taps Sell in Main and opens the screen Main launches for its result. */
    private fun MainActivity.tapSell(): SellItemActivity {
        requireViewById<View>(R.id.main_nav_sell_button).performClick()
        sellRequest = nextStartedForResult { it.component?.className == SellItemActivity::class.java.name }
        // Built from the captured intent, because Robolectric records the start rather than
        // creating the activity.
        return Robolectric.buildActivity(SellItemActivity::class.java, sellRequest!!.intent).setup().get()
    }

    private inline fun <reified T : Fragment> FragmentActivity.step(): T {
        // Waits for a fragment of type T in the sell container that is also resumed, so views are
        // attached and its listeners are live before any tap.
        waitUntil { supportFragmentManager.findFragmentById(R.id.sell_item_fragment_container).let { it is T && it.isResumed } }
        return supportFragmentManager.findFragmentById(R.id.sell_item_fragment_container) as T
    }

    /**
     * requireViewById throws when the id is missing, so a wrong step fails at once rather than
     * acting on the wrong screen.
     */
    private fun Fragment.find(id: Int): View = requireView().requireViewById(id)
    private fun Fragment.text(id: Int) = (find(id) as TextView).text.toString()
    /**
     * setText goes through the field's text watchers, as typing would.
     */
    private fun Fragment.type(id: Int, text: String) = (find(id) as EditText).setText(text)
    private fun Fragment.tap(id: Int) = find(id).performClick()

    /** Picks the entry showing [text] once the spinner offers it. */
    private fun Fragment.choose(id: Int, text: String) {
        val spinner = find(id) as Spinner
        // Re-evaluated on each check, because the spinner's adapter may be filled or replaced
        // after a backend call.
        val position = { (0 until (spinner.adapter?.count ?: 0)).firstOrNull { (spinner.adapter.getItem(it) as IAdapterItem).itemText == text } }
        // isShown is required too, since a spinner can hold entries while its section is still
        // hidden.
        waitUntil { spinner.isShown && position() != null }
        // Reported once, from the main thread, as on a device (Robolectric's setSelection(int) reports it at once and again at layout).
        spinner.setSelection(position()!!, false)
        // Runs the posted selection callback before the next step reads or taps anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the spinner has no selection yet.
     */
    private fun Fragment.chosen(id: Int) = ((find(id) as Spinner).selectedItem as IAdapterItem?)?.itemText

    /**
     * Collects non-blank texts depth first; a hidden view hides its whole subtree, so texts in
     * gone or invisible parts never count.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when no fragment carries [tag], which waits use to tell when a sheet has opened or
     * closed.
     */
    private fun FragmentActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The picker the photos step launched, answered with [result]. */
    private fun SellItemActivity.answerPicker(action: String, result: (Intent) -> Intent?) {
        // Waits for the start whose action is [action], consuming others on the way.
        val request = nextStartedForResult { it.action == action }
        // Always reports RESULT_OK; [result] builds the data, and null is allowed for a camera
        // picture.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, result(request.intent))
    }

    /** The sell flow of the seller's own item, opened from its detail page in the profile tab. */
    private fun MainActivity.editFromDetailPage(title: String): Pair<ItemDetailFragment, SellItemActivity> {
        // Opens the profile tab, then waits until the seller's list shows [title] before tapping.
        requireViewById<View>(R.id.main_nav_user_button).performClick()
        val items = { (supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? ProfileFragment)?.view?.findViewById<RecyclerView>(R.id.profile_items_recycler_view) }
        waitUntil { items()?.let { title in texts(it) } == true }
        // Position 0 is tapped; in these tests the seller has a single listed item, so that row is
        // the one with [title].
        items()!!.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.item_item_container_layout).performClick()
        val detail = { supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? ItemDetailFragment }
        waitUntil { detail()?.view?.let { title in texts(it) } == true }
        // The button with this id opens the share-and-edit sheet that the next wait looks for.
        detail()!!.tap(R.id.item_detail_bookmark_button)
        waitUntil { sheet("ShareAndEditBottomSheetDialog")?.view != null }
        sheet("ShareAndEditBottomSheetDialog")!!.tap(R.id.dialog_share_and_edit_edit_layout)
        // The detail fragment is returned too, so a test can delete the item from it after the
        // edit.
        return detail()!! to Robolectric.buildActivity(SellItemActivity::class.java, nextStarted(SellItemActivity::class.java)).setup().get()
    }

    /** Taps Next through the prefilled steps of an edited item, up to its price step. */
    private fun SellItemActivity.toPriceStep(): SellItemAddPriceFragment {
        // Every step is already filled from the edited item, so only Next is tapped on each.
        step<SellItemLandingFragment>().tap(R.id.sell_item_landing_next_button)
        step<SellItemAddDetailsFragment>().run {
            // Waits until the item's size shows as chosen; tapping Next before the item has loaded
            // would leave the step unfilled.
            waitUntil { chosen(R.id.sell_item_add_details_size_spinner) == "XS" }
            tap(R.id.sell_item_add_details_next_button)
        }
        step<SellItemUploadPhotosFragment>().tap(R.id.sell_item_upload_photos_next_button)
        step<SellItemCompositionFragment>().tap(R.id.sell_item_composition_next_button)
        // The type argument comes from the return type, so this waits for the price step.
        return step()
    }

    /** Landing and details of a new listing: Women > Tops > T-shirts, very good, size M. */
    private fun SellItemActivity.describe(title: String) {
        // Title and description on the landing step, then Next.
        step<SellItemLandingFragment>().run {
            type(R.id.sell_item_landing_title_edit_text, title)
            type(R.id.sell_item_landing_description_edit_text, "Plain cotton, worn twice")
            tap(R.id.sell_item_landing_next_button)
        }
        step<SellItemAddDetailsFragment>().run {
            // Order matters: choose waits for each entry, so a later spinner may only be offered
            // its entries once the earlier pick is in.
            choose(R.id.sell_item_add_details_category_spinner, "Women")
            choose(R.id.sell_item_add_details_subcategory_spinner, "Tops")
            choose(R.id.sell_item_add_details_subsubcategory_spinner, "T-shirts")
            choose(R.id.sell_item_add_details_size_spinner, "M")
            choose(R.id.sell_item_add_details_condition_spinner, "Very good")
            tap(R.id.sell_item_add_details_next_button)
        }
    }

    // ----- Selling an item in steps -----

    @Test
    fun sellsAnItemInStepsAndFindsItInTheMarketplaceAndOnTheProfile() {
        // VAT-registered, so the price step shows the VAT line the test checks.
        seller("sara@example.com", vat = true)
        val screen = startMain()
        val sell = screen.tapSell()
        sell.describe("Striped T-shirt")

        // Photos: one from the gallery, then one from the camera, dragged ahead of it; the gallery photo is made the cover.
        val gallery = jpeg(File(app.filesDir, "gallery.jpg"), 64, 48)
        sell.step<SellItemUploadPhotosFragment>().tap(R.id.sell_item_upload_photos_upload_photos_button)
        sell.answerPicker(MediaStore.ACTION_PICK_IMAGES) { Intent().setData(Uri.fromFile(gallery)) }
        // After the picked photo the flow is on the composition step; back returns to the photos
        // step for the camera.
        sell.step<SellItemCompositionFragment>().tap(R.id.sell_item_composition_back_button)
        val camera = takePhoto(sell, 48, 64)
        sell.step<SellItemCompositionFragment>().run {
            val grid = find(R.id.sell_item_composition_upload_images_recycler_view) as RecyclerView
            // Row 1 appears only once both photos are in.
            waitUntil { grid.findViewHolderForAdapterPosition(1) != null }
            (grid.adapter as UploadImageAdapter).onRowMoved(0, 1)
            grid.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.item_upload_image_menu_button).performClick()
            waitUntil { sell.sheet("UploadedPhotoBottomSheetDialog")?.view != null }
            sell.sheet("UploadedPhotoBottomSheetDialog")!!.tap(R.id.dialog_uploaded_photo_set_cover_button)
            tap(R.id.sell_item_composition_next_button)
        }

        // Price: 50 net, post for 8, pick-up; the seller pays VAT at the backend's rate.
        val vat = 50.0 * 8.1 / 100
        sell.step<SellItemAddPriceFragment>().run {
            // The VAT line shows only for a VAT-registered seller; waiting for it ensures the
            // seller has loaded before typing.
            waitUntil { find(R.id.sell_item_add_price_vat_layout).isShown }
            // A number begun with its decimal point is not a price yet.
            type(R.id.sell_item_add_price_price_edit_text, ".")
            type(R.id.sell_item_add_price_price_edit_text, "50")
            tap(R.id.sell_item_add_price_shipping_check_box)
            type(R.id.sell_item_add_price_shipping_cost_edit_text, ".")
            // Post at 8 plus pick-up at no cost.
            type(R.id.sell_item_add_price_shipping_cost_edit_text, "8")
            tap(R.id.sell_item_add_price_pick_up_check_box)
            // VAT on the net price alone: 4.05.
            assertEquals(vat.toCurrency(), text(R.id.sell_item_add_price_vat_price_text_view))
            // 50 net + 8 post + 4.05 VAT = 62.05.
            assertEquals((58.0 + vat).toCurrency(), text(R.id.sell_item_add_price_total_price_text_view))
            tap(R.id.sell_item_add_price_next_button)
        }
        sell.step<SellItemSummaryFragment>().run {
            // The location comes from the seller's profile; waiting for it means the summary has
            // its data.
            waitUntil { text(R.id.sell_item_summary_location_text_view).isNotEmpty() }
            // The summary shows the same 62.05 as the price step.
            assertEquals((58.0 + vat).toCurrency(), text(R.id.sell_item_summary_price_text_view))
            assertEquals("M", text(R.id.sell_item_summary_size_text_view))
            tap(R.id.sell_item_summary_submit_button)
        }
        sell.step<SellItemConfirmationFragment>().run {
            assertEquals("Striped T-shirt", text(R.id.sell_item_confirmation_item_name_text_view))
            // Without shipping: 50 + 4.05 = 54.05.
            assertEquals((50.0 + vat).toCurrency(), text(R.id.sell_item_confirmation_item_price_text_view))
            tap(R.id.sell_item_confirmation_close_button)
        }

        // single() also proves that one submit created exactly one item.
        val item = backend.itemList().single()
        assertEquals(listOf(1, 7490, 8101, 3), listOf(item.categoryId, item.subCategoryId, item.subSubCategoryId, item.conditionId))
        // The size picked as M is stored as size id 3 with an amount of 1.
        assertEquals(listOf(3 to 1), item.sizes.map { it.sizeId to it.amount })
        // Both ways of delivery are stored, pick-up first and at no cost.
        assertEquals(listOf("pickup" to 0.0, "post" to 8.0), item.shipping.map { it.name to it.price })
        assertEquals(50.0, item.netPrice, 0.0)
        // The cover photo comes first in the stored order, so gallery then camera, each equal byte
        // for byte to the file written.
        assertEquals(listOf(gallery, camera).map { it.readBytes().toList() }, item.images.map { photo(it).toList() })

        // Back in Main: the marketplace lists the item, and so does the seller's profile.
        assertTrue(sell.isFinishing)
        // The two activities are built separately, so the sell screen's result code and data are
        // handed to Main by hand with the intent Main launched.
        shadowOf(screen).receiveResult(sellRequest!!.intent, shadowOf(sell).resultCode, shadowOf(sell).resultIntent)
        // The whole window is searched, so this passes once any visible view shows the title.
        waitUntil { "Striped T-shirt" in texts(screen.window.decorView) }
        screen.requireViewById<View>(R.id.main_nav_user_button).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is ProfileFragment && "Striped T-shirt" in texts(screen.window.decorView) }
    }

    /** A business seller's sizes: each row keeps its own pick, and a row left unpicked stops Next with an error in sight. */
    @Test
    fun businessSellersSizesStayInTheirRows() {
        // A business seller gets rows of sizes with quantities instead of the single size spinner.
        seller("shop@example.com", business = true)
        val sell = startMain().tapSell()
        sell.step<SellItemLandingFragment>().run {
            type(R.id.sell_item_landing_title_edit_text, "Striped T-shirt")
            type(R.id.sell_item_landing_description_edit_text, "Plain cotton")
            tap(R.id.sell_item_landing_next_button)
        }
        sell.step<SellItemAddDetailsFragment>().run {
            choose(R.id.sell_item_add_details_category_spinner, "Women")
            choose(R.id.sell_item_add_details_subcategory_spinner, "Tops")
            choose(R.id.sell_item_add_details_subsubcategory_spinner, "T-shirts")
            choose(R.id.sell_item_add_details_condition_spinner, "Very good")
            val rows = find(R.id.sell_item_add_details_sizes_recycler_view) as RecyclerView
            // Waits until the adapter's sizes have loaded, before any rows are added.
            waitUntil { (rows.adapter as SizeAndQuantityAdapter).getAvailableSizes().any { it.name == "XL" } }
            tap(R.id.sell_item_add_details_add_size_button)
            tap(R.id.sell_item_add_details_add_size_button)
            // Rows can be bound late, so each access first waits for the holder at position i.
            val row = { i: Int -> waitUntil { rows.findViewHolderForAdapterPosition(i) != null }; rows.findViewHolderForAdapterPosition(i)!!.itemView }
            // Tapping a row's size text opens its spinner; the spinner is used only after its tag
            // reads "ok".
            val pick = { i: Int, size: String ->
                row(i).requireViewById<View>(R.id.item_size_and_quantity_size_text_view).performClick()
                val spinner = row(i).requireViewById<Spinner>(R.id.item_size_and_quantity_size_spinner)
                waitUntil { spinner.tag == "ok" }
                // Reported as the platform reports a pick from the dropdown (Robolectric's setSelection passes no view).
                val at = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as IAdapterItem).itemText == size }
                spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView, at, spinner.adapter.getItemId(at))
                settle()
            }
            // Only row 0 is picked, so Next must stop on this step.
            pick(0, "M")
            tap(R.id.sell_item_add_details_next_button)
            // The error is shown on the same step, in sight.
            waitUntil { find(R.id.sell_item_add_details_size_error_text_view).isShown }
            pick(1, "XL")
            // After row 1 is picked, row 0 still shows M; a pick in one row does not overwrite
            // another.
            assertEquals(listOf("M", "XL"), (0..1).map { (row(it).requireViewById<View>(R.id.item_size_and_quantity_size_text_view) as TextView).text.toString() })
            tap(R.id.sell_item_add_details_next_button)
        }
        // Reaching the photos step proves Next went through once each row had a size.
        sell.step<SellItemUploadPhotosFragment>()
    }

    // ----- Editing and deleting my item -----

    @Test
    fun editsMyItemFromItsDetailPageThenDeletesIt() {
        seller("sara@example.com", vat = true)
        // The backend id of the listing, checked after the edit to show it was changed, not
        // copied.
        val id = listedItem("Linen dress")
        val (detail, sell) = startMain().editFromDetailPage("Linen dress")

        sell.step<SellItemLandingFragment>().run {
            // The description comes prefilled from the listing.
            assertEquals("Blue summer dress", text(R.id.sell_item_landing_description_edit_text))
            type(R.id.sell_item_landing_title_edit_text, "Linen midi dress")
            tap(R.id.sell_item_landing_next_button)
        }
        sell.step<SellItemAddDetailsFragment>().run {
            // The stored XS must show before S is chosen, or the prefill could overwrite the pick.
            waitUntil { chosen(R.id.sell_item_add_details_size_spinner) == "XS" }
            choose(R.id.sell_item_add_details_size_spinner, "S")
            tap(R.id.sell_item_add_details_next_button)
        }
        sell.step<SellItemUploadPhotosFragment>().tap(R.id.sell_item_upload_photos_next_button)
        sell.step<SellItemCompositionFragment>().tap(R.id.sell_item_composition_next_button)
        sell.step<SellItemAddPriceFragment>().run {
            // The stored net price 40.0 shows as a Double's string.
            assertEquals("40.0", text(R.id.sell_item_add_price_price_edit_text))
            // Lets the total be worked out from the prefilled values before it is read.
            settle()
            // 40 net + 8 post + 40 × 8.1 / 100 = 3.24 VAT gives 51.24.
            assertEquals((48.0 + 40.0 * 8.1 / 100).toCurrency(), text(R.id.sell_item_add_price_total_price_text_view))
            type(R.id.sell_item_add_price_price_edit_text, "35")
            tap(R.id.sell_item_add_price_next_button)
        }
        sell.step<SellItemSummaryFragment>().tap(R.id.sell_item_summary_submit_button)
        sell.step<SellItemConfirmationFragment>().tap(R.id.sell_item_confirmation_close_button)

        val item = backend.itemList().single()
        // Same id, new title, net 35 and size S stored as size id 2.
        assertEquals(listOf<Any>(id, "Linen midi dress", 35.0, 2), listOf(item.id, item.title, item.netPrice, item.sizes.single().sizeId))

        // Delete from the detail page, confirming in the sheet.
        detail.tap(R.id.item_detail_report_button)
        waitUntil { main.get().sheet("BottomSheetInfoDialog")?.view != null }
        main.get().sheet("BottomSheetInfoDialog")!!.tap(R.id.dialog_info_button)
        // After the delete, Main shows the profile tab again.
        waitUntil { main.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container) is ProfileFragment }
        // The item stays in the backend's list, marked deleted.
        assertTrue(backend.itemList().single().deleted)
    }

    // ----- Rules and error paths the jobs rest on -----

    @Test
    fun photosStepWithoutAPhotoIsCaught() {
        // The seller has no listing, so the upload list on the photos step starts out empty.
        seller("sara@example.com")
        val sell = startMain().tapSell()
        sell.describe("Striped T-shirt")

        // Next with no photo added.
        sell.step<SellItemUploadPhotosFragment>().tap(R.id.sell_item_upload_photos_next_button)

        waitUntil { sell.sheet("BottomSheetInfoDialog")?.view != null }
        // The sheet carries the add-photo error, and the flow stays on the photos step.
        assertEquals(sell.getString(R.string.error_sell_item_add_photo), sell.sheet("BottomSheetInfoDialog")!!.text(R.id.dialog_info_description_text_view))
        assertTrue(sell.supportFragmentManager.findFragmentById(R.id.sell_item_fragment_container) is SellItemUploadPhotosFragment)
    }

    /**
     * Native graphics, so Bitmap.compress writes real JPEG data whose size depends on the pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraPhotoOverFourMegabytesIsCompressedBeforeItsUpload() {
        seller("sara@example.com")
        val sell = startMain().tapSell()
        sell.describe("Striped T-shirt")

        // 2400 × 1800 = 4,320,000 noisy pixels at quality 100.
        val taken = takePhoto(sell, 2400, 1800, noise = true)

        val photos = sell.step<SellItemCompositionFragment>().find(R.id.sell_item_composition_upload_images_recycler_view) as RecyclerView
        // Precondition: the picture taken is over 4 MiB, 4,194,304 bytes.
        assertTrue(taken.length() > 4 * 1024 * 1024)
        // One photo, the compressed one, shows on the composition step.
        assertEquals(1, photos.adapter!!.itemCount)
        // The adapter's item id is read as the media id; the served bytes must be non-empty and at
        // most 4 MiB.
        assertTrue(photo(photos.adapter!!.getItemId(0).toInt()).size in 1..4 * 1024 * 1024)
    }

    @Test
    fun systemBackInsideTheFlowGoesBackOneStepAndStays() {
        seller("sara@example.com")
        listedItem("Linen dress")
        val (_, sell) = startMain().editFromDetailPage("Linen dress")

        // Next on the price step leads to the summary.
        sell.toPriceStep().tap(R.id.sell_item_add_price_next_button)
        sell.step<SellItemSummaryFragment>()
        settle()
        // Back from the summary returns to the price step, which the next line waits for.
        sell.onBackPressed()
        settle()
        sell.step<SellItemAddPriceFragment>().tap(R.id.sell_item_add_price_next_button)
        sell.step<SellItemSummaryFragment>().tap(R.id.sell_item_summary_submit_button)
        sell.step<SellItemConfirmationFragment>()
        settle()
        // Back on the confirmation step returns to the summary, not out of the flow, as the wait
        // below shows.
        sell.onBackPressed()
        settle()

        sell.step<SellItemSummaryFragment>()
        // Still one item: submitting the edit and going back created no second listing.
        assertEquals(1, backend.itemList().size)
    }

    @Test
    fun shippingCostPageWithoutABrowserShowsAnError() {
        seller("sara@example.com")
        listedItem("Linen dress")
        val (_, sell) = startMain().editFromDetailPage("Linen dress")
        val price = sell.toPriceStep()
        // From here on, starting an activity that nothing resolves throws; Robolectric's
        // environment has no browser for the shipping-cost page.
        shadowOf(app).checkActivities(true)

        price.tap(R.id.sell_item_add_price_shipping_cost_info_image_view)
        // This info sheet lives in the price fragment's child fragment manager, not the
        // activity's.
        waitUntil { price.childFragmentManager.findFragmentByTag("BottomSheetInfoDialog")?.view != null }
        (price.childFragmentManager.findFragmentByTag("BottomSheetInfoDialog") as DialogFragment).tap(R.id.dialog_info_button)

        // The failed start shows up as a second sheet on the activity's fragment manager, with the
        // default error title.
        waitUntil { sell.sheet("BottomSheetInfoDialog")?.view != null }
        assertEquals(sell.getString(R.string.error_default_title), sell.sheet("BottomSheetInfoDialog")!!.text(R.id.dialog_info_title_text_view))
    }

    @Test
    fun howToSellOpensTheFaqAndAnEntryInsideTheFlow() {
        seller("sara@example.com")
        val sell = startMain().tapSell()

        sell.step<SellItemLandingFragment>().tap(R.id.sell_item_landing_how_to_sell_button)
        // A lambda, so each call reads whatever fragment the container holds at that moment.
        val faq = sell.supportFragmentManager.let { fm -> { fm.findFragmentById(R.id.sell_item_fragment_container) } }
        // The FAQ replaces the landing step in the same container; groups load asynchronously, so
        // the wait is for a non-empty adapter.
        waitUntil { (faq() as? FaqFragment)?.view?.findViewById<RecyclerView>(R.id.faq_group_recycler_view)?.adapter?.itemCount ?: 0 > 0 }
        val groups = faq()!!.find(R.id.faq_group_recycler_view) as RecyclerView
        waitUntil { groups.findViewHolderForAdapterPosition(0) != null }
        val entries = groups.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(R.id.item_faq_group_recycler_view)
        waitUntil { entries.findViewHolderForAdapterPosition(0) != null }
        // The first question's text, kept to recognise the detail page that opens.
        val question = entries.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.item_faq_question_text_view).text.toString()
        entries.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.item_faq_container_layout).performClick()

        // The entry's detail also opens in the sell container, showing the same question.
        waitUntil { (faq() as? FaqDetailFragment)?.view?.let { question in texts(it) } == true }
        sell.onBackPressed()
        // Two backs: detail to FAQ, FAQ to landing.
        sell.onBackPressed()
        sell.step<SellItemLandingFragment>()
    }

    @Test
    fun sellIsGatedByPaymentVerificationAndTheItemCountLimit() {
        seller("sara@example.com", verified = false)
        // 100 items with no photos; per the comment below, that count is the limit.
        io { repeat(100) { koin.get<ItemRepository>().createItem(arrayListOf(), 1, 7475, -1, "Dress $it", "", 20.0, 1, "", "", true, false, 0.0, arrayListOf(Size(1, null, "XS", 1))) } }
        val screen = startMain()
        // Waits until Main reports the seller as not verified, so the sell tap below meets the
        // gate.
        waitUntil { screen.viewModel.stripeState == screen.getString(R.string.not_verified_title) }

        // Not verified: the sheet offers verification, which opens the payment provider's page.
        screen.requireViewById<View>(R.id.main_nav_sell_button).performClick()
        waitUntil { screen.sheet("BottomSheetInfoDialog")?.view != null }
        // The sheet's title is the payment verification one.
        assertEquals(screen.getString(R.string.dialog_stripe_verification_title), screen.sheet("BottomSheetInfoDialog")!!.text(R.id.dialog_info_title_text_view))
        screen.sheet("BottomSheetInfoDialog")!!.tap(R.id.dialog_info_button)
        val page = nextStarted(HtmlContentActivity::class.java)
        // The verification page's URL is read, as seller() does for a verified seller.
        URL(page.getStringExtra("arg_url")).readText()

        // Verified on return, but 100 items are the limit: an error instead of the sell flow.
        main.pause().resume()
        // Also waits for the earlier sheet to be gone, so the next sheet found is the new one.
        waitUntil { screen.viewModel.stripeState == screen.getString(R.string.verified_title) && screen.sheet("BottomSheetInfoDialog") == null }
        settle()
        screen.requireViewById<View>(R.id.main_nav_sell_button).performClick()
        waitUntil { screen.sheet("BottomSheetInfoDialog")?.view != null }
        assertEquals(screen.getString(R.string.dialog_sell_item_max_count_description), screen.sheet("BottomSheetInfoDialog")!!.text(R.id.dialog_info_description_text_view))
        // Drains every recorded start: the sell flow is never among them.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == SellItemActivity::class.java.name })
    }
}
