/*
 * Drives the marketplace screens under Robolectric, starting from the splash screen and ending at
 * the grid, the filter sheet and the category tree. Each test first gets a fresh backend from
 * TestBackend and an account, then puts items up for sale through the app's data layer with
 * MarketApp.sell. Only after that does it start the app. The helpers never sleep: they run the
 * main looper through MarketApp.waitFor or settle, because results from background work reach the
 * screen only through that looper. The paging test also reads the app's HTTP log through
 * MarketApp.Requests, and the last test checks ItemDiffCallback on its own, without a screen.
 */
package com.welrolin.jncworld.ui.market

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrolin.jncworld.R
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.data.model.Sort
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.market.MarketApp.errorShown
import com.welrolin.jncworld.ui.market.MarketApp.gridTitles
import com.welrolin.jncworld.ui.market.MarketApp.row
import com.welrolin.jncworld.ui.market.MarketApp.sell
import com.welrolin.jncworld.ui.market.MarketApp.sheet
import com.welrolin.jncworld.ui.market.MarketApp.tap
import com.welrolin.jncworld.ui.market.MarketApp.texts
import com.welrolin.jncworld.ui.market.MarketApp.waitFor
import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesFragment
import com.welrolin.jncworld.ui.marketplacetab.marketplace.ItemDiffCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse, search and filter the marketplace, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MarketplaceJobsTest {

    /**
     * Set up new for each test in setUp and stopped in tearDown; every account and item a test
     * makes lives on it.
     */
    private lateinit var backend: Backend
    /**
     * Set by start or by a test directly; any helper that reads views throws if it runs before
     * that.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Must run before sell or startMain, since both go through repositories that talk to this
        // backend.
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        // The backend is stopped first, and then stopKoin clears the global context that MarketApp
        // reads through GlobalContext.get(), so no instance from this test reaches the next one.
        TestBackend.stop(backend)
        stopKoin()
    }

    /**
     * Starts the app and waits until the grid shows exactly these titles.
     */
    private fun start(vararg titles: String) {
        main = MarketApp.startMain()
        // The titles are compared sorted, so the grid's order does not matter here; a missing or
        // extra item keeps the wait false until waitFor throws "timed out" after 30 s.
        waitFor { gridTitles(main).sorted() == titles.sorted() }
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with a
     * ClassCastException where the result is used.
     */
    private fun <T : View> view(id: Int): T = main.findViewById(id)

    /**
     * Shows "All items" while the list is unfiltered and "N results found" once a search or filter
     * narrows it.
     */
    private fun listTitle() = view<TextView>(R.id.marketplace_all_items_text_view).text.toString()

    /**
     * Returns the visibility so tests can compare it with View.VISIBLE or View.GONE.
     */
    private fun marker(id: Int) = view<View>(id).visibility

    /**
     * The sheet's views live in its dialog window, so main.findViewById cannot reach them. The
     * chain of !! throws unless the sheet is added and showing, so call this only after openFilter
     * or a wait on sheet().
     */
    private fun filterSheet() = sheet(main, "FilterBottomSheetDialog")!!.dialog!!.window!!.decorView

    /**
     * Taps the filter button and returns the sheet's root view once its dialog shows.
     */
    private fun openFilter(): View {
        tap(view(R.id.marketplace_filter_button))
        waitFor { sheet(main, "FilterBottomSheetDialog") != null }
        return filterSheet()
    }

    /** The pull gesture's end: SwipeRefreshLayout hands it to its listener. */
    private fun pullToRefresh() {
        // Reads the private mListener field by reflection and calls onRefresh directly, so no
        // touch gesture has to be faked. This depends on SwipeRefreshLayout keeping that field
        // name.
        val layout = view<SwipeRefreshLayout>(R.id.marketplace_swipe_refresh_layout)
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun browseTopCategoriesNewAndAllItemsThenPullToRefresh() {
        // The account has no items yet, so the first load gives the grid's empty row.
        TestBackend.account(backend, "seller@example.com")
        main = MarketApp.startMain()
        val grid = MarketApp.grid(main)
        waitFor { (0 until grid.childCount).any { "No results found" in texts(grid.getChildAt(it)) } }
        // An empty marketplace gets no cell spacing.
        assertEquals(0, grid.layoutManager!!.getBottomDecorationHeight(row(grid, "No results found")))

        // These two are sold after the grid has already loaded, so only the refresh brings them
        // in.
        sell("Linen dress", 40.0)
        sell("Wool trousers", 30.0, categoryId = 2, subCategoryId = 7405)
        pullToRefresh()

        // The test expects the item sold second to come first, in both the grid and the new-items
        // row.
        waitFor { gridTitles(main) == listOf("Wool trousers", "Linen dress") }
        assertEquals("All items", listTitle())
        val newItems = view<RecyclerView>(R.id.marketplace_new_items_recycler_view)
        assertEquals(listOf("Wool trousers", "Linen dress"), MarketApp.titles(newItems))
        // containsAll lets other category chips show as well; passing the list as the message
        // shows what was actually there when the check fails.
        val categories = texts(view(R.id.marketplace_category_recycler_view))
        assertTrue(categories.toString(), categories.containsAll(listOf("Women", "Men", "Kids", "Dresses")))
    }

    @Test
    fun searchByTextAndByPostcode() {
        TestBackend.account(backend, "seller@example.com")
        sell("Linen dress")
        sell("Wool coat")
        start("Linen dress", "Wool coat")

        // Setting the text directly, with no key events, is enough to start the search; the
        // lower-case "linen" is expected to match "Linen dress".
        tap(view(R.id.marketplace_search_button))
        view<TextView>(R.id.marketplace_search_edit_text).text = "linen"
        waitFor { gridTitles(main) == listOf("Linen dress") }
        assertEquals("1 results found", listTitle())
        assertEquals(View.VISIBLE, marker(R.id.marketplace_search_mark_image_view))

        // Back clears the search, and both items come back.
        tap(view(R.id.marketplace_back_button))
        waitFor { gridTitles(main).size == 2 }

        tap(view(R.id.marketplace_address_button))
        waitFor { view<View>(R.id.marketplace_address_edit_text).hasFocus() }
        view<TextView>(R.id.marketplace_address_edit_text).text = "3000"
        // No item matches postcode 3000, so the heading counts 0 and the grid shows its empty row.
        waitFor { listTitle() == "0 results found" }
        assertTrue(texts(MarketApp.grid(main)).contains("No results found"))
        assertEquals(View.VISIBLE, marker(R.id.marketplace_address_mark_image_view))
        view<TextView>(R.id.marketplace_address_edit_text).text = "8001"
        waitFor { gridTitles(main).sorted() == listOf("Linen dress", "Wool coat") }

        // Text and postcode typed one right after the other both count.
        tap(view(R.id.marketplace_back_button))
        // No wait between the text and the postcode: if the second query replaced the first, the
        // grid would show both items, and the wait would never see "Wool coat" alone.
        tap(view(R.id.marketplace_search_button))
        view<TextView>(R.id.marketplace_search_edit_text).text = "wool"
        tap(view(R.id.marketplace_address_button))
        view<TextView>(R.id.marketplace_address_edit_text).text = "8001"
        waitFor { gridTitles(main) == listOf("Wool coat") }
    }

    @Test
    fun filterByCategoryConditionAndSortThenClose() {
        TestBackend.account(backend, "seller@example.com")
        // The four items differ in price, condition and category, so each part of the filter
        // removes a different item.
        sell("Cheap dress", 10.0)
        sell("Dear dress", 90.0)
        sell("Worn dress", 50.0, conditionId = 5)
        sell("Wool trousers", 30.0, categoryId = 2, subCategoryId = 7405)
        start("Cheap dress", "Dear dress", "Worn dress", "Wool trousers")

        // Opening the sheet and applying it as it is filters nothing.
        tap(openFilter().findViewById(R.id.dialog_filter_apply_button))
        // settle rather than waitFor, since nothing should change: after 1.5 s of running the
        // looper, the heading and marker must still read as unfiltered.
        MarketApp.settle()
        assertEquals("All items", listTitle())
        assertEquals(View.GONE, marker(R.id.marketplace_filter_mark_image_view))

        var sheet = openFilter()
        val chips = sheet.findViewById<RecyclerView>(R.id.dialog_filter_categories_recycler_view)
        tap(row(chips, "Women").findViewById(R.id.item_filter_category_container_layout))
        val condition = sheet.findViewById<Spinner>(R.id.dialog_filter_condition_spinner)
        // The condition choices arrive asynchronously; waiting for all six makes position 3 exist
        // before it is selected.
        waitFor { condition.adapter?.count == 6 }
        condition.setSelection(3) // Very good
        sheet.findViewById<Spinner>(R.id.dialog_filter_sort_spinner).setSelection(2) // Price: high to low
        // AdapterView reports a selection through a posted callback, so the looper has to run
        // before apply reads both spinners.
        MarketApp.settle(300)
        tap(sheet.findViewById(R.id.dialog_filter_apply_button))
        // The filter drops "Worn dress" (condition 5) and "Wool trousers" (category 2); the two
        // left come in price order, 90.0 then 10.0.
        waitFor { gridTitles(main) == listOf("Dear dress", "Cheap dress") }
        assertEquals("2 results found", listTitle())
        assertEquals(View.VISIBLE, marker(R.id.marketplace_filter_mark_image_view))

        // Opened again, the sheet keeps the sort: applying it gives the same order.
        sheet = openFilter()
        // The sort spinner holds Sort objects; text is the label the user sees.
        assertEquals("Price: high to low", (sheet.findViewById<Spinner>(R.id.dialog_filter_sort_spinner).selectedItem as Sort).text)
        tap(sheet.findViewById(R.id.dialog_filter_apply_button))
        MarketApp.settle()
        // Checked right after a settle with no waiting, because the order must not change at all.
        assertEquals(listOf("Dear dress", "Cheap dress"), gridTitles(main))

        // Close drops the filters and shows the whole list again.
        tap(openFilter().findViewById(R.id.dialog_filter_close_button))
        // Close empties the filter, so all four items come back, the heading reads "All items"
        // again and the marker hides.
        waitFor { gridTitles(main).size == 4 }
        assertEquals("All items", listTitle())
        assertEquals(View.GONE, marker(R.id.marketplace_filter_mark_image_view))
    }

    @Test
    fun subSubCategoryFromTheTreeNarrowsTheList() {
        TestBackend.account(backend, "seller@example.com")
        sell("Linen dress")
        // The boots get a sub-sub category and their own size, so only the tree's deepest level
        // separates them from the dress.
        sell("Leather boots", subCategoryId = 7500, subSubCategoryId = 8112, sizes = listOf(13))
        start("Linen dress", "Leather boots")

        val sheet = openFilter()
        val chips = sheet.findViewById<RecyclerView>(R.id.dialog_filter_categories_recycler_view)
        tap(row(chips, "Women").findViewById(R.id.item_filter_category_container_layout))
        // The category row of the sheet swaps the main container to CategoriesFragment; the tree
        // fills asynchronously, so the test waits for more than one row.
        tap(sheet.findViewById(R.id.dialog_filter_category_layout))
        waitFor { MarketApp.current(main) is CategoriesFragment }
        val tree = view<RecyclerView>(R.id.categories_recycler_view)
        waitFor { tree.childCount > 1 }
        // Tapping "Shoes" opens its children, and the test waits for the "Boots" row before
        // tapping the row's own container.
        tap(row(tree, "Shoes"))
        waitFor { (0 until tree.childCount).any { "Boots" in texts(tree.getChildAt(it)) } }
        tap(row(tree, "Boots").findViewById(R.id.item_sub_sub_category_container_layout))
        MarketApp.settle() // the list behind reloads for the choice
        tap(view(R.id.categories_back_button))

        // Back on the marketplace, the list made again and the reopened sheet keep the choice.
        waitFor { MarketApp.current(main) is MarketplaceFragment && gridTitles(main).isNotEmpty() }
        assertEquals(listOf("Leather boots"), gridTitles(main))
        // The test never taps the filter button here: it expects the sheet to be shown again on
        // return.
        waitFor { sheet(main, "FilterBottomSheetDialog") != null }
        assertEquals("Women/Shoes/Boots", filterSheet().findViewById<TextView>(R.id.dialog_filter_subcategory_text_view).text.toString())
        // Applying the reopened sheet must not lose the sub-sub category chosen in the tree.
        tap(filterSheet().findViewById(R.id.dialog_filter_apply_button))
        MarketApp.settle()
        assertEquals(listOf("Leather boots"), gridTitles(main))
    }

    @Test
    fun pagingGoesOnAfterAnErrorAndAsksNoPagePastTheLast() {
        TestBackend.account(backend, "seller@example.com")
        // 45 items, so the grid has to page; the last check expects no request with pageIndex=5.
        for (i in 1..45) sell("Dress $i")
        // Registered before the app starts, so every request is logged; use closes it, which
        // removes the log handler again.
        MarketApp.Requests().use { requests ->
            main = MarketApp.startMain()
            val grid = MarketApp.grid(main)
            waitFor { "Dress 45" in gridTitles(main) }
            // The RecyclerView reuses its children, so gridTitles shows only the cells laid out
            // now; seen gathers every title across the scrolls.
            val seen = gridTitles(main).toMutableSet()
            fun scrollDown() {
                // The small move up before the long move down makes the list actually scroll even
                // when it already sits at its end, so the paging check runs on every pass.
                grid.scrollBy(0, -200)
                grid.scrollBy(0, 1500)
                MarketApp.settle(200)
                seen += gridTitles(main)
            }

            // A page that fails shows the error; once the backend is back, scrolling loads the rest.
            backend.stop()
            waitFor { scrollDown(); errorShown(main) }
            MarketApp.sheet(main, "BottomSheetInfoDialog")!!.dismiss()
            backend.start()
            // After the restart, scrolling goes on until "Dress 1" has shown; the set must then
            // hold all 45 titles, so a skipped page would fail the check.
            waitFor { scrollDown(); "Dress 1" in seen }
            assertEquals((1..45).map { "Dress $it" }.toSet(), seen)

            // At the end nothing more is asked for.
            backend.stop()
            // The backend is down again, so any further page request would fail. The test checks
            // both that no error sheet shows and that the log has no request for pageIndex=5.
            repeat(3) { scrollDown() }
            MarketApp.settle()
            assertFalse(errorShown(main))
            assertEquals(emptyList<String>(), requests.to("item?").filter { "pageIndex=5" in it })
        }
    }

    @Test
    fun aRowWhoseItemChangedIsRedrawn() {
        val dress = MarketApp.item(1, "Linen dress")
        val diff = ItemDiffCallback(arrayListOf(dress), arrayListOf(dress.copy(grossPrice = 30.0)))
        // Same id with a new grossPrice: the callback must report the same item (true) but changed
        // contents (false), so the adapter redraws that row. Pairing both results lets one
        // assertion check them together.
        assertEquals(true to false, diff.areItemsTheSame(0, 0) to diff.areContentsTheSame(0, 0))
    }
}
