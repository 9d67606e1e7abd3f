/*
 * Drives the app's screens under Robolectric against a fresh TestBackend per test, walking
 * start-up, login, sign-up, password reset, links, terms, language and tabs as a user would.
 * Helpers turn the main looper until a condition holds, take the next Intent started for this
 * app's own package and build that activity with setup(), and find bottom sheets by fragment tag
 * once their dialog is showing. Accounts are seeded either on the backend through TestBackend or
 * through repositories fetched from Koin's GlobalContext. tearDown stops the backend and Koin and
 * resets the Facebook token and the app locales, so global state from one test does not reach the
 * next.
 */
package com.welrolin.jncworld.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import com.welrolin.jncworld.ui.notifications.NotificationsFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.settings.SettingsFragment
import com.welrolin.jncworld.ui.registration.RegistrationActivity
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordActivity
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.shopping.ShoppingFragment
import com.welrolin.jncworld.ui.signup.SignUpActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import java.io.File
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/** Start, accounts, pages, language and tabs as a user runs them, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartJobsTest {

    /**
     * A lateinit var rather than a val because offersTheUpdateOfANewerVersion replaces it with a
     * backend restarted on another catalogue; tearDown stops whichever one is current.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so each use reads the application Robolectric holds at that moment instead of one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Tests read this backend's accounts, mails and port directly to check what the app sent.
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
        // stopKoin clears GlobalContext, which the helpers below read, so the next test does not
        // see this test's Koin instances.
        stopKoin()
        // signsInWithFacebook sets a current token; clearing it stops that login from carrying
        // into later tests.
        AccessToken.setCurrentAccessToken(null)
        // choosesTheLanguage switches the app to German; an empty locale list puts back the
        // default for later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    // ----- Helpers: the screens as a user sees them -----

    /** Runs the main looper until [condition] holds, as TestBackend.waitUntil does, turning it more often. */
    private fun await(condition: () -> Boolean) {
        // A 30-second deadline; once past it, check throws IllegalStateException("timed out") and
        // the test fails.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // idle runs every task queued on Robolectric's paused main looper, including results
            // posted from background threads since the last turn.
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after idling, so await { true } simply drains the looper
            // once.
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // A 1 ms pause gives background threads time to post before the next turn.
            Thread.sleep(1)
        }
    }

    /** The Intent of the next screen of this app that was started (a sign-in or picker request is not one). */
    private fun nextIntent(): Intent {
        var intent: Intent? = null
        await {
            intent = shadowOf(app).nextStartedActivity
            // Each read of nextStartedActivity removes that Intent from the queue, so Intents with
            // no component or another package, such as a sign-in or picker request, are dropped
            // here for good.
            while (intent != null && intent!!.component?.packageName != app.packageName) intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        // Never null here, since await only returns once the loop left a non-null intent.
        return intent!!
    }

    /** The next screen the app started, built from its Intent. */
    private fun next(): Activity = open(nextIntent())

    /**
     * Builds whatever activity class the Intent names; an Intent with no component fails at the
     * !!.
     */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the screen's views can be
        // tapped at once.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Starts the launcher and follows it to the screen it opens. */
    private fun launch(): Activity {
        // The splash activity itself is not kept; only the Intent it starts is followed.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return next()
    }

    /**
     * setText fills the field directly, without key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) {
        // The isShown check fails the test if the view or any of its ancestors is hidden, so a tap
        // never reaches a control the user could not see.
        findViewById<View>(id).also { assertTrue(it.isShown) }.performClick()
        // Drains the looper so work the click posted to the main thread runs before the next step.
        await { true }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The sheet shown under [tag], once it is on screen. */
    private fun Activity.sheet(tag: String): DialogFragment {
        var sheet: DialogFragment? = null
        await {
            // The fragment may be found by tag before its dialog is shown, so the wait is on
            // isShowing rather than on the lookup.
            sheet = (this as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!
    }

    /**
     * requireView throws IllegalStateException if the sheet has no view yet; sheet() waits for the
     * dialog first.
     */
    private fun DialogFragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    private fun DialogFragment.tap(id: Int) {
        requireView().findViewById<View>(id).also { assertTrue(it.isShown) }.performClick()
        await { true }
    }

    private fun string(id: Int) = app.getString(id)

    /** Lets background requests that may still be on their way land. */
    private fun settle() {
        // A fixed half-second for requests the test has nothing to poll for, then one looper turn
        // so their results reach the screen; used where a count must stay unchanged.
        Thread.sleep(500)
        await { true }
    }

    /**
     * The fragment currently in Main's container, or null when none is there.
     */
    private fun Activity.fragment(): Fragment? =
        (this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Looks up the tag the info and error sheets share; null means no such sheet is attached.
     */
    private fun Activity.errorSheet(): Fragment? =
        (this as AppCompatActivity).supportFragmentManager.findFragmentByTag("BottomSheetInfoDialog")

    /** A link as the system hands it to the app. */
    private fun openLink(link: String): Activity = open(
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, LoginActivity::class.java.name)
    )

    /** A small picture in the app's files, as a gallery would offer it. */
    private fun photo(): File = File(app.filesDir, "photo.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The registration fields every account fills in: names, phone, birthday, address with its city, terms and privacy. */
    private fun Activity.fillProfile(firstName: String, lastName: String) {
        type(R.id.registration_first_name_edit_text, firstName)
        type(R.id.registration_last_name_edit_text, lastName)
        // The public name is the first name in lower case, e.g. "Carla" gives "carla".
        type(R.id.registration_public_name_edit_text, firstName.lowercase())
        type(R.id.registration_phone_edit_text, "+41791234567")
        // The birthday field opens a date sheet rather than taking typed text.
        tap(R.id.registration_birthday_layout)
        val birthday = sheet("BirthdayBottomSheetDialog")
        // DatePicker months start at 0, so (1990, 4, 15) is 15 May 1990, which
        // signsInWithGoogleAndCompletesTheProfile reads back from the backend as "1990-05-15".
        birthday.requireView().findViewById<DatePicker>(R.id.dialog_date_picker).updateDate(1990, 4, 15)
        birthday.tap(R.id.dialog_date_select_date_button)
        type(R.id.registration_address_edit_text, "Bahnhofstrasse 1")
        type(R.id.registration_postal_code_edit_text, "8001")
        val city = findViewById<Spinner>(R.id.registration_city_spinner)
        // The city list is filled after the postcode lookup answers; two entries mean it has
        // arrived, and index 1 is the one the Google test reads back as Zürich.
        await { city.adapter.count == 2 }
        city.setSelection(1)
        // Lets the spinner's selection listener run before the check boxes are tapped.
        await { true }
        tap(R.id.registration_terms_check_box)
        tap(R.id.registration_privacy_check_box)
    }

    /** An account made through the app's own data layer whose e-mail is not confirmed yet. */
    private fun unconfirmedAccount(email: String) = runBlocking(Dispatchers.IO) {
        // runBlocking on Dispatchers.IO holds the test until the repository call returns, running
        // it off the main thread; the public name is the part of the address before '@'.
        GlobalContext.get().get<AuthRepository>().registration(
            null, email, "Secret123", email.substringBefore('@'), false, "Muster", "Anna", "1990-01-01",
            "+41791234567", "Zürich", 8001, "Bahnhofstrasse 1", false, true, null, true, null, "en"
        )
    }

    /** A confirmed account, logged out again. */
    private fun confirmedAccount(email: String) {
        // An account made this way leaves the app logged in, as acceptsUpdatedTermsAndPrivacy
        // shows by launching straight into Main, so the user is cleared to start at Login.
        TestBackend.account(backend, email)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<UserRepository>().clear() }
    }

    // ----- Jobs -----

    /** A newer app version in the catalogue the backend.catalogue setting names gets the update sheet; closing it goes on. */
    @Test
    fun offersTheUpdateOfANewerVersion() {
        // Copies the bundled catalogue with its current version raised from "1.0.2" to "1.0.3",
        // which the app should treat as newer than itself.
        val newer = File(app.filesDir, "catalogue.json")
        newer.writeText(javaClass.getResource("/catalogue.json")!!.readText().replace("\"current\": \"1.0.2\"", "\"current\": \"1.0.3\""))
        // The running backend is stopped before a new one is started with the changed catalogue;
        // tearDown stops the new one.
        backend.stop()
        System.setProperty("backend.catalogue", newer.path)
        // The finally clears the system property even if start throws, so later tests get the
        // default catalogue.
        backend = try { TestBackend.start() } finally { System.clearProperty("backend.catalogue") }

        // SplashActivity shows the update sheet itself instead of moving on, so it is built here
        // rather than through launch().
        val update = Robolectric.buildActivity(SplashActivity::class.java).setup().get().sheet("BottomSheetInfoDialog")
        assertEquals(string(R.string.dialog_new_version_title), update.text(R.id.dialog_info_title_text_view))
        update.tap(R.id.dialog_info_close_button)
        // Only after the sheet is closed does the splash go on to Login.
        assertEquals(LoginActivity::class.java, next().javaClass)
    }

    /** A wrong password is refused on the screen; the right one opens Main. */
    @Test
    fun logsInWithEmailAndPassword() {
        confirmedAccount("anna@example.com")
        // A synchronized list, since log records may be published from OkHttp's worker threads
        // while the test thread reads the list.
        val log = java.util.Collections.synchronizedList(mutableListOf<String>())
        // The handler added to this java.util.logging logger collects every message published to
        // it during both login attempts.
        val logger = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log += record.message.orEmpty() }
            override fun flush() {}
            override fun close() {}
        }
        logger.addHandler(handler)
        val login = launch()
        assertEquals(LoginActivity::class.java, login.javaClass)

        login.type(R.id.login_email_edit_text, "anna@example.com")
        login.type(R.id.login_password_edit_text, "Wrong1234")
        login.tap(R.id.login_login_button)
        // The refused password shows the info sheet on the login screen itself, with no new screen
        // started.
        val error = login.sheet("BottomSheetInfoDialog")
        assertEquals(string(R.string.error_bad_credentials_message), error.text(R.id.dialog_info_description_text_view))
        // Closing it lets the second attempt's result show on its own sheet.
        error.tap(R.id.dialog_info_close_button)

        login.type(R.id.login_password_edit_text, "Secret123")
        login.tap(R.id.login_login_button)
        assertEquals(MainActivity::class.java, next().javaClass)
        // Removed before the log assertions so the handler no longer sits on the process-wide
        // logger.
        logger.removeHandler(handler)
        // The app's HTTP log names the login request but not the password it carries.
        assertTrue(log.any { "/api/v3/auth/login" in it })
        assertTrue(log.none { "Secret123" in it || "Wrong1234" in it })
    }

    /** An unconfirmed address gets the resend sheet; its button sends one mail, closing it sends none. */
    @Test
    fun offersToResendTheVerificationMailOnce() {
        // Registration here sends one validation mail, which is the single mail counted after the
        // first attempt.
        unconfirmedAccount("ben@example.com")
        val login = launch()
        login.type(R.id.login_email_edit_text, "ben@example.com")
        login.type(R.id.login_password_edit_text, "Secret123")
        login.tap(R.id.login_login_button)
        var sheet = login.sheet("BottomSheetInfoDialog")
        assertEquals(string(R.string.error_user_email_not_validated_title), sheet.text(R.id.dialog_info_title_text_view))
        // Closing the sheet must send nothing: after settle() the count is still 1.
        sheet.tap(R.id.dialog_info_close_button)
        settle()
        assertEquals(1, backend.mailsTo("ben@example.com").size)

        // Logging in again shows the sheet again, now checked for its resend button.
        login.tap(R.id.login_login_button)
        sheet = login.sheet("BottomSheetInfoDialog")
        assertEquals(string(R.string.button_resend_email_verification), sheet.text(R.id.dialog_info_button_text_view))
        sheet.tap(R.id.dialog_info_button)
        // Waits for the resent mail, then settles and asserts exactly 2, so a second resend would
        // fail the test.
        await { backend.mailsTo("ben@example.com").size >= 2 }
        settle()
        assertEquals(2, backend.mailsTo("ben@example.com").size)
    }

    /** Google's token goes to the backend; a new person fills in the profile and reaches Main. */
    @Test
    fun signsInWithGoogleAndCompletesTheProfile() {
        val login = launch()
        login.tap(R.id.login_google_button)
        // The Google button starts a sign-in activity for a result; the test answers it itself
        // with an idToken extra.
        val request = shadowOf(login).nextStartedActivityForResult
        // The token given is the address itself, under which the backend's account is later looked
        // up.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("idToken", "carla@example.com"))

        val registration = next()
        assertEquals(RegistrationActivity::class.java, registration.javaClass)
        // The e-mail field is hidden, since the address comes from the token rather than from the
        // form.
        assertEquals(View.GONE, registration.findViewById<View>(R.id.registration_email_layout).visibility)
        registration.fillProfile("Carla", "Rossi")
        registration.tap(R.id.registration_create_account_button)

        assertEquals(MainActivity::class.java, next().javaClass)
        val account = backend.account("carla@example.com")!!
        // The backend records which sign-in made the account and that it now has a client profile.
        assertEquals("google", account.authenticator)
        assertTrue(account.hasClient)
        assertEquals("Carla", account.firstName)
        assertEquals("1990-05-15", account.birthDay)
        assertEquals("Zürich", account.address.location)
    }

    /** Facebook's token of a person with a profile opens Main from the sign-up screen. */
    @Test
    fun signsInWithFacebook() {
        runBlocking(Dispatchers.IO) {
            val auth = GlobalContext.get().get<AuthRepository>()
            // The backend refuses this token at first (false); the registration that follows gives
            // the token's person a profile, and clear() logs the app out again.
            assertFalse(auth.facebook("dora-token"))
            auth.registration(
                null, "", "", "dora", false, "Meier", "Dora", "1991-02-03", "+41791234567", "Bern", 3000,
                "Marktgasse 1", false, true, null, false, null, "en"
            )
            GlobalContext.get().get<UserRepository>().clear()
        }
        // Launch lands on Login; its sign-up button starts SignUpActivity, which next() builds.
        val signUp = launch().also { it.tap(R.id.login_sign_up_button) }.let { next() }
        // Set as the SDK's current token before the Facebook button is tapped, so the sign-in
        // picks it up without a dialog.
        AccessToken.setCurrentAccessToken(AccessToken("dora-token"))
        // The private profile type is chosen first, then the Facebook button.
        signUp.tap(R.id.signup_private_profile_layout)
        signUp.tap(R.id.signup_facebook_button)

        val main = next()
        assertEquals(MainActivity::class.java, main.javaClass)
        // Main opened with the profile filled in, so the user tab shows ProfileFragment.
        main.tap(R.id.main_nav_user_button)
        assertTrue(main.fragment() is ProfileFragment)
    }

    /** The guest sheet needs the privacy box; then Main opens as a guest, whose bookmarks tab asks to sign up. */
    @Test
    fun continuesAsAGuest() {
        val login = launch()
        login.tap(R.id.login_skip_login_button)
        val sheet = login.sheet("SkipLoginBottomSheetDialog")
        // Without the privacy box the button does nothing: peekNextStartedActivity reads the queue
        // without consuming it and finds no screen started.
        sheet.tap(R.id.dialog_skip_login_button)
        assertNull(shadowOf(app).peekNextStartedActivity())
        sheet.tap(R.id.dialog_skip_login_privacy_check_box)
        sheet.tap(R.id.dialog_skip_login_button)

        val main = next()
        assertEquals(MainActivity::class.java, main.javaClass)
        // A guest's bookmarks tab shows a sign-up sheet instead of the bookmarks.
        main.tap(R.id.main_nav_bookmark_button)
        val gate = main.sheet("PrivateUserBottomSheetDialog")
        assertEquals(string(R.string.dialog_registered_user_title), gate.text(R.id.dialog_private_user_title_text_view))
        gate.tap(R.id.dialog_private_user_sign_up_button)
        // Its sign-up button starts Login and then SignUp, read here in that order.
        assertEquals(LoginActivity::class.java, next().javaClass)
        assertEquals(SignUpActivity::class.java, next().javaClass)
    }

    /** Sign up with e-mail: a mistyped repeat is caught, the photo shows, the account waits for its mail. */
    @Test
    fun signsUpAndRegisters() {
        val signUp = launch().also { it.tap(R.id.login_sign_up_button) }.let { next() }
        signUp.tap(R.id.signup_private_profile_layout)
        // The e-mail path leads to RegistrationActivity, with the e-mail and password fields
        // shown.
        signUp.tap(R.id.signup_with_email_button)
        val registration = next()
        assertEquals(RegistrationActivity::class.java, registration.javaClass)

        registration.tap(R.id.registration_add_photo_layout)
        // The photo tap starts a picker for a result; the test answers with the file Uri of
        // photo().
        val pick = shadowOf(registration).nextStartedActivityForResult
        shadowOf(registration).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        val preview = registration.findViewById<ImageView>(R.id.registration_profile_image_view)
        // The preview loads asynchronously, so the test waits for its drawable.
        await { preview.drawable != null }

        registration.type(R.id.registration_email_edit_text, "eva@example.com")
        registration.type(R.id.registration_password_edit_text, "Secret123")
        // The repeat differs from the password in its last character, so the form must refuse it.
        registration.type(R.id.registration_reenter_password_edit_text, "Secret124")
        registration.fillProfile("Eva", "Keller")
        registration.tap(R.id.registration_create_account_button)
        assertEquals(string(R.string.error_registration_password_mismatch), registration.text(R.id.registration_reenter_password_error_text_view))
        // No account is created while the passwords differ.
        assertNull(backend.account("eva@example.com"))

        registration.type(R.id.registration_reenter_password_edit_text, "Secret123")
        registration.tap(R.id.registration_create_account_button)
        // A successful registration returns to Login, which shows the success sheet.
        val login = next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(string(R.string.dialog_registration_success_title), login.sheet("BottomSheetInfoDialog").text(R.id.dialog_info_title_text_view))
        val account = backend.account("eva@example.com")!!
        // The new account stays unvalidated until its mail link is followed.
        assertFalse(account.validated)
        assertEquals("Keller", account.lastName)
        // The chosen photo was uploaded, so the account has an image id.
        assertNotNull(account.imageId)
        // single() also checks that exactly one mail, the validation mail, went out.
        assertEquals("validation", backend.mailsTo("eva@example.com").single().kind)
    }

    /** The reset mail is requested from the forgotten-password screen. */
    @Test
    fun requestsAPasswordResetMail() {
        confirmedAccount("finn@example.com")
        val forgot = launch().also { it.tap(R.id.login_forgotten_password_button) }.let { next() }
        forgot.type(R.id.forgot_password_email_edit_text, "finn@example.com")
        forgot.tap(R.id.forgot_password_reset_password_button)
        val sheet = forgot.sheet("BottomSheetInfoDialog")
        assertEquals(string(R.string.forgot_password_dialog_title), sheet.text(R.id.dialog_info_title_text_view))
        // last() takes the newest mail to this address, which the reset request should have
        // produced.
        assertEquals("reset", backend.mailsTo("finn@example.com").last().kind)
        sheet.tap(R.id.dialog_info_button)
        // The sheet's button closes the forgotten-password screen.
        assertTrue(forgot.isFinishing)
    }

    /** The reset link opens the new-password screen, and the new password is saved. */
    @Test
    fun setsANewPasswordFromTheResetLink() {
        confirmedAccount("gina@example.com")
        // The reset mail is requested through the repository directly, without the
        // forgotten-password screen.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AuthRepository>().forgotPassword("gina@example.com") }
        // The mail's link goes to LoginActivity as a VIEW Intent; Login forwards it to the reset
        // screen, which next() builds.
        val reset = openLink(backend.mailsTo("gina@example.com").last().link).let { next() }
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        reset.type(R.id.change_password_password_edit_text, "NewSecret123")
        reset.type(R.id.change_password_reenter_password_edit_text, "NewSecret123")
        reset.tap(R.id.change_password_change_password_button)
        assertEquals(string(R.string.change_password_dialog_title), reset.sheet("BottomSheetInfoDialog").text(R.id.dialog_info_title_text_view))
        // The backend's record now holds the new password.
        assertEquals("NewSecret123", backend.account("gina@example.com")!!.password)
    }

    /** The link in the validation mail confirms the address. */
    @Test
    fun confirmsTheEmailFromTheLink() {
        unconfirmedAccount("hugo@example.com")
        // The validation link is handled by Login itself, which shows the success sheet without
        // starting another screen.
        val login = openLink(backend.mailsTo("hugo@example.com").last().link)
        assertEquals(string(R.string.dialog_email_validation_success_title), login.sheet("BottomSheetInfoDialog").text(R.id.dialog_info_title_text_view))
        assertTrue(backend.account("hugo@example.com")!!.validated)
    }

    /** A shared profile link opens Main on that profile, once. */
    @Test
    fun opensALinkedProfile() {
        confirmedAccount("ida@example.com")
        // The link's last path segment is the account's numeric id.
        val id = backend.account("ida@example.com")!!.id
        openLink("http://127.0.0.1:${backend.port}/user-profile/$id")
        val main = next()
        assertEquals(MainActivity::class.java, main.javaClass)
        val profile = main.fragment() as ProfileFragment
        // Main carries the id to ProfileFragment in its arguments under ARG_CLIENT_ID.
        assertEquals(id, profile.requireArguments().getInt(ProfileFragment.ARG_CLIENT_ID))
        // A plain Main Intent afterwards opens the marketplace, so the link is not applied a
        // second time.
        assertTrue(open(Intent(app, MainActivity::class.java)).fragment() is MarketplaceFragment)
        // A link whose last segment is no number still passes on to Main.
        assertTrue(openLink("http://127.0.0.1:${backend.port}/item/shared").isFinishing)
    }

    /** The terms link of the registration form shows the backend's terms. */
    @Test
    fun readsTheTermsFromRegistration() {
        val signUp = launch().also { it.tap(R.id.login_sign_up_button) }.let { next() }
        // The business profile path also leads to the registration form, whose terms text is a
        // link.
        signUp.tap(R.id.signup_business_profile_layout)
        val registration = next()
        registration.tap(R.id.registration_terms_text_view)
        val page = next()
        // The page's title is filled in once the backend's terms arrive.
        await { page.text(R.id.html_content_title_text_view) == string(R.string.settings_terms_title) }
        val web = shadowOf(page.findViewById<WebView>(R.id.html_content_web_view))
        await { web.lastLoadDataWithBaseURL != null }
        // The terms are loaded into the WebView as data with a base URL, which the shadow records.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Terms and conditions"))
    }

    /** Newer terms and privacy are accepted on Main's sheet and saved with the backend. */
    @Test
    fun acceptsUpdatedTermsAndPrivacy() {
        // The account starts logged in with older accepted terms, so launch lands on Main and its
        // accept sheet.
        TestBackend.account(backend, "jan@example.com")
        val main = launch()
        val sheet = main.sheet("AcceptTermsAndPrivacyBottomSheetDialog")
        sheet.tap(R.id.dialog_accept_terms_and_privacy_accept_button)
        // Accepting without both boxes ticked keeps the sheet open.
        assertTrue(sheet.dialog!!.isShowing)
        sheet.tap(R.id.dialog_accept_terms_and_privacy_terms_check_box)
        sheet.tap(R.id.dialog_accept_terms_and_privacy_privacy_check_box)
        sheet.tap(R.id.dialog_accept_terms_and_privacy_accept_button)
        // The accepted versions reach the backend asynchronously; 2 is the version the backend
        // reports as current.
        await { backend.account("jan@example.com")!!.termsVersion == 2 }
        assertEquals(2, backend.account("jan@example.com")!!.privacyVersion)
        // No error sheet means the save went through.
        assertNull(main.errorSheet())
    }

    /** German chosen in the settings is saved, sent to the backend and applied. */
    @Test
    fun choosesTheLanguage() {
        TestBackend.account(backend, "kai@example.com")
        val main = launch()
        main.tap(R.id.main_nav_user_button)
        // Each tab change is waited for, as the fragment is swapped through the fragment manager.
        await { main.fragment() is ProfileFragment }
        main.tap(R.id.profile_setting_button)
        await { main.fragment() is SettingsFragment }
        main.tap(R.id.settings_language_layout)
        main.sheet("LanguageBottomSheetDialog").tap(R.id.dialog_language_german_layout)
        // The chosen language is sent to the backend, saved in preferences under
        // "selected_language" and set as the app's locale list.
        await { backend.account("kai@example.com")!!.lang == "de" }
        assertEquals("de", GlobalContext.get().get<Preferences>().preference.getString("selected_language", null))
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    /** A private seller moves through every tab; selling opens once the payment account is verified. */
    @Test
    fun movesBetweenTheTabs() {
        TestBackend.account(backend, "lea@example.com")
        // Fetching the backend's onboarding address for the account's stripeKey marks its payment
        // account verified; readText makes the request synchronously on the test thread.
        URL("http://127.0.0.1:${backend.port}/stripe/onboarding/${backend.account("lea@example.com")!!.stripeKey}").readText()
        val main = launch()
        // Main opens on the marketplace.
        assertTrue(main.fragment() is MarketplaceFragment)
        main.tap(R.id.main_nav_user_button)
        assertTrue(main.fragment() is ProfileFragment)
        main.tap(R.id.main_nav_bookmark_button)
        assertTrue(main.fragment() is ShoppingFragment)
        main.tap(R.id.main_nav_notification_button)
        assertTrue(main.fragment() is NotificationsFragment)
        main.tap(R.id.main_nav_jnc_button)
        assertTrue(main.fragment() is MarketplaceFragment)

        // The sell button depends on the loaded user, so the test waits for the view model to have
        // one.
        await { (main as MainActivity).viewModel.user != null }
        main.tap(R.id.main_nav_sell_button)
        // Only the Intent is checked; the selling screen is not built.
        val sell = nextIntent()
        assertEquals(SellItemActivity::class.java.name, sell.component!!.className)
        // The default of true means a missing extra fails the check as well as a wrong value.
        assertFalse(sell.getBooleanExtra("arg_is_business_user", true))
    }

    /** A business user's bookmarks tab offers to log in as a private user instead. */
    @Test
    fun keepsBusinessUsersOutOfBookmarks() {
        TestBackend.account(backend, "max@example.com")
        runBlocking(Dispatchers.IO) {
            val user = GlobalContext.get().get<UserRepository>()
            // updateProfile fetches the user; editUser then saves it back with a company name and
            // changed flags, which this test treats as a business user.
            val me = user.updateProfile()!!
            user.editUser(
                "Max AG", me.email, me.publicName, true, me.lastName, me.firstName, me.birthDay, me.phoneNumber,
                me.address.location, me.address.postcode, me.address.address, false, true, null, "en", 2, 2
            )
        }
        val main = launch()
        // Waits for the user to load, so the bookmarks tab knows the account type.
        await { (main as MainActivity).viewModel.user != null }
        main.tap(R.id.main_nav_bookmark_button)
        val gate = main.sheet("PrivateUserBottomSheetDialog")
        assertEquals(string(R.string.dialog_private_user_title), gate.text(R.id.dialog_private_user_title_text_view))
        // The sheet's private-user button logs the business user out and returns to Login.
        gate.tap(R.id.dialog_private_user_button)
        assertEquals(LoginActivity::class.java, next().javaClass)
        assertFalse(GlobalContext.get().get<UserRepository>().isUserLoggedIn())
    }
}
