/*
 * Runs the bookmarks and notifications tabs end to end under Robolectric, against a test backend
 * started for each test and stopped, together with Koin, after it. The UI tests seed accounts,
 * items and comments through the MarketApp helpers, start MainActivity, tap views and poll with
 * waitFor until the screen matches. They then check both what is drawn and what the backend holds.
 * Two tests skip the UI and drive a view model directly over a data source that delegates to the
 * Koin one, except for a paging call whose page 1 is held back by a HeldAnswer, so that a reload
 * can land between the request and its answer. MarketApp.Requests records the URLs asked while
 * open, so a test can count loads or look for a page that must never be requested.
 */
package com.welrolin.jncworld.ui.market

import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.HeldAnswer
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.response.ItemsResponse
import com.welrolin.jncworld.data.response.NotificationsResponse
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.market.MarketApp.cell
import com.welrolin.jncworld.ui.market.MarketApp.data
import com.welrolin.jncworld.ui.market.MarketApp.errorShown
import com.welrolin.jncworld.ui.market.MarketApp.logIn
import com.welrolin.jncworld.ui.market.MarketApp.sell
import com.welrolin.jncworld.ui.market.MarketApp.settle
import com.welrolin.jncworld.ui.market.MarketApp.tap
import com.welrolin.jncworld.ui.market.MarketApp.texts
import com.welrolin.jncworld.ui.market.MarketApp.titles
import com.welrolin.jncworld.ui.market.MarketApp.waitFor
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.notifications.NotificationsFragment
import com.welrolin.jncworld.ui.notifications.NotificationsViewModel
import com.welrolin.jncworld.ui.shopping.ShoppingFragment
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bookmarks tab and the notifications tab, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class BookmarksAndNotificationsJobsTest {

    /**
     * Replaced in each setUp; main is assigned by each test when it starts the activity, so view()
     * and the list helpers only work after that.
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
        // The view-model tests read their dependencies through GlobalContext, so they only work
        // between setUp and this teardown.
        stopKoin()
    }

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    /**
     * Reads the bookmarks through the app's data layer, first page of up to 50 titles, so
     * assertions compare with what the backend stored rather than with the screen.
     */
    private fun bookmarked() = data { getBookmark(0, 50).content.map { it.title } }

    private fun bookmarks() = view<RecyclerView>(R.id.shopping_lis_items_recycler_view)

    private fun notifications() = view<RecyclerView>(R.id.notification_group_recycler_view)

    /** Scrolls [list] down (a little up first, to move even at its end) until [done], collecting what it shows. */
    private fun scrollThrough(list: () -> RecyclerView, seen: MutableSet<String>, done: () -> Boolean) = waitFor {
        list().scrollBy(0, -200)
        list().scrollBy(0, 1500)
        // Gives a paging load time to add rows before the rows are read.
        settle(200)
        // A RecyclerView only keeps the rows near the screen, so seen gathers the union over all
        // rounds and done() is judged against that union.
        seen += texts(list())
        done()
    }

    @Test
    fun bookmarkAnItemThenRemoveItInTheBookmarksTab() {
        // The account set last is the one later calls run as: both dresses are sold by the seller,
        // and the app starts as the buyer.
        TestBackend.account(backend, "seller@example.com")
        sell("Linen dress")
        sell("Silk dress")
        TestBackend.account(backend, "buyer@example.com")
        main = MarketApp.startMain()
        waitFor { MarketApp.gridTitles(main).size == 2 }

        val save = cell(MarketApp.grid(main), "Linen dress").findViewById<ImageView>(R.id.item_item_bookmark_image_button)
        // Maps the drawable's bounds through the ImageView's image matrix into view coordinates,
        // so the check catches a picture scaled or shifted past the view's edges.
        val drawn = RectF(save.drawable.bounds).also { save.imageMatrix.mapRect(it) }
        assertTrue("the whole Save picture shows", RectF(0f, 0f, save.width.toFloat(), save.height.toFloat()).contains(drawn))
        tap(save)
        // The nav bar's bookmark mark turning visible is the screen's sign that the save went
        // through.
        waitFor { view<View>(R.id.main_nav_bookmark_mark_image_view).visibility == View.VISIBLE }
        assertEquals(listOf("Linen dress"), bookmarked())

        tap(view(R.id.main_nav_bookmark_button))
        // The bookmarks tab is a ShoppingFragment; waiting for its list to hold the dress makes
        // the cell lookup below find a row.
        waitFor { MarketApp.current(main) is ShoppingFragment && titles(bookmarks()) == listOf("Linen dress") }
        tap(cell(bookmarks(), "Linen dress").findViewById(R.id.item_item_bookmark_image_button))
        // A busy main thread: the removal and the reloaded page are back before it runs again.
        Thread.sleep(1000)
        // The empty-state view, not a list with no rows, is what shows the reload after the
        // removal has finished.
        waitFor { view<View>(R.id.shopping_list_no_result).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), bookmarked())
        // With no bookmarks left, the nav bar mark is hidden again.
        assertEquals(View.GONE, view<View>(R.id.main_nav_bookmark_mark_image_view).visibility)
    }

    @Test
    fun notificationsLoadOnceAndOpeningOneMarksItRead() {
        TestBackend.account(backend, "seller@example.com")
        // sell returns the created item; its id lets the buyer comment on it, which gives the
        // seller one notification.
        val id = sell("Linen dress").id
        TestBackend.account(backend, "buyer@example.com")
        data { commentItem(id, "Is it still available?") }
        logIn("seller@example.com")
        val seller = backend.account("seller@example.com")!!.id
        // Requests are counted only inside this block, so the single-load check covers the first
        // visit to the tab and not the tap that follows.
        MarketApp.Requests().use { requests ->
            main = MarketApp.startMain()
            tap(view(R.id.main_nav_notification_button))
            waitFor { MarketApp.current(main) is NotificationsFragment && "buyer commented on Linen dress." in texts(notifications()) }
            settle()
            // Texts containing "ago" are relative times that change from run to run, so they are
            // dropped; the rest is the Unread header with its count of 1, then the All header,
            // each with the same notification.
            assertEquals(listOf("Unread", "1", "New comment", "buyer commented on Linen dress.", "All", "New comment", "buyer commented on Linen dress."),
                texts(notifications()).filter { !it.contains("ago") })
            assertEquals(View.VISIBLE, view<View>(R.id.main_nav_notification_mark_image_view).visibility)
            // Exactly one first-page request with pageSize 10 shows that opening the tab loaded
            // the notifications only once.
            assertEquals(1, requests.to("client/me/notification?").count { "pageSize=10" in it })
        }

        // The Unread group's row contains the notification; tapping its container should both mark
        // it READ on the backend and open the commented item.
        tap(MarketApp.row(notifications(), "Unread").findViewById(R.id.item_notification_container_layout))
        waitFor { backend.notificationsOf(seller).single().status == "READ" }
        waitFor { MarketApp.current(main) is ItemDetailFragment }
        waitFor { view<android.widget.TextView>(R.id.item_detail_name_text_view).text.toString() == "Linen dress" }
    }

    @Test
    fun notificationsPagingAsksNoPagePastTheLast() {
        TestBackend.account(backend, "seller@example.com")
        // 25 comments make 25 notifications; with the app's page size of 10 that is (25 + 10 - 1)
        // / 10 = 3 pages, indexes 0 to 2, so pageIndex=3 would lie past the last.
        val ids = (1..25).map { sell("Dress $it").id }
        TestBackend.account(backend, "buyer@example.com")
        ids.forEach { data { commentItem(it, "Still there?") } }
        logIn("seller@example.com")
        MarketApp.Requests().use { requests ->
            main = MarketApp.startMain()
            tap(view(R.id.main_nav_notification_button))
            // Notifications come newest first, so Dress 25 is on the first page.
            waitFor { MarketApp.current(main) is NotificationsFragment && "buyer commented on Dress 25." in texts(notifications()) }
            val seen = texts(notifications()).toMutableSet()
            scrollThrough(::notifications, seen) { seen.containsAll((1..25).map { "buyer commented on Dress $it." }) }

            // With the backend stopped, any further request would fail; scrolling on at the end
            // must then show no error, keep the list visible and ask no page past the last.
            backend.stop()
            repeat(3) { notifications().scrollBy(0, -200); notifications().scrollBy(0, 1500) }
            settle()
            assertFalse(errorShown(main))
            assertEquals(View.VISIBLE, notifications().visibility)
            assertEquals(emptyList<String>(), requests.to("client/me/notification?").filter { "pageIndex=3" in it })
        }
    }

    @Test
    fun aRefreshDropsAPageAskedForBeforeIt() {
        // Notifications newest first, paged when asked as a server does; page 1 answers only once released.
        val all = (12 downTo 1).map { Notification(it, "Note $it", "", 0L, "READ", "", null, null, null) }.toMutableList()
        val held = HeldAnswer()
        val source = object : INotificationRemoteDataSource by GlobalContext.get().get() {
            override suspend fun getNotifications(pageIndex: Int, pageSize: Int): NotificationsResponse {
                // The page is built before hold(), so a held answer carries the list as it was
                // when asked; the page count rounds up, e.g. 12 notes in pages of 10 give 2 pages,
                // page 1 holding notes 2 and 1.
                val page = NotificationsResponse(ArrayList(all.drop(pageIndex * pageSize).take(pageSize)), 0, pageSize, pageIndex, (all.size + pageSize - 1) / pageSize, all.size)
                // Used as the test uses it: the call waits here until release(), and held.isAsked
                // lets the test see that the request has arrived.
                if (pageIndex == 1) held.hold()
                return page
            }
        }
        // The repository gets the holding source; the other two dependencies come from Koin
        // unchanged.
        val viewModel = NotificationsViewModel(NotificationRepository(source), GlobalContext.get().get(), GlobalContext.get().get())
        // Ids of the last group in the loaded state, or empty while any other state is shown.
        fun shownIds() = (viewModel.uiState.value as? NotificationsViewModel.NotificationsUiState.NotificationGroupsLoaded)?.notificationGroups?.last()?.notifications?.map { it.notificationId }.orEmpty()

        viewModel.fetchItems()
        waitFor { shownIds().isNotEmpty() }
        viewModel.onPaginate()
        waitFor { held.isAsked }
        // A new notification comes, and the screen resumes while page 1 is still on its way.
        all.add(0, Notification(13, "Note 13", "", 0L, "READ", "", null, null, null))
        // Called again, fetchItems acts as the refresh and loads page 0 from 13 notes.
        viewModel.fetchItems()
        waitFor { 13 in shownIds() }
        // Lets the stale page 1, built from the 12 notes before the refresh, return; settle gives
        // it time to be applied or dropped.
        held.release()
        settle(300)
        // Page 1 is asked again from 13 notes; with pages of 10, it holds 3, 2, 1. Had the stale
        // answer (2, 1) been kept, 3 would be missing or ids repeated, so the full 13-to-1 list
        // shows it was dropped.
        viewModel.onPaginate()
        waitFor { 1 in shownIds() }
        assertEquals((13 downTo 1).toList(), shownIds())
    }

    @Test
    fun removingABookmarkDropsAPageAskedForBeforeIt() {
        // Bookmarks paged when asked, as a server does; page 1 answers only once released.
        val bookmarks = (12 downTo 1).map { MarketApp.item(it) }.toMutableList()
        val held = HeldAnswer()
        val source = object : IItemRemoteDataSource by GlobalContext.get().get() {
            override suspend fun getBookmark(pageIndex: Int, pageSize: Int): ItemsResponse {
                val page = ItemsResponse(ArrayList(bookmarks.drop(pageIndex * pageSize).take(pageSize)), pageSize, pageIndex, (bookmarks.size + pageSize - 1) / pageSize, bookmarks.size)
                if (pageIndex == 1) held.hold()
                return page
            }

            // Removing shrinks the list the pages are cut from, so every later page shifts by one
            // row.
            override suspend fun removeBookmark(itemId: Int) = bookmarks.first { it.id == itemId }.also { bookmarks.remove(it) }
        }
        val viewModel = ShoppingViewModel(ItemRepository(source))
        fun shownIds() = (viewModel.uiState.value as? ShoppingViewModel.ShoppingUiState.ItemsLoaded)?.items?.map { (it as Item).id }.orEmpty()

        viewModel.fetchItems()
        waitFor { shownIds().isNotEmpty() }
        viewModel.onPaginate()
        waitFor { held.isAsked }
        // The first row's bookmark is removed while page 1 is still on its way.
        viewModel.removeBookmark(bookmarks.first())
        // Waits for the reload that follows the removal, with item 12 no longer shown.
        waitFor { shownIds().isNotEmpty() && 12 !in shownIds() }
        held.release()
        settle(300)
        viewModel.onPaginate()
        waitFor { 1 in shownIds() }
        // If pages hold 10, the 11 remaining bookmarks put 11 to 2 on page 0 and only 1 on page 1,
        // while the held answer had 2 and 1. The state showing exactly [1] means it came from the
        // fresh request.
        assertEquals(listOf(1), shownIds())
    }
}
