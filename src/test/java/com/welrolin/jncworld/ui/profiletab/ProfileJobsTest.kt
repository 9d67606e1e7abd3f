/*
 * Runs the profile tab's screens under Robolectric from the splash screen, against a backend that
 * TestBackend starts for each test. Before the app starts, a test makes its data through the app's
 * own repositories with io(): each account() or login() switches the stored token, so the account
 * made or logged in last is the one start() opens with. Once Main is up, the Gate handler on
 * OkHttp's logger holds each network thread at every log line while the main looper has queued
 * work. waitUntil runs that looper on a real-time clock and marks the Gate while it does, so
 * together they make the screens take up each posted state in order. The last tests build
 * ViewModels directly over a wrapped remote data source, with HeldAnswer holding back one answer.
 */
package com.welrolin.jncworld.ui.profiletab

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.BuildConfig
import com.welrolin.jncworld.R
import com.welrolin.jncworld.HeldAnswer
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.enum_.EFollowType
import com.welrolin.jncworld.data.enum_.EProfileItemType
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.FollowerResponse
import com.welrolin.jncworld.data.response.ItemsResponse
import com.welrolin.jncworld.data.response.ReviewsResponse
import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.FollowerRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.adapter.ReasonSpinnerAdapter
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.market.MarketApp
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewFragment
import com.welrolin.jncworld.ui.profiletab.changepassword.ChangePasswordFragment
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.ui.profiletab.faqdetail.FaqDetailFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerViewModel
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileViewModel
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsViewModel
import com.welrolin.jncworld.ui.profiletab.settings.SettingsFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Profiles, follows, edit profile, password, settings, FAQ, reviews, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileJobsTest {

    /**
     * Started new in setUp; tests also read its records (accounts, reviews, reports) to check what
     * the app sent.
     */
    private lateinit var backend: Backend
    private lateinit var main: MainActivity
    /**
     * A getter, so each use reads the context current at that moment; tearDown's stopKoin clears
     * it between tests.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        // Gate is one object shared by every test, so it is opened and taken off the logger here;
        // a later test that has no Main would otherwise have its requests held.
        Gate.open = true
        okHttpLog.removeHandler(Gate)
        // Undoes the German locale that settingsPushLanguageTermsAndLogOut sets for the whole app;
        // the empty list goes back to the default.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        TestBackend.stop(backend)
        stopKoin()
    }

    // ----- Data made through the app's own data layer (the last account made or logged in is the one the app starts with) -----

    private fun <T> io(block: suspend () -> T): T {
        // Nothing runs the main looper while runBlocking waits on the test thread, so the Gate is
        // opened for the block, and none of its requests wait on the looper.
        Gate.open = true
        try {
            return runBlocking(Dispatchers.IO) { block() }
        } finally {
            // Before start() the Gate stays open; once Main exists it closes again for the app's
            // own traffic.
            Gate.open = !::main.isInitialized
        }
    }

    /**
     * TestBackend.account leaves this account's token stored, so later io calls act as this
     * account; the !! fails if the backend has no such account.
     */
    private fun account(email: String): Int {
        TestBackend.account(backend, email)
        return backend.account(email)!!.id
    }

    /** A business account with a return policy, registered as the registration screen does. */
    private fun shop(email: String): Int {
        // Registers through the repository, then stores the token from the last mail sent to this
        // address as ACCESS_TOKEN, so emailValidate goes out with it. Only after that does the
        // login run, which leaves the shop as the current account.
        io {
            val auth = koin.get<AuthRepository>()
            auth.registration(
                "Shop AG", email, "Secret123", "shop", true, "Laden", "Lea", "1985-05-05", "+41791110000", "Bern", 3011,
                "Marktgasse 2", true, true, "https://shop.example/returns", true, null, "en"
            )
            koin.get<Preferences>().preference.edit { putString("ACCESS_TOKEN", backend.mailsTo(email).last().token) }
            auth.emailValidate()
            auth.login(email, "Secret123")
        }
        return backend.account(email)!!.id
    }

    private fun login(email: String) = io { koin.get<AuthRepository>().login(email, "Secret123") }

    /**
     * Sells as the current account and returns the new item's id, which buy and bookmark checks
     * use.
     */
    private fun sell(title: String) = io {
        koin.get<ItemRepository>().createItem(
            arrayListOf(), 1, 7475, -1, title, "Blue summer dress", 40.0, 1, "", "", true, true, 8.0,
            arrayListOf(Size(1, null, "XS", 2))
        ).id
    }

    /**
     * Checks the item out, then pays with the checkout's authToken (an empty string if it is null)
     * and pickup shipping; returns the orderId a review needs.
     */
    private fun buy(itemId: Int) = io {
        val items = koin.get<ItemRepository>()
        val checkout = items.checkoutItem(itemId, 1)
        items.pay(
            itemId, checkout.authToken ?: "", EShippingType.pickup.value, 1, "Anna", "Muster", "anna@example.com",
            "+41791234567", "Zürich", "Bahnhofstrasse 1", 8001, "CH", "Zürich", "CH", 8001, "Bahnhofstrasse 1", "Muster", "Anna"
        ).orderId
    }

    /**
     * Reviews the order as the current account, which must be the buyer; returns the review id,
     * which a report is later checked against.
     */
    private fun review(orderId: Int, stars: Int, text: String) = io { koin.get<ReviewRepository>().createReviews(orderId, text, stars).id }

    private fun follow(clientId: Int) = io { koin.get<FollowerRepository>().follow(clientId) }

    /**
     * Reads only the first page of up to 100 followers, which covers every test here.
     */
    private fun followerIds(clientId: Int) = io { koin.get<FollowerRepository>().followers(clientId, 0, 100).content.map { it.id } }

    // ----- The app as a user runs it -----

    /** Starts the launcher and follows it to Main (a token is stored). */
    private fun start() {
        // The splash screen is set up, and the test then waits for the intent it starts. Main is
        // built from that exact intent, so it gets any extras the splash passes.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitUntil { app().nextStartedActivity?.also { next = it } != null }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The Gate goes on the logger only once Main is set up; from here on the app's traffic
        // runs at the looper's pace.
        okHttpLog.addHandler(Gate)
        Gate.open = false
    }

    /**
     * This is the same logger name MarketApp.Requests reaches through
     * OkHttpClient::class.java.name.
     */
    private val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient")

    /**
     * Holds the app's HTTP traffic (at each line its logging interceptor writes) while the main looper has work left.
     * Robolectric runs the main thread many times slower than a device, and the stand-in answers within a millisecond,
     * so a ViewModel would otherwise push several states into its StateFlow before the screen collects the first
     * (a device's network is the slow side): this keeps the order of a device.
     */
    private object Gate : Handler() {
        // Both flags are volatile: publish runs on OkHttp's threads, while the test thread writes
        // them.
        @Volatile var open = true
        @Volatile var inIdle = false

        // Blocks the network thread that logs a line while the Gate is closed and the looper is
        // either being run (inIdle) or still has queued work. The 5 s limit lets the call go on
        // even if the looper never drains. For example, a request that starts just after a
        // ViewModel posts state A waits here until the screen has taken up A.
        override fun publish(record: LogRecord?) {
            val end = System.currentTimeMillis() + 5_000
            while (!open && (inIdle || !Looper.getMainLooper().queue.isIdle) && System.currentTimeMillis() < end) Thread.sleep(1)
        }

        override fun flush() {}
        override fun close() {}
    }

    /** Runs the main looper until [condition] holds; background work posts its results there. */
    private fun waitUntil(condition: () -> Boolean) {
        // The 30 s limit ends with check throwing "timed out".
        val end = System.currentTimeMillis() + 30_000
        var last = System.currentTimeMillis()
        while (true) {
            // The main looper's clock follows the real one, so delays, frames and layout run as on a device.
            val now = System.currentTimeMillis()
            // inIdle keeps the Gate holding requests for the whole of the idleFor call, even when
            // the queue is briefly empty.
            Gate.inIdle = true
            // Moves the looper clock by the real time since the last pass: a 300 ms delay posted
            // by the app runs after about 300 ms of real time. The first pass moves by about 0 and
            // runs only work that is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            Gate.inIdle = false
            last = now
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(1)
        }
    }

    /** Lets the app run for a while, as a user pauses between taps (the screens reload after each change). */
    private fun pause(millis: Long = 500) {
        // Waits through waitUntil so the looper keeps running; the condition turns true only once
        // the time has passed.
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    /**
     * nextStartedActivity on this shadow hands out each started intent once, so every reader of it
     * uses up what it reads.
     */
    private fun app() = shadowOf(RuntimeEnvironment.getApplication())

    private fun screen(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private inline fun <reified T : Fragment> waitFor(): T {
        // The screen must also be resumed: a fragment can already sit in the container before its
        // view and collectors are running.
        waitUntil { screen() is T && screen()!!.isResumed }
        return screen() as T
    }

    /**
     * Looks only inside the current screen, so buttons in Main's nav bar are reached through
     * main.findViewById instead.
     */
    private fun view(id: Int): View = screen()!!.requireView().findViewById(id)
    /**
     * performClick returns false when the view has no click listener, so check fails the tap
     * rather than letting it pass silently.
     */
    private fun tap(id: Int) = check(view(id).performClick())
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The rows a list shows now, as the screen laid them out. */
    private fun shown(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun rows(id: Int) = shown(view(id) as RecyclerView)

    /**
     * Unlike MarketApp.texts, this keeps the text of hidden views and blank texts as well.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the first 20 bookmarks of the account whose token is stored, which after start() is
     * the app's account.
     */
    private fun bookmarkedIds() = io { koin.get<ItemRepository>().getBookmark(0, 20).content.map { it.id } }

    /** The next screen the app starts (Main's notification permission request aside). */
    private fun started(): Intent {
        var next: Intent? = null
        // Permission-request intents are read and thrown away, so the next real screen the app
        // starts is returned.
        waitUntil { app().nextStartedActivity?.takeUnless { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }?.also { next = it } != null }
        return next!!
    }

    private fun type(id: Int, value: String) = (view(id) as TextView).setText(value)

    /** The sheet the activity shows under [tag], once its view is up. */
    private fun sheet(tag: String): DialogFragment {
        // The view is attached to a window only once the dialog is showing, so a sheet that is
        // added but not yet shown keeps the wait going.
        waitUntil { (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isAttachedToWindow == true }
        return main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun sheetGone(tag: String) = waitUntil { main.supportFragmentManager.findFragmentByTag(tag) == null }

    /** Main, then the user tab (my profile), then its settings button. */
    private fun openSettings(): SettingsFragment {
        // Clicks the nav button through main, since it sits outside the fragment container that
        // view() searches.
        start()
        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        tap(R.id.profile_setting_button)
        return waitFor()
    }

    // ----- My profile and another user's; follow and unfollow -----

    @Test
    fun myProfileThenAFollowersProfileFollowAndUnfollow() {
        // Sara sells the dress, and Anna (made next and now current) sells a scarf and buys the
        // dress. Sara then follows Anna, and the app starts as Anna with one item bought, one for
        // sale and one follower.
        val sara = account("sara@example.com")
        val dress = sell("Linen dress")
        val anna = account("anna@example.com")
        sell("Wool scarf")
        buy(dress)
        login("sara@example.com")
        follow(anna)
        login("anna@example.com")
        start()

        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        // The counts fill asynchronously, so the test waits for both the bought count and the
        // scarf row before the exact checks.
        waitUntil { text(R.id.profile_bought_text_view).endsWith("(1)") && rows(R.id.profile_items_recycler_view).any { "Wool scarf" in textsIn(it) } }
        assertEquals("anna", text(R.id.profile_profile_name_text_view))
        assertEquals("${main.getString(R.string.profile_for_sale_title)} (1)", text(R.id.profile_for_sale_text_view))
        assertEquals("1", text(R.id.profile_profile_follower_count_text_view))

        tap(R.id.profile_profile_followers_layout)
        waitFor<FollowerFragment>()
        waitUntil { rows(R.id.followers_recycler_view).isNotEmpty() }
        // Anna's only follower is Sara, so the first row opens Sara's profile.
        rows(R.id.followers_recycler_view)[0].findViewById<View>(R.id.item_followers_name_layout).performClick()

        waitFor<ProfileFragment>()
        waitUntil { text(R.id.profile_profile_name_text_view) == "sara" }
        // Shown on another user's profile.
        assertEquals(View.VISIBLE, view(R.id.profile_profile_follow_button).visibility)

        // Another user's sold items do not open.
        tap(R.id.profile_sold_text_view)
        waitUntil { rows(R.id.profile_items_recycler_view).any { "Linen dress" in textsIn(it) } }
        // After a pause the screen must still be the profile, so a tap on a sold item of another
        // user opens nothing.
        rows(R.id.profile_items_recycler_view).first { "Linen dress" in textsIn(it) }.findViewById<View>(R.id.item_item_container_layout).performClick()
        pause()
        assertTrue(screen() is ProfileFragment)

        tap(R.id.profile_profile_follow_button)
        // The backend has the follow before the app has its answer: the next tap waits, as a user does, for the button's minus.
        waitUntil { followerIds(sara) == listOf(anna) && shadowOf((view(R.id.profile_profile_follow_button) as ImageView).drawable).createdFromResId == R.drawable.ic_user_minus }
        tap(R.id.profile_profile_follow_button)
        // The second tap unfollows, so Sara's follower list ends empty.
        waitUntil { followerIds(sara).isEmpty() }
    }

    @Test
    fun aFollowedBusinessProfileSharesItsLinkOpensItsReturnPolicyAndBookmarks() {
        // shop() leaves the shop logged in, so the bag is the shop's; Anna, made next, follows it
        // and is the one the app starts as.
        val shop = shop("shop@example.com")
        val bag = sell("Leather bag")
        account("anna@example.com")
        follow(shop)
        start()

        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        waitUntil { text(R.id.profile_profile_following_count_text_view) == "1" }
        tap(R.id.profile_profile_following_layout)
        waitFor<FollowerFragment>()
        waitUntil { rows(R.id.followers_recycler_view).isNotEmpty() }
        rows(R.id.followers_recycler_view)[0].findViewById<View>(R.id.item_followers_name_layout).performClick()
        waitFor<ProfileFragment>()
        waitUntil { text(R.id.profile_profile_name_text_view) == "shop" && rows(R.id.profile_items_recycler_view).any { "Leather bag" in textsIn(it) } }

        // Share: the chooser carries the profile's link.
        tap(R.id.profile_profile_share_button)
        // The share goes through a chooser, and the share intent itself travels in the chooser's
        // EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is API_URL followed by "user-profile/" and the shop's id.
        assertEquals("${BuildConfig.API_URL}user-profile/$shop", share.getStringExtra(Intent.EXTRA_TEXT))

        // More: the return policy row opens the shop's policy page.
        tap(R.id.profile_more_button)
        sheet("ReportBottomSheetDialog").requireView().findViewById<View>(R.id.dialog_report_return_layout).performClick()
        val policy = started()
        assertEquals(HtmlContentActivity::class.java.name, policy.component!!.className)
        // The page screen gets the return-policy address given at registration.
        assertEquals("https://shop.example/returns", policy.getStringExtra("arg_url"))

        // Bookmark the shop's item.
        rows(R.id.profile_items_recycler_view).first { "Leather bag" in textsIn(it) }
            .findViewById<View>(R.id.item_item_bookmark_image_button).performClick()
        // The bookmark is checked on the backend through the repository rather than on the
        // button's look.
        waitUntil { bookmarkedIds() == listOf(bag) }

        // Already followed: the first tap unfollows.
        tap(R.id.profile_profile_follow_button)
        waitUntil { followerIds(shop).isEmpty() }
    }

    // ----- Edit my profile and delete my account -----

    @Test
    fun editMyProfileWithPhotoCityLookupAndAFieldError() {
        account("anna@example.com")
        openSettings()
        tap(R.id.settings_edit_layout)
        waitFor<EditProfileFragment>()
        val city = view(R.id.edit_profile_city_spinner) as Spinner
        // The form has loaded once the first name shows, and the city spinner has selected the
        // account's city at position 1.
        waitUntil { text(R.id.edit_profile_first_name_edit_text) == "Anna" && city.selectedItemPosition == 1 }

        // Photo from the gallery: uploaded and set as the profile image.
        tap(R.id.edit_profile_add_photo_layout)
        // The gallery pick is started for a result; the test answers it with a file Uri of a
        // 64-byte file it writes to the cache.
        val pick = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.cacheDir, "picked.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Done once the backend holds an image id for the account and the profile image view is
        // shown.
        waitUntil { backend.account("anna@example.com")!!.imageId != null && view(R.id.edit_profile_profile_image_view).visibility == View.VISIBLE }
        pause()

        // A mistake: no first name.
        type(R.id.edit_profile_first_name_edit_text, "")
        // With the first name empty, saving shows that field's error.
        tap(R.id.edit_profile_save_button)
        waitUntil { view(R.id.edit_profile_first_name_error_text_view).visibility == View.VISIBLE }

        type(R.id.edit_profile_first_name_edit_text, "Hanna")
        type(R.id.edit_profile_public_name_edit_text, "hanna")
        type(R.id.edit_profile_email_edit_text, "hanna@example.com")
        type(R.id.edit_profile_postal_code_edit_text, "3011")
        // The postcode 3011 starts a city lookup, and the spinner is expected to hold two entries,
        // with Bern at position 1.
        waitUntil { city.count == 2 && city.getItemAtPosition(1).toString().contains("Bern") }
        city.setSelection(1)
        waitUntil { city.selectedItemPosition == 1 }
        tap(R.id.edit_profile_save_button)
        // The info sheet shows once the save has finished; the account is then read under its new
        // e-mail, since the old one no longer finds it.
        sheet("BottomSheetInfoDialog")

        val saved = backend.account("hanna@example.com")!!
        assertEquals(listOf("Hanna", "hanna", "Bern", 3011), listOf(saved.firstName, saved.publicName, saved.address.location, saved.address.postcode))
    }

    @Test
    fun deleteMyAccountOnlyFromTheSheetsButton() {
        account("anna@example.com")
        openSettings()
        tap(R.id.settings_edit_layout)
        waitFor<EditProfileFragment>()
        waitUntil { text(R.id.edit_profile_first_name_edit_text) == "Anna" }

        // Closing the sheet keeps the account.
        tap(R.id.edit_profile_delete_button)
        // The close button only dismisses the sheet.
        sheet("BottomSheetInfoDialog").requireView().findViewById<View>(R.id.dialog_info_close_button).performClick()
        sheetGone("BottomSheetInfoDialog")
        // The pause gives any request time to reach the backend before the account is checked.
        pause()
        assertNotNull(backend.account("anna@example.com"))
        assertTrue(screen() is EditProfileFragment)

        // Its button deletes it and leads to Login.
        tap(R.id.edit_profile_delete_button)
        sheet("BottomSheetInfoDialog").requireView().findViewById<View>(R.id.dialog_info_button).performClick()
        // Only the sheet's main button deletes the account and leads to Login.
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertNull(backend.account("anna@example.com"))
    }

    // ----- Change my password -----

    @Test
    fun changeMyPasswordAfterAMismatch() {
        account("anna@example.com")
        openSettings()
        tap(R.id.settings_change_password_layout)
        waitFor<ChangePasswordFragment>()

        type(R.id.change_password_old_password_edit_text, "Secret123")
        type(R.id.change_password_password_edit_text, "Better456")
        // Better457 does not match Better456, so the re-enter field shows the mismatch error.
        type(R.id.change_password_reenter_password_edit_text, "Better457")
        tap(R.id.change_password_change_password_button)
        waitUntil { view(R.id.change_password_reenter_password_error_text_view).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.error_registration_password_mismatch), text(R.id.change_password_reenter_password_error_text_view))

        type(R.id.change_password_reenter_password_edit_text, "Better456")
        tap(R.id.change_password_change_password_button)
        // Closing the success sheet leads back to settings; the backend then holds the new
        // password.
        sheet("BottomSheetInfoDialog").requireView().findViewById<View>(R.id.dialog_info_close_button).performClick()
        waitFor<SettingsFragment>()
        assertEquals("Better456", backend.account("anna@example.com")!!.password)
    }

    // ----- Settings -----

    @Test
    fun settingsPushLanguageTermsAndLogOut() {
        account("anna@example.com")
        openSettings()
        val push = view(R.id.settings_push_switch) as CompoundButton
        // Both come from the backend, so the wait makes sure settings has loaded before the switch
        // is touched.
        waitUntil { push.isChecked && text(R.id.settings_payment_state_text_view).isNotEmpty() }

        // Push notifications off (a real tap: the switch ignores changes it did not get pressed for).
        push.isPressed = true
        push.performClick()
        // The switch's change reaches the backend's account record.
        waitUntil { !backend.account("anna@example.com")!!.notifications }
        pause()

        // German, through the language sheet.
        tap(R.id.settings_language_layout)
        sheet("LanguageBottomSheetDialog").requireView().findViewById<View>(R.id.dialog_language_german_layout).performClick()
        // The choice reaches the backend as "de" and also sets the app's locales.
        waitUntil { backend.account("anna@example.com")!!.lang == "de" }
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        pause()

        // Terms: the page screen with the terms title.
        tap(R.id.settings_terms_layout)
        val terms = started()
        assertEquals(HtmlContentActivity::class.java.name, terms.component!!.className)
        // The page screen is told which title to show through arg_title.
        assertEquals(main.getString(R.string.settings_terms_title), terms.getStringExtra("arg_title"))

        // Log out: closing the sheet keeps me in, its button logs out.
        tap(R.id.settings_logout_layout)
        sheet("BottomSheetInfoDialog").requireView().findViewById<View>(R.id.dialog_info_close_button).performClick()
        sheetGone("BottomSheetInfoDialog")
        // Closing the sheet keeps the user logged in; the sheet's button logs out and leads to
        // Login.
        assertTrue(koin.get<UserRepository>().isUserLoggedIn())
        tap(R.id.settings_logout_layout)
        sheet("BottomSheetInfoDialog").requireView().findViewById<View>(R.id.dialog_info_button).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertFalse(koin.get<UserRepository>().isUserLoggedIn())
    }

    /** What the page screen (HtmlContentActivity) loads for [intent]: its WebView's URL. */
    private fun pageUrl(intent: Intent): String {
        // The page screen is built from the intent it was started with. Robolectric's WebView
        // loads nothing, but its shadow records the URL, which the test waits for.
        val page = Robolectric.buildActivity(HtmlContentActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.html_content_web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    /** Opens [url] as the page screen's WebView would. */
    private fun browse(url: String) = (URL(url).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }

    @Test
    fun stripeVerificationThenItsDashboard() {
        account("anna@example.com")
        openSettings()
        // A new account starts as not verified.
        waitUntil { text(R.id.settings_payment_state_text_view) == main.getString(R.string.not_verified_title) }

        // Verify: the backend's onboarding page opens; completing it enables payouts.
        tap(R.id.settings_payment_layout)
        val onboarding = pageUrl(started())
        // Requesting the onboarding page is what completes verification on the backend.
        assertEquals(200, browse(onboarding))
        assertEquals("enabled", backend.account("anna@example.com")!!.stripeState)

        // Back in settings, the row now opens the dashboard page the backend names.
        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        tap(R.id.profile_setting_button)
        waitFor<SettingsFragment>()
        waitUntil { text(R.id.settings_payment_text_view) == main.getString(R.string.settings_payment_dashboard_title) }
        tap(R.id.settings_payment_layout)
        val dashboard = pageUrl(started())
        // The dashboard address is the onboarding address with its path part swapped.
        assertEquals(onboarding.replace("/onboarding/", "/dashboard/"), dashboard)
        assertEquals(200, browse(dashboard))
    }

    // ----- FAQ -----

    /** The FAQ entries on [list] (a FAQ screen's group list), as (question, row). */
    private fun faqEntries(list: RecyclerView): List<Pair<String, View>> {
        // Each group row holds its own list of entries; both levels count only the rows laid out
        // now.
        return shown(list).flatMap { shown(it.findViewById(R.id.item_faq_group_recycler_view)) }
            .map { it.findViewById<TextView>(R.id.item_faq_question_text_view).text.toString() to it }
    }

    @Test
    fun faqFromSettingsAndOneEntry() {
        account("anna@example.com")
        openSettings()
        tap(R.id.settings_faq_layout)
        waitFor<FaqFragment>()
        val list = view(R.id.faq_group_recycler_view) as RecyclerView
        waitUntil { faqEntries(list).size == 3 }
        assertEquals(listOf("How do I buy an item?", "What is the buyer protection?", "How do I sell an item?"), faqEntries(list).map { it.first })

        faqEntries(list)[1].second.findViewById<View>(R.id.item_faq_container_layout).performClick()
        waitFor<FaqDetailFragment>()
        waitUntil { text(R.id.faq_detail_question_text_view) == "What is the buyer protection?" }
    }

    @Test
    fun faqFromSellingsHowToSell() {
        account("anna@example.com")
        // Verification is finished through the repository before the app starts; the sell tab is
        // used only after Main reports the account as verified.
        val onboarding = io { koin.get<StripeRepository>().stripeVerify().url!! }
        browse(onboarding)
        start()
        waitUntil { main.viewModel.stripeState == main.getString(R.string.verified_title) }

        main.findViewById<View>(R.id.main_nav_sell_button).performClick()
        // Sell is its own activity, built from the intent Main starts; its screens sit in its own
        // container, which screen() and view() do not search.
        val sell = Robolectric.buildActivity(SellItemActivity::class.java, started()).setup().get()
        fun sellScreen() = sell.supportFragmentManager.findFragmentById(R.id.sell_item_fragment_container)
        waitUntil { sellScreen()?.isResumed == true }
        sellScreen()!!.requireView().findViewById<View>(R.id.sell_item_landing_how_to_sell_button).performClick()
        waitUntil { sellScreen() is FaqFragment && sellScreen()!!.isResumed }
        val list = sellScreen()!!.requireView().findViewById<RecyclerView>(R.id.faq_group_recycler_view)
        waitUntil { faqEntries(list).size == 3 }

        faqEntries(list)[2].second.findViewById<View>(R.id.item_faq_container_layout).performClick()
        waitUntil { sellScreen() is FaqDetailFragment && sellScreen()!!.isResumed }
        val question = sellScreen()!!.requireView().findViewById<TextView>(R.id.faq_detail_question_text_view)
        waitUntil { question.text.toString() == "How do I sell an item?" }
    }

    // ----- Followers and followed users -----

    private fun nameOf(row: View) = row.findViewById<TextView>(R.id.item_followers_name_text_view).text.toString()

    @Test
    fun myFollowersPageToTheEndWithTheirStarsAndIFollowOneBack() {
        val anna = account("anna@example.com")
        // Each account() makes that fan the current account, so every follow(anna) comes from a
        // different fan.
        val fans = (1..25).map { n -> account("fan$n@example.com").also { follow(anna) } }
        // The lamp is sold by fan25, the account made last.
        val lamp = sell("Old lamp") // by fan25
        // Anna buys the lamp and gives it 4 stars, so fan25 has the only rating among the fans.
        login("anna@example.com")
        review(buy(lamp), 4, "As described")
        start()

        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        waitUntil { text(R.id.profile_profile_follower_count_text_view) == "25" }
        tap(R.id.profile_profile_followers_layout)
        waitFor<FollowerFragment>()
        val list = view(R.id.followers_recycler_view) as RecyclerView
        waitUntil { shown(list).isNotEmpty() }

        // Scrolling down to the end loads every page.
        waitUntil {
            list.scrollBy(0, 2000)
            list.adapter!!.itemCount == 25
        }

        // The newest follower (fan25, reviewed once with 4 stars) comes first.
        list.scrollToPosition(0)
        waitUntil { shown(list).firstOrNull()?.let(::nameOf) == "fan25" }
        // The second row has no review, so its bar shows 0.
        assertEquals(4f, shown(list)[0].findViewById<RatingBar>(R.id.item_followers_rating_bar).rating)
        assertEquals(0f, shown(list)[1].findViewById<RatingBar>(R.id.item_followers_rating_bar).rating)

        // Follow fan25 back from the list.
        shown(list)[0].findViewById<View>(R.id.item_followers_follow_button).performClick()
        waitUntil { followerIds(fans.last()) == listOf(anna) }
        // The row's button then reads as unfollow.
        waitUntil { shown(list).firstOrNull()?.findViewById<TextView>(R.id.item_follower_follow_text_view)?.text == main.getString(R.string.followers_unfollow_title) }
    }

    // ----- Reviews -----

    @Test
    fun reviewABoughtOrderFromMyProfile() {
        val sara = account("sara@example.com")
        val dress = sell("Linen dress")
        // Anna is current from here on: she buys Sara's dress and sells the straw hat herself.
        account("anna@example.com")
        val order = buy(dress)
        sell("Straw hat")
        start()

        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        // The rows of the items for sale, which have no review button, are used again for the bought ones.
        waitUntil { rows(R.id.profile_items_recycler_view).any { "Straw hat" in textsIn(it) } }
        waitUntil { text(R.id.profile_bought_text_view).endsWith("(1)") }
        tap(R.id.profile_bought_text_view)
        // The bought tab shows the bought dress.
        waitUntil { rows(R.id.profile_items_recycler_view).any { "Linen dress" in textsIn(it) } }
        val reviewButton = rows(R.id.profile_items_recycler_view).first { "Linen dress" in textsIn(it) }
            .findViewById<View>(R.id.item_item_review_button)
        // The review button shows on an item the user bought.
        assertEquals(View.VISIBLE, reviewButton.visibility)
        reviewButton.performClick()
        waitFor<AddReviewFragment>()
        waitUntil { text(R.id.add_review_name_text_view) == "sara" && text(R.id.add_review_item_text_view) == "Linen dress" }

        // A mistake: stars but no words.
        (view(R.id.add_review_your_rating_bar) as RatingBar).rating = 4f
        tap(R.id.add_review_send_button)
        // Stars alone are refused: the review text's error shows.
        waitUntil { view(R.id.add_review_review_error_text_view).visibility == View.VISIBLE }

        type(R.id.add_review_review_edit_text, "Just as described")
        tap(R.id.add_review_send_button)
        sheet("BottomSheetInfoDialog")
        val saved = backend.reviewList().single()
        // Exactly one review is saved, on the order, for the seller Sara, with the stars and text
        // given.
        assertEquals(listOf(order, sara, 4, "Just as described"), listOf(saved.orderId, saved.sellerId, saved.star, saved.content))
    }

    @Test
    fun aTabsLatePageDoesNotFillTheTabChosenAfterIt() {
        val seller = account("sara@example.com")
        sell("Linen dress")
        // The for-sale page answers only once released, after the sold tab has been chosen.
        val held = HeldAnswer()
        val app = koin.get<IItemRemoteDataSource>()
        val source = object : IItemRemoteDataSource by app {
            override suspend fun getClientSellItems(clientId: Int, pageIndex: Int, pageSize: Int): ItemsResponse {
                held.hold()
                return app.getClientSellItems(clientId, pageIndex, pageSize)
            }
        }
        // Built directly with the wrapped source, so only its item requests are held; its other
        // dependencies come from Koin.
        val viewModel = ProfileViewModel(koin.get(), ItemRepository(source), koin.get())
        viewModel.clientId = seller
        viewModel.setType(EProfileItemType.forSale)
        waitUntil { held.isAsked }
        // Chosen while the for-sale request is still held.
        viewModel.setType(EProfileItemType.sold)
        waitUntil { viewModel.uiState.value is ProfileViewModel.ProfileUiState.ItemsLoaded }
        // Released only after the sold tab has shown; the held answer must then not replace the
        // state.
        held.release()
        pause()
        val shown = viewModel.uiState.value as ProfileViewModel.ProfileUiState.ItemsLoaded
        // Sara has sold nothing, so the sold tab's list stays empty.
        assertEquals(EProfileItemType.sold to emptyList<Any>(), shown.type to shown.items)
    }

    @Test
    fun aFollowersPageAnsweredAfterTheSwitchDoesNotFillFollowing() {
        // Anna follows Sara, so Sara has one follower and follows no one.
        val sara = account("sara@example.com")
        account("anna@example.com")
        follow(sara)
        login("sara@example.com")
        // The second followers request, made by choosing the tab again, answers only once released.
        val calls = AtomicInteger()
        val held = HeldAnswer()
        val app = koin.get<IFollowerRemoteDataSource>()
        val source = object : IFollowerRemoteDataSource by app {
            override suspend fun followers(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse {
                // The first followers request, made by fetchAllData, answers at once; only the
                // second one is held.
                if (calls.incrementAndGet() == 2) held.hold()
                return app.followers(clientId, pageIndex, pageSize)
            }
        }
        val viewModel = FollowerViewModel(FollowerRepository(source), koin.get())
        fun shown() = (viewModel.uiState.value as? FollowerViewModel.FollowersUiState.FollowersLoaded)?.items?.map { it.id }
        viewModel.fetchAllData(sara, EFollowType.followers)
        waitUntil { shown() != null }
        // Choosing followers again sends the second request, which is the one held.
        viewModel.setType(EFollowType.followers)
        waitUntil { held.isAsked }
        viewModel.setType(EFollowType.following)
        // Sara follows no one, so the following list shows empty before the held answer is
        // released.
        waitUntil { shown() == emptyList<Int>() }
        held.release()
        pause()
        assertEquals(emptyList<Int>(), shown())
    }

    @Test
    fun aReloadOfReviewsDropsAPageAskedForBeforeIt() {
        // Reviews newest first, paged when asked as a server does; page 1 answers only once released.
        val reviews = (12 downTo 1).map { Review(it, null, null, MarketApp.item(it), 0L, "Review $it", 5) }.toMutableList()
        val held = HeldAnswer()
        val source = object : IReviewRemoteDataSource by koin.get() {
            override suspend fun getAllReviews(clientId: Int, pageIndex: Int, pageSize: Int): ReviewsResponse {
                // Pages as a server would: the page at pageIndex is cut from the current list, and
                // the page count is rounded up. The page is built before hold(), so a held page
                // keeps the list as it stood when it was asked for.
                val page = ReviewsResponse(ArrayList(reviews.drop(pageIndex * pageSize).take(pageSize)), pageSize, pageIndex, (reviews.size + pageSize - 1) / pageSize, reviews.size)
                if (pageIndex == 1) held.hold()
                return page
            }
        }
        val viewModel = ReviewsViewModel(ReviewRepository(source), koin.get())
        fun shownIds() = (viewModel.uiState.value as? ReviewsViewModel.ReviewsUiState.ReviewsLoaded)?.reviews?.map { it.id }.orEmpty()

        // The first page loads first; onPaginate then asks for page 1, which is held.
        viewModel.fetchReviews(1)
        waitUntil { shownIds().isNotEmpty() }
        viewModel.onPaginate()
        waitUntil { held.isAsked }
        // A new review comes, and the screen resumes while page 1 is still on its way.
        reviews.add(0, Review(13, null, null, MarketApp.item(13), 0L, "Review 13", 5))
        // The reload is asked for while page 1 is still held, and the test waits until it shows
        // review 13.
        viewModel.fetchReviews(1)
        waitUntil { 13 in shownIds() }
        held.release()
        pause(300)
        // After the held page is let go, a new onPaginate asks for page 1 again, this time from
        // the list that includes review 13.
        viewModel.onPaginate()
        waitUntil { 1 in shownIds() }
        // Review 13 moves every other review one place later, so the page asked for after the
        // reload begins one review earlier, at 3, than the held one would have.
        assertEquals(listOf(3, 2, 1), shownIds())
    }

    @Test
    fun reasonRowsShowTheirReason() {
        val context = RuntimeEnvironment.getApplication()
        // The parent FrameLayout gives the drop-down row something to inflate into; position 1
        // must show the second reason.
        val row = ReasonSpinnerAdapter(context, listOf("Spam", "Wrong category")).getDropDownView(1, null, FrameLayout(context))
        assertEquals("Wrong category", (row as TextView).text.toString())
    }

    @Test
    fun myReviewsListAndReportingOne() {
        // Sara sells the dress, Anna buys it and reviews it with 2 stars, and the app then starts
        // as Sara, the reviewed seller.
        account("sara@example.com")
        val dress = sell("Linen dress")
        account("anna@example.com")
        val reviewId = review(buy(dress), 2, "Stained")
        login("sara@example.com")
        start()

        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        waitFor<ProfileFragment>()
        waitUntil { (view(R.id.profile_profile_rating_bar) as RatingBar).rating == 2f }
        tap(R.id.profile_profile_rating_layout)
        waitFor<ReviewsFragment>()
        val list = view(R.id.reviews_recycler_view) as RecyclerView
        // Sara has exactly one review, which shows its item, its author and its text.
        waitUntil { shown(list).size == 1 }
        val row = shown(list)[0]
        assertEquals(listOf("Linen dress", "anna", "Stained"), listOf(R.id.item_review_item_text_view, R.id.item_review_name_text_view, R.id.item_review_comment_text_view).map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_review_report_button).visibility)

        row.findViewById<View>(R.id.item_review_report_button).performClick()
        sheet("ReportBottomSheetDialog").requireView().findViewById<View>(R.id.dialog_report_report_layout).performClick()
        waitFor<ReportFragment>()
        val reasons = view(R.id.report_reason_spinner) as Spinner
        // The reasons load asynchronously; the wait makes sure position 1 exists before it is
        // selected.
        waitUntil { reasons.adapter != null && reasons.adapter.count > 1 }
        reasons.setSelection(1)

        // A mistake: no description.
        tap(R.id.report_submit_button)
        waitUntil { view(R.id.report_description_error_text_view).visibility == View.VISIBLE }

        type(R.id.report_description_edit_text, "Not about the item")
        tap(R.id.report_submit_button)
        sheet("BottomSheetInfoDialog")
        val report = backend.reportList().single()
        // The saved report names a review as its type, this review as its target, and the reason
        // at spinner position 1 by its itemId.
        assertEquals(listOf("review", reviewId, (reasons.getItemAtPosition(1) as IAdapterItem).itemId), listOf(report.type, report.targetId, report.reasonId))
    }
}
