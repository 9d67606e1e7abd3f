/*
 * Opens each screen of the app under Robolectric against a Backend that TestBackend.start launches
 * before each test, and requires each to come up. Activities go through open(), fragments through
 * load() into MainActivity's or SellItemActivity's container, and sheets through sheet() with
 * their callers' fragment manager and arguments. All three end in assertShown, which polls until
 * the view is laid out, shown and of non-zero size. When a text is given, one of the visible texts
 * must also contain it. Exceptions reaching the main thread's uncaught-exception handler are
 * gathered in crashes; assertShown throws the first one when its wait fails. tearDown restores the
 * handler, stops the backend and Koin, and rethrows any crash. itemAndOrder and firstFaq create
 * the data the buyer and seller tests open screens over.
 */
package com.welrolin.jncworld.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.enum_.ENotificationType
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.FaqRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.checkout.CheckoutActivity
import com.welrolin.jncworld.ui.forgotpassword.ForgotPasswordActivity
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesFragment
import com.welrolin.jncworld.ui.marketplacetab.filter.FilterBottomSheetDialog
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import com.welrolin.jncworld.ui.modal.AcceptTermsAndPrivacyBottomSheetDialog
import com.welrolin.jncworld.ui.modal.BirthdayBottomSheetDialog
import com.welrolin.jncworld.ui.modal.GuestCheckoutBottomSheetDialog
import com.welrolin.jncworld.ui.modal.LanguageBottomSheetDialog
import com.welrolin.jncworld.ui.modal.PaymentBottomSheetDialog
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ReportBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ReviewTheSellerBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ShareAndEditBottomSheetDialog
import com.welrolin.jncworld.ui.modal.SkipLoginBottomSheetDialog
import com.welrolin.jncworld.ui.modal.UploadedPhotoBottomSheetDialog
import com.welrolin.jncworld.ui.notifications.NotificationsFragment
import com.welrolin.jncworld.ui.orderconfirmation.OrderConfirmationActivity
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewFragment
import com.welrolin.jncworld.ui.profiletab.changepassword.ChangePasswordFragment
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.ui.profiletab.faqdetail.FaqDetailFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.ui.profiletab.settings.SettingsFragment
import com.welrolin.jncworld.ui.registration.RegistrationActivity
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordActivity
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsFragment
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceFragment
import com.welrolin.jncworld.ui.sellitem.sellitemcomposition.SellItemCompositionFragment
import com.welrolin.jncworld.ui.sellitem.sellitemconfirmation.SellItemConfirmationFragment
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingFragment
import com.welrolin.jncworld.ui.sellitem.sellitemsummary.SellItemSummaryFragment
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosFragment
import com.welrolin.jncworld.ui.shopping.ShoppingFragment
import com.welrolin.jncworld.ui.signup.SignUpActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Every activity, fragment and sheet of ui/, created the way the app creates it, with the arguments its callers
 * pass, against the stand-in backend: each must come up resumed, laid out and visible, some with a text they show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensTest {

    /**
     * Assigned in setUp; being lateinit, it throws if read earlier.
     */
    private lateinit var backend: Backend
    /**
     * Resolved on each access, so it always reads the Koin application running at that moment.
     */
    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the app's coroutines throw on the main thread lands in its uncaught-exception handler, not in the test. */
    private val crashes = mutableListOf<Throwable>()
    /**
     * The thread's previous handler, kept so tearDown can put it back.
     */
    private var handler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun setUp() {
        backend = TestBackend.start()
        handler = Thread.currentThread().uncaughtExceptionHandler
        // Replaces the handler for the whole test: anything uncaught on this thread is recorded
        // instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, thr -> crashes += thr }
    }

    @After
    fun tearDown() {
        // The handler is restored first, so the thread has its old handler again even if stopping
        // the backend or Koin throws.
        Thread.currentThread().uncaughtExceptionHandler = handler
        TestBackend.stop(backend)
        stopKoin()
        // A crash fails the test here even when every assertion passed, once the backend and Koin
        // have been stopped.
        crashes.firstOrNull()?.let { throw it }
    }

    /**
     * Like io elsewhere, but passes the block's result back to the caller.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun string(id: Int) = app.getString(id)

    /**
     * Depth-first over the view tree: a view that is not VISIBLE hides its whole subtree, and
     * blank texts are dropped. EditText is a TextView, so text in input fields counts too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the view is laid out and visible and, if given, shows [text]. */
    private fun assertShown(view: () -> View?, text: String? = null) {
        // isShown also requires every ancestor to be visible and the view to be attached, and the
        // size check rules out a view laid out with zero width or height.
        val shown = { view()?.takeIf { it.isLaidOut && it.isShown && it.width > 0 && it.height > 0 } }
        // A recorded crash keeps the condition false, so the wait runs out rather than passing.
        // With a text, `text in shows` is a substring test on each visible text, so "Linen dress"
        // also matches a longer label that contains it.
        runCatching { TestBackend.waitUntil { crashes.isEmpty() && shown()?.let { text == null || texts(it).any { shows -> text in shows } } == true } }
            .onFailure { throw crashes.firstOrNull() ?: AssertionError("not shown ${text.orEmpty()}: ${view()?.let(::texts)}") }
    }

    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any?>, text: String? = null): T {
        val intent = Intent(app, screen)
        // Extras are added only when given, so the activity sees no extras Bundle at all in that
        // case.
        if (extras.isNotEmpty()) intent.putExtras(bundleOf(*extras))
        // setup() runs create, start, postCreate, resume and visible before the window is checked.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertShown({ activity.window.decorView }, text)
        return activity
    }

    /** Waits until the fragment or sheet added under [tag] (its callers' tag: the class name) is resumed and shown. */
    private fun assertAdded(manager: FragmentManager, tag: String, text: String? = null) {
        // Looked up again on every poll, because the transaction that adds the fragment may not
        // have run yet.
        val found = { manager.findFragmentByTag(tag) }
        // Fragments that are not DialogFragments, and DialogFragments whose dialog is null, pass
        // the second half through the `?: true`.
        TestBackend.waitUntil { found()?.isResumed == true && (found() as? DialogFragment)?.dialog?.isShowing ?: true }
        assertShown({ found()?.view }, text)
    }

    /**
     * The tag is the class's simple name, the same one sheet() shows under and the one the
     * container loaders are expected to use.
     */
    private fun assertAdded(host: BaseActivity, screen: Class<*>, text: String? = null) =
        assertAdded(host.supportFragmentManager, screen.simpleName, text)

    /** Loads [fragment] as its callers do: into MainActivity's or SellItemActivity's container. */
    private fun <F : BaseFragment> load(host: BaseActivity, fragment: F, text: String? = null): F {
        // SellItemActivity has its own loader for its container; every other host goes through
        // loadFragment.
        if (host is SellItemActivity) host.loadSellFragment(fragment) else host.loadFragment(fragment)
        // The fragment is found by its simple class name, so this fails if the loader adds it
        // under another tag.
        assertAdded(host, fragment.javaClass, text)
        return fragment
    }

    /** Shows [sheet] with its callers' arguments in the fragment manager they use. */
    private fun sheet(sheet: DialogFragment, manager: FragmentManager, vararg args: Pair<String, Any?>, text: String? = null) {
        // Without args the sheet's arguments are left unset rather than given an empty Bundle.
        if (args.isNotEmpty()) sheet.arguments = bundleOf(*args)
        // Shown under its simple class name, which is the tag assertAdded then looks for.
        sheet.show(manager, sheet.javaClass.simpleName)
        assertAdded(manager, sheet.javaClass.simpleName, text)
    }

    /** A seller's item with one photo and, bought by a second account (logged in at the end), its order. */
    private fun itemAndOrder(): Pair<Item, Int> = io {
        // The session is the seller's, so the upload and createItem below are made as that
        // account.
        TestBackend.account(backend, "seller@example.com")
        val photo = File(app.cacheDir, "photo.png")
        // An 8×8 transparent PNG written to the cache dir is enough to upload one photo.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val item = koin.get<ItemRepository>().createItem(
            arrayListOf(koin.get<MediaRepository>().uploadImage(photo)), 1, 7475, -1, "Linen dress", "Blue summer dress",
            40.0, 1, "", "", true, true, 8.0, arrayListOf(Size(1, null, "XS", 2))
        )
        // The session switches to the buyer; the whole helper, and the test after it, continue as
        // that account.
        TestBackend.account(backend, "buyer@example.com")
        val items = koin.get<ItemRepository>()
        val checkout = items.checkoutItem(item.id, 1)
        // pay uses the checkout's token, or an empty string when it has none, and only the order
        // id is kept from its result.
        val order = items.pay(
            item.id, checkout.authToken ?: "", EShippingType.post.value, 1, "Anna", "Muster", "buyer@example.com",
            "+41791234567", "Zürich", "Bahnhofstrasse 1", 8001, "CH", "Zürich", "CH", 8001, "Bahnhofstrasse 1", "Muster", "Anna"
        ).orderId
        item to order
    }

    /**
     * Takes the first question of the first group; first() throws if the backend has no group or
     * the group has no question.
     */
    private fun firstFaq() = io { koin.get<FaqRepository>().getAllFaqGroup().first().faq.first() }

    @Test
    fun startAndAccountScreens() {
        // The splash is checked only for being shown, not for where it goes next.
        open(SplashActivity::class.java)
        val login = open(LoginActivity::class.java, text = string(R.string.button_login))
        sheet(SkipLoginBottomSheetDialog(), login.supportFragmentManager, text = string(R.string.dialog_skip_login_title))
        // With this extra, LoginActivity must put the registration-success info sheet up by
        // itself.
        val registered = open(LoginActivity::class.java, LoginActivity.ARG_SHOW_SUCCESS_REGISTRATION to true)
        assertAdded(registered.supportFragmentManager, "BottomSheetInfoDialog", string(R.string.dialog_registration_success_title))
        // Starts queued by the earlier activities are dropped, so the next read can only see what
        // the sign-up LoginActivity starts.
        shadowOf(app).clearNextStartedActivities()
        open(LoginActivity::class.java, LoginActivity.ARG_IS_SIGN_UP to true)
        // With ARG_IS_SIGN_UP, LoginActivity must go on to SignUpActivity.
        assertEquals(SignUpActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        open(SignUpActivity::class.java, text = string(R.string.signup_private_user_title))
        open(RegistrationActivity::class.java, "is_business" to false, text = string(R.string.registration_title))
        // is_business true must show the company-name field that the private form lacks.
        open(RegistrationActivity::class.java, "is_business" to true, text = string(R.string.registration_company_name_title))
        // A social login with no user yet; the birthday sheet is then shown over it.
        val social = open(RegistrationActivity::class.java, "is_business" to false, "is_social_login" to true, "has_user" to false)
        sheet(BirthdayBottomSheetDialog(), social.supportFragmentManager, text = string(R.string.dialog_birthday_title))
        open(ForgotPasswordActivity::class.java, text = string(R.string.forgot_password_title))
        open(ResetPasswordActivity::class.java, text = string(R.string.reset_password_title))
        for (title in listOf(R.string.settings_terms_title, R.string.settings_privacy_title, R.string.settings_support_title)) {
            open(HtmlContentActivity::class.java, HtmlContentActivity.ARG_TITLE to string(title), text = string(title))
        }
        // Points the web page at the backend on the loopback address; no text is required here.
        open(HtmlContentActivity::class.java, HtmlContentActivity.ARG_URL to "http://127.0.0.1:${backend.port}/", HtmlContentActivity.ARG_SHOW_BACK to true)
    }

    @Test
    fun buyerScreens() {
        // itemAndOrder leaves the buyer logged in for the rest of this test.
        val (item, orderId) = itemAndOrder()
        val sellerId = backend.account("seller@example.com")!!.id
        // The buyer reviews the order, and the review's content and id are checked on the reviews
        // and report screens below.
        val review = io { koin.get<ReviewRepository>().createReviews(orderId, "Fast and friendly", 5) }
        val faq = firstFaq()

        // Tapping a push message: the messaging service's extras choose the screen.
        for (type in ENotificationType.values()) {
            val order = type == ENotificationType.reviewAnOrder || type == ENotificationType.itemPurchased
            val pushed = open(MainActivity::class.java, "type" to type.value, "itemId" to if (order) orderId else item.id)
            when (type) {
                ENotificationType.newFollower -> assertAdded(pushed, FollowerFragment::class.java)
                ENotificationType.newReview -> assertAdded(pushed, ReviewsFragment::class.java)
                else -> assertAdded(pushed, ItemDetailFragment::class.java, item.title)
            }
        }

        val main = open(MainActivity::class.java)
        val fm = main.supportFragmentManager
        // Only the terms part is made visible and no text is checked, so only resumed and shown
        // count.
        sheet(AcceptTermsAndPrivacyBottomSheetDialog(), fm, "isTermsVisible" to true, "isPrivacyVisible" to false)
        sheet(ReviewTheSellerBottomSheetDialog(), fm, text = string(R.string.dialog_review_the_seller_title))
        sheet(
            PrivateUserBottomSheetDialog(), fm, "title" to string(R.string.dialog_private_user_title),
            "button_text" to string(R.string.button_login_as_private_user), text = string(R.string.button_login_as_private_user)
        )
        main.showInfoDialog(string(R.string.dialog_select_size_title), string(R.string.dialog_select_size_description), R.drawable.ic_size, -1)
        assertAdded(fm, "BottomSheetInfoDialog", string(R.string.dialog_select_size_description))
        // The marketplace must list the item created by itemAndOrder.
        val marketplace = load(main, MarketplaceFragment.get(), item.title)
        // The filter sheet is shown in the marketplace's parent fragment manager, and the
        // guest-checkout sheet below in the detail's child manager, matching where their callers
        // show them.
        sheet(FilterBottomSheetDialog(), marketplace.parentFragmentManager, text = string(R.string.filter_title))
        load(main, CategoriesFragment.get(), string(R.string.categories_title))
        val detail = load(main, ItemDetailFragment.get(item.id, false), item.title)
        sheet(GuestCheckoutBottomSheetDialog(), detail.childFragmentManager, text = string(R.string.dialog_guest_checkout_title))
        // Opened with the order id instead of the item id, yet it must still show the item's
        // title.
        load(main, ItemDetailFragment.get(orderId, false, true), item.title)
        load(main, ShoppingFragment.get(), string(R.string.shopping_list_title))
        load(main, NotificationsFragment.get(), string(R.string.notification_title))
        load(main, ProfileFragment.get(), string(R.string.profile_title))
        // The seller's profile, opened by id; no text is required.
        val profile = load(main, ProfileFragment.get(sellerId))
        sheet(
            ReportBottomSheetDialog(), profile.parentFragmentManager, "button_text" to string(R.string.button_report_profile),
            "show_return_policy" to false, text = string(R.string.button_report_profile)
        )
        val settings = load(main, SettingsFragment.get(), string(R.string.settings_edit_profile_title))
        sheet(LanguageBottomSheetDialog(), settings.parentFragmentManager, text = string(R.string.settings_language_title))
        val edit = load(main, EditProfileFragment.get(), "buyer@example.com")
        sheet(BirthdayBottomSheetDialog(), edit.parentFragmentManager, text = string(R.string.dialog_birthday_title))
        load(main, ChangePasswordFragment.get(), string(R.string.change_password_title))
        load(main, FaqFragment.get(), faq.question)
        load(main, FaqDetailFragment.get(faq), faq.question)
        // The seller's follower list is opened once with false and once with true as the last
        // argument.
        load(main, FollowerFragment.get(sellerId, "seller", false))
        load(main, FollowerFragment.get(sellerId, "seller", true))
        load(main, ReviewsFragment.get(sellerId), review.content)
        // Each report target is chosen by one id with the other ids -1, together with the matching
        // EReasonType.
        load(main, ReportFragment.get(item.id, -1, -1, EReasonType.item.value))
        load(main, ReportFragment.get(-1, sellerId, -1, EReasonType.client.value), string(R.string.button_report_profile))
        load(main, ReportFragment.get(-1, -1, review.id, EReasonType.review.value), string(R.string.button_report_review))
        // The current time in milliseconds is passed as the order's time value.
        load(main, AddReviewFragment.get(sellerId, orderId, item.title, System.currentTimeMillis()), item.title)

        // Checkout for the created item with size id 1; the page must show the item's title.
        val checkout = open(CheckoutActivity::class.java, CheckoutActivity.ARG_ITEM_ID to item.id, CheckoutActivity.ARG_ITEM_SIZE_ID to 1, text = item.title)
        sheet(PaymentBottomSheetDialog(), checkout.supportFragmentManager, text = string(R.string.dialog_payment_title))
        // The confirmation must show the order id as text.
        open(OrderConfirmationActivity::class.java, OrderConfirmationActivity.ARG_ORDER_ID to orderId, text = orderId.toString())
    }

    @Test
    fun sellerScreens() {
        val (item, _) = itemAndOrder()
        // Logs the seller back in, since itemAndOrder ended as the buyer and these screens belong
        // to the item's owner.
        io { koin.get<AuthRepository>().login("seller@example.com", "Secret123") }
        val faq = firstFaq()

        val main = open(MainActivity::class.java)
        // The detail opened with true must also offer the share-and-edit sheet, shown in its
        // parent manager.
        val detail = load(main, ItemDetailFragment.get(item.id, true), item.title)
        sheet(ShareAndEditBottomSheetDialog(), detail.parentFragmentManager, text = string(R.string.item_share_title))
        load(main, ItemDetailFragment.get(item.id, false, false, true), item.title)

        // A new listing from the sell tab, with the FAQ it links to.
        val sell = open(SellItemActivity::class.java, SellItemActivity.ARG_IS_BUSINESS_USER to false)
        // SellItemActivity adds its landing fragment itself, so it is only awaited, not loaded.
        assertAdded(sell, SellItemLandingFragment::class.java, string(R.string.button_how_to_sell_effectively))
        load(sell, FaqFragment.get(), faq.question)
        load(sell, FaqDetailFragment.get(faq), faq.question)

        // Editing the item from its detail page: every step over the loaded item.
        val edit = open(SellItemActivity::class.java, SellItemActivity.ARG_ITEM_ID to item.id, SellItemActivity.ARG_IS_BUSINESS_USER to false)
        assertAdded(edit, SellItemLandingFragment::class.java, item.title)
        load(edit, SellItemAddDetailsFragment.get(), string(R.string.sell_item_add_details_title))
        load(edit, SellItemUploadPhotosFragment.get(), string(R.string.button_upload_photos))
        val composition = load(edit, SellItemCompositionFragment.get(), string(R.string.sell_item_composition_title))
        // justDelete true must offer only deletion; the same sheet without arguments must offer
        // setting the cover image.
        sheet(UploadedPhotoBottomSheetDialog(), composition.parentFragmentManager, "justDelete" to true, text = string(R.string.button_delete))
        sheet(UploadedPhotoBottomSheetDialog(), composition.parentFragmentManager, text = string(R.string.button_set_as_cover_image))
        load(edit, SellItemAddPriceFragment.get(), string(R.string.sell_item_add_price_title))
        load(edit, SellItemSummaryFragment.get(), item.title)
        // The last step is given the item and a location text and must show the item's title.
        load(edit, SellItemConfirmationFragment.get(item, "8001 Zürich"), item.title)
    }
}
