package com.welrolin.jncworld.ui.market

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the marketplace job tests: items made through the app's data layer, the app started from its launcher. */
object MarketApp {

    /** Puts an item up for sale as the account logged in last. */
    fun sell(title: String, price: Double = 40.0, subCategoryId: Int = 7475, subSubCategoryId: Int = -1, categoryId: Int = 1,
             conditionId: Int = 3, sizes: List<Int> = listOf(1)): Item = runBlocking(Dispatchers.IO) {
        GlobalContext.get().get<ItemRepository>().createItem(
            arrayListOf(), categoryId, subCategoryId, subSubCategoryId, title, "$title for sale", price, conditionId, "", "", true,
            true, 8.0, ArrayList(sizes.map { Size(it, null, "", 2) })
        )
    }

    /** An item as a list holds it, made here for lists that a test pages itself. */
    fun item(id: Int, title: String = "Item $id") =
        Item(id, null, title, "", "", 40.0, null, arrayListOf(), true, null, null, null, null, null, null, null, null, null, null)

    /** Logs in again an account made before (TestBackend.account): its token is stored. */
    fun logIn(email: String) = runBlocking(Dispatchers.IO) {
        assertTrue(GlobalContext.get().get<AuthRepository>().login(email, "Secret123"))
    }

    /** Runs [block] with the app's data layer, as the account logged in last. */
    fun <T> data(block: suspend ItemRepository.() -> T): T = runBlocking(Dispatchers.IO) { GlobalContext.get().get<ItemRepository>().block() }

    /** Starts the launcher and follows it to MainActivity (a token must be stored). */
    fun startMain(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        TestBackend.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Runs the main looper with its clock moving (frames, debounces, delays) until [condition] holds, within the timeout.
     * It polls often, as a device's main thread would take up each state the background work posts.
     */
    fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(1)
        }
    }

    /** Lets the screen settle for [millis] of real time, for work that must not show up. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(1)
        }
    }

    fun tap(view: View) {
        assertTrue("tapped view is shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun current(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    fun sheet(main: MainActivity, tag: String): DialogFragment? =
        (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.isAdded && it.dialog?.isShowing == true }

    /** The error sheet BaseActivity.showErrorDialog shows. */
    fun errorShown(main: MainActivity) = sheet(main, "BottomSheetInfoDialog") != null

    /** Taps the item cell showing [title] in the marketplace grid and waits for its detail page. */
    fun openItem(main: MainActivity, title: String) {
        waitFor { title in gridTitles(main) }
        tap(cell(grid(main), title))
        waitFor { current(main) is ItemDetailFragment && main.findViewById<TextView>(R.id.item_detail_name_text_view)?.text?.toString() == title }
    }

    fun grid(main: MainActivity): RecyclerView = main.findViewById(R.id.marketplace_items_recycler_view)

    /** The item titles the marketplace grid shows (its item cells, not the new-items row). */
    fun gridTitles(main: MainActivity): List<String> = titles(grid(main))

    fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.id == R.id.item_item_container_layout }
        .map { it.findViewById<TextView>(R.id.item_item_name_text_view).text.toString() }

    /** The item cell of [list] that shows [title]. */
    fun cell(list: RecyclerView, title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.id == R.id.item_item_container_layout && title in texts(it) }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { text in texts(it) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The requests the app sends, as its HTTP log (OkHttp's logging interceptor) writes them: "GET http://...". */
    class Requests : AutoCloseable {
        private val logger = Logger.getLogger(OkHttpClient::class.java.name)
        private val lines = java.util.Collections.synchronizedList(mutableListOf<String>())
        private val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                record.message?.takeIf { it.startsWith("--> ") && !it.startsWith("--> END") }?.let { lines += it.removePrefix("--> ") }
            }
            override fun flush() {}
            override fun close() {}
        }

        init {
            logger.addHandler(handler)
        }

        fun to(path: String): List<String> = synchronized(lines) { lines.filter { "/api/v3/$path" in it } }

        override fun close() = logger.removeHandler(handler)
    }
}
