/*
 * Plays the push service by calling JNCFirebaseMessagingService's onNewToken and onMessageReceived
 * directly. Through Robolectric shadows it checks four outcomes: the posted notification, the
 * badge in MainActivity's navigation, the fragment a tap opens, and the JNCWorker jobs in
 * WorkManager. It also checks the device records the backend keeps. start() follows SplashActivity
 * to the MainActivity it launches, and tap() replaces the running MainActivity with one built from
 * the notification's content intent. Each test gets its own backend, and tearDown stops it and
 * Koin. tearDown also empties WorkManager and drops its default instance.
 */
package com.welrolin.jncworld.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The test plays the push service, the app shows, flags and opens what the message names. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read sees the notifications posted so far by the current application's
     * NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
        stopKoin()
        // The next test starts as a fresh install: no work left (what was enqueued is settled first), and no
        // WorkManager, so the app's own on-demand set-up runs again.
        WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }
        // Reflection on a private static field: if WorkManagerImpl no longer has a field by this
        // name, getDeclaredField throws and every test fails in tearDown.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A new service instance per call, with onCreate already run by Robolectric's service
     * controller.
     */
    private fun service() = Robolectric.buildService(JNCFirebaseMessagingService::class.java).create().get()

    /**
     * Every message carries the same title and body; bundleOf puts the pairs in order, so a caller
     * passing "title" or "body" would override them.
     */
    private fun push(vararg data: Pair<String, String>) =
        service().onMessageReceived(RemoteMessage(bundleOf("title" to "J&C", "body" to "Hello", *data)))

    /** Starts the launcher and follows it to Main. */
    private fun start(): ActivityController<MainActivity> {
        // setup() takes the splash through create, start and resume, after which it decides on its
        // own where to go.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so the intent is kept
        // in next the one time it is non-null.
        TestBackend.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        // MainActivity is built from the splash's intent without checking its target, so the
        // helper assumes the splash went to Main.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /** Taps the notification on show: Main is started again with its intent, as FLAG_ACTIVITY_CLEAR_TOP does. */
    private fun tap(previous: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // The earlier activity is destroyed first, so only one MainActivity stays live after each
        // tap.
        previous.pause().stop().destroy()
        // single() fails unless exactly one notification is posted; the intent is recovered from
        // the notification's PendingIntent through its shadow.
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Work is looked up by the JNCWorker class name used as tag, so only that worker's jobs count.
     */
    private fun workStates() =
        WorkManager.getInstance(app).getWorkInfosByTag(JNCWorker::class.java.name).get().map { it.state }

    private fun MainActivity.target(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private fun MainActivity.badge() = findViewById<View>(R.id.main_nav_notification_mark_image_view).visibility

    @Test
    fun messagesOfEachTypeAreShownFlaggedAndOpenTheirTarget() {
        TestBackend.account(backend, "anna@example.com")
        val anna = backend.account("anna@example.com")!!
        // The token arrives before the app starts. The next waits require it to end up on the
        // backend linked to this account and marked as sent in preferences.
        service().onNewToken("device-1")
        var main = start()
        TestBackend.waitUntil { backend.deviceList().any { it.token == "device-1" && it.accountId == anna.id } }
        // A missing key reads as true, so this keeps polling until the app has actually written
        // false.
        TestBackend.waitUntil { !GlobalContext.get().get<Preferences>().preference.getBoolean("new_notification_token", true) }
        // No message yet, so the badge must still be hidden.
        assertEquals(View.GONE, main.get().badge())

        // Each row pairs a message type with the fragment a tap must open and the Int argument it
        // must receive. For reviewAnOrder that argument is the orderId 7 rather than the itemId
        // 42, and for the two profile screens it is the account id.
        listOf(
            Triple("newFollower", FollowerFragment::class.java, "arg_client_id" to anna.id),
            Triple("newReview", ReviewsFragment::class.java, "arg_client_id" to anna.id),
            Triple("reviewAnOrder", ItemDetailFragment::class.java, "arg_item_id" to 7),
            Triple("replyComment", ItemDetailFragment::class.java, "arg_item_id" to 42),
            Triple("itemPurchased", ItemDetailFragment::class.java, "arg_item_id" to 42),
            Triple("newComment", ItemDetailFragment::class.java, "arg_item_id" to 42)
        ).forEach { (type, screen, argument) ->
            push("type" to type, "itemId" to "42", "orderId" to if (type == "reviewAnOrder") "7" else "")
            // Runs whatever the service posted to the main looper before the badge and sheet are
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, main.get().badge())
            // Only this type also puts a review sheet on the running MainActivity, before any tap.
            if (type == "reviewAnOrder") {
                assertNotNull(main.get().supportFragmentManager.findFragmentByTag("ReviewTheSellerBottomSheetDialog"))
            }
            // single() here also requires the previous round's notification to be gone once the
            // new message arrives.
            val notification = notifications.allNotifications.single()
            assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
            // From here on main is the activity opened by the tap, so the next round's badge and
            // tap use it.
            main = tap(main)
            TestBackend.waitUntil { main.get().target()?.javaClass == screen }
            assertEquals(argument.second, main.get().target()!!.requireArguments().getInt(argument.first))
        }
        // The table has six rows, so this polls until WorkManager lists exactly six JNCWorker
        // entries and every one has SUCCEEDED.
        TestBackend.waitUntil { workStates() == List(6) { WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun aMessageOfAnUnknownTypeIsShownButOpensTheMarketplace() {
        TestBackend.account(backend, "anna@example.com")
        val main = start()
        // Only a type and itemId are sent, with no orderId, and the type matches no row of the
        // table above.
        push("type" to "newSomething", "itemId" to "42")
        val tapped = tap(main).get()
        // The fragment is added after setup returns, so the test polls until one is present before
        // checking its class.
        TestBackend.waitUntil { tapped.target() != null }
        assertEquals(MarketplaceFragment::class.java, tapped.target()!!.javaClass)
        // The badge is set even though the type is unknown.
        assertEquals(View.VISIBLE, tapped.badge())
    }

    @Test
    fun logOutUnsubscribesTheToken() {
        TestBackend.account(backend, "anna@example.com")
        service().onNewToken("device-1")
        val main = start().get()
        // Waiting for the registration first makes the empty device list at the end a result of
        // logging out, not of a token that was never sent.
        TestBackend.waitUntil { backend.deviceList().isNotEmpty() }
        // The app is driven by clicks along the menu path to logging out: user tab, profile
        // settings, logout entry, then the confirm button of the info dialog. Each step waits for
        // the next view to exist.
        main.findViewById<View>(R.id.main_nav_user_button).performClick()
        TestBackend.waitUntil { main.findViewById<View?>(R.id.profile_setting_button) != null }
        main.findViewById<View>(R.id.profile_setting_button).performClick()
        TestBackend.waitUntil { main.findViewById<View?>(R.id.settings_logout_layout) != null }
        main.findViewById<View>(R.id.settings_logout_layout).performClick()
        TestBackend.waitUntil { main.supportFragmentManager.findFragmentByTag("BottomSheetInfoDialog")?.view != null }
        main.supportFragmentManager.findFragmentByTag("BottomSheetInfoDialog")!!.requireView()
            .findViewById<View>(R.id.dialog_info_button).performClick()
        // The LoginActivity start marks the logout as finished; only then is the backend's device
        // list read.
        TestBackend.waitUntil { shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertEquals(emptyList<Any>(), backend.deviceList())
    }
}
