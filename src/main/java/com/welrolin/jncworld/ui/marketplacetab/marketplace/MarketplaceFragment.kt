/*
 * Shows the marketplace as a two-column staggered list, with a search bar and an address bar that
 * share one row and take turns being the wide one, plus a filter sheet. User input goes one way,
 * into the activity-shared MarketplaceViewModel: search text and postcode after an 800 ms pause in
 * typing, filter apply, category picks, bookmarks and page requests near the list bottom. Results
 * come back only through the uiState flow collected in onCreate, which fills the adapter, sets the
 * marker dots, stores bookmark flags and handles logout and errors. isPaginationOn is the gate
 * shared by the scroll listener and the states that end a load. The binding is inflated and wired
 * by initLayout only when it is null, and it is dropped again in onDestroyView.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.list.Empty
import com.welrolin.jncworld.databinding.FragmentMarketplaceNewBinding
import com.welrolin.jncworld.ui.adapter.CategoryAdapter
import com.welrolin.jncworld.ui.adapter.ItemAdapter
import com.welrolin.jncworld.ui.adapter.MarketplaceAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesFragment
import com.welrolin.jncworld.ui.marketplacetab.filter.FilterBottomSheetDialog
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.utils.MiddleDividerItemDecoration
import com.welrolin.jncworld.utils.toPx
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Also acts as the IBaseCallback for the adapter it builds, so category taps, item taps and
 * bookmark taps from the list arrive in onAction at the bottom.
 */
class MarketplaceFragment : BaseFragment(), IBaseCallback {
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of that
     * activity see the same search, postcode and filter state.
     */
    private val viewModel by sharedViewModel<MarketplaceViewModel>()
    companion object {
        // Takes no arguments and builds a new instance on each call.
        fun get() : MarketplaceFragment {
            return MarketplaceFragment()
        }
    }
    /**
     * Debounce timer for the search field: each keystroke cancels the pending task and a new one
     * is scheduled once the text has changed.
     */
    private var timer: Timer? = null
    /**
     * Same debounce for the address field, kept separate so typing in one bar does not cancel the
     * other's pending update.
     */
    private var addressTimer: Timer? = null
    /**
     * True while a page is being loaded. The scroll listener asks for no new page while it is set,
     * and only ItemsLoaded and Error clear it.
     */
    var isPaginationOn = false
    /**
     * Built on first use, which is the adapter assignment in initLayout. isUserLoggedIn() is read
     * once at that moment and is not read again by this fragment.
     */
    private val marketplaceAdapter by lazy {
        MarketplaceAdapter(activity as BaseActivity, this, false, viewModel, viewModel.isUserLoggedIn())
    }
    /**
     * Created in initLayout and null before it. The state handlers reach it with ?. so they skip
     * it while it is null.
     */
    var middleDividerItemDecoration: MiddleDividerItemDecoration? = null
    /**
     * Null between onDestroyView and the next onCreateView. The uiState handlers use binding!!,
     * which relies on collection running only while the fragment is STARTED, and that comes after
     * onCreateView.
     */
    var binding: FragmentMarketplaceNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in onCreate, so it is tied to the fragment and not to its view.
        // repeatOnLifecycle starts collecting each time the fragment reaches STARTED and cancels
        // the collection when it drops below STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        // Stops both the pull-to-refresh spinner and the activity progress
                        // indicator.
                        MarketplaceViewModel.MarketplaceUiState.Initializing -> {
                            binding!!.marketplaceSwipeRefreshLayout.isRefreshing = false
                            parent.hideProgress()
                        }
                        MarketplaceViewModel.MarketplaceUiState.Progress -> {
                            parent.showProgress()
                        }
                        is MarketplaceViewModel.MarketplaceUiState.GhostsLoaded -> {
                            parent.hideProgress()
                            // The first page is on its way: no scroll asks for the next one before it.
                            isPaginationOn = true
                            // Placeholder rows go into the adapter with true as the second
                            // argument, where ItemsLoaded passes uiState.refresh instead.
                            marketplaceAdapter.apply {
                                add(uiState.items, true, isBusinessUser = viewModel.isBusinessUser)
                            }
                        }
                        is MarketplaceViewModel.MarketplaceUiState.ItemsProgressLoaded -> {
                            parent.hideProgress()
                        }
                        is MarketplaceViewModel.MarketplaceUiState.ItemsLoaded -> {
                            // Clearing isPaginationOn here lets the next scroll near the bottom
                            // ask for another page.
                            binding!!.marketplaceSwipeRefreshLayout.isRefreshing = false
                            parent.hideProgress()
                            isPaginationOn = false
                            marketplaceAdapter.apply {
                                add(uiState.items, uiState.refresh, clientId = viewModel.clientId, isBusinessUser = viewModel.isBusinessUser)
                            }
                            // Reset first, so a list that was empty before but has items now does
                            // not keep the empty look.
                            middleDividerItemDecoration?.setEmptyMarketplace(false)
                            // An Empty entry after the leading rows (3 unfiltered, 2 filtered) marks
                            // the marketplace as empty for the divider decoration. Otherwise the
                            // flag stays false from the line above.
                            if(uiState.items.getOrNull(if (!uiState.isFiltered) 3 else 2) is Empty) {
                                middleDividerItemDecoration?.setEmptyMarketplace(true)
                            }
                            // The same 3 or 2 header count is handed to the decoration, so it
                            // knows how many leading rows to treat differently.
                            middleDividerItemDecoration?.setPreItemCount(if (!uiState.isFiltered) 3 else 2)
                        }
                        is MarketplaceViewModel.MarketplaceUiState.Bookmarked -> {
                            parent.hideProgress()
                            // The two keys are always written as opposites: bookmark_visible true
                            // means check_bookmark false, and the reverse.
                            preferences.preference.edit {
                                putBoolean(
                                    "bookmark_visible",
                                    uiState.bookmarked
                                )
                            }
                            preferences.preference.edit {
                                putBoolean(
                                    "check_bookmark",
                                    !uiState.bookmarked
                                )
                            }
                            // The broadcast is sent after both preference writes. core-ktx edit
                            // applies the changes to the in-memory preferences at once, so a
                            // receiver reading them sees the new values.
                            parent.sendBroadcast(
                                Intent("bookmark_action")
                            )
                        }
                        is MarketplaceViewModel.MarketplaceUiState.Logout -> {
                            val intent = Intent(activity, LoginActivity::class.java)
                            // Any non-zero action opens the login screen with the is_sign_up
                            // extra. Zero opens it without the extra.
                            if (uiState.action != 0) {
                                intent.putExtra("is_sign_up", true)
                            }
                            startActivity(intent)
                            // Finishing the host activity means Back does not return to the
                            // marketplace after the login screen opens.
                            parent.finish()
                        }
                        is MarketplaceViewModel.MarketplaceUiState.MarkersStates -> {
                            binding!!.marketplaceSearchMarkImageView.apply {
                                visibility = if(uiState.searchVisible) View.VISIBLE else View.GONE
                            }
                            binding!!.marketplaceAddressMarkImageView.apply {
                                visibility = if(uiState.locationVisible) View.VISIBLE else View.GONE
                            }
                            binding!!.marketplaceFilterMarkImageView.apply {
                                visibility = if(uiState.filterVisible) View.VISIBLE else View.GONE
                            }

                            // Restore search and location values if they exist
                            if(uiState.searchVisible && binding!!.marketplaceSearchEditText.text.isNullOrEmpty() && !viewModel.searchText.value!!.isNullOrEmpty()){
                                binding!!.marketplaceSearchEditText.setText(viewModel.searchText.value!!)
                            }
                            // Same restore for the address field. Its watchers schedule
                            // setPostCode with the restored postcode.
                            if(uiState.locationVisible && binding!!.marketplaceAddressEditText.text.isNullOrEmpty() && !viewModel.postCode.value!!.isNullOrEmpty()){
                                binding!!.marketplaceAddressEditText.setText(viewModel.postCode.value!!)
                            }
                        }
                        is MarketplaceViewModel.MarketplaceUiState.Error -> {
                            binding!!.marketplaceSwipeRefreshLayout.isRefreshing = false
                            // Clearing the gate after a failed page lets a later scroll ask for
                            // that page again.
                            isPaginationOn = false
                            parent.hideProgress()
                            parent.showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // initLayout runs only after a fresh inflate, so listeners are not added twice to the same
        // views.
        if(binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marketplace_new, container, false)
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view) {v, insets ->
            val displayCutoutInsets =
                insets.getInsets(
                    WindowInsetsCompat.Type.displayCutout() or
                            WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.systemGestures()
                )
            insets
        }
        // Runs on every view creation, so coming back to this fragment from the back stack reloads
        // all data.
        viewModel.fetchAllData()
    }

    /**
     * Puts the row into its collapsed start state (markers, clear buttons and back button hidden,
     * fake back button at width 0). It then attaches every listener, the adapter and the divider
     * decoration.
     */
    override fun initLayout() {
        binding!!.marketplaceSearchMarkImageView.visibility = View.GONE
        binding!!.marketplaceAddressMarkImageView.visibility = View.GONE
        binding!!.marketplaceFilterMarkImageView.visibility = View.GONE

        binding!!.marketplaceSwipeRefreshLayout.setColorSchemeResources(R.color.brown)
        binding!!.marketplaceSearchClearButton.visibility = View.GONE
        binding!!.marketplaceAddressClearButton.visibility = View.GONE

        // Pull-to-refresh runs resetNavigationView, which empties both bars, clears filters and
        // fetches. It then clears filters and fetches once more.
        binding!!.marketplaceSwipeRefreshLayout.setOnRefreshListener {
            resetNavigationView()
            viewModel.clearAllFilterValues()
            viewModel.fetchAllData()
        }

        // The fake back button is 0 wide while the row is collapsed. It is set to 30.toPx when a
        // bar is opened or focused, and back to 0 by resetNavigationView.
        binding!!.marketplaceFakeBackButton.layoutParams.also {
            it.width = 0
            binding!!.marketplaceFakeBackButton.layoutParams = it
        }

        binding!!.marketplaceBackButton.visibility = View.GONE
        binding!!.marketplaceBackButton.setOnClickListener {
            resetNavigationView()
        }

        binding!!.marketplaceSearchButton.setOnClickListener {
            // fake back button
            binding!!.marketplaceFakeBackButton.layoutParams.also {
                it.width = 30.toPx.toInt()
                binding!!.marketplaceFakeBackButton.layoutParams = it
            }
            // behaviour
            val defaultLocationLayoutWidth = binding!!.marketplaceAddressLayout.width
            // The swap happens only while the address layout is the wide one. Example: with the
            // address layout 300 px wide and 46.toPx smaller, search gets 300 px and address gets
            // 46.toPx. If address is already 46.toPx wide, only the focus and keyboard steps run.
            if(defaultLocationLayoutWidth > 46.toPx.toInt()) {
                binding!!.marketplaceSearchInnerLayout.visibility = View.VISIBLE
                binding!!.marketplaceSearchClearButton.visibility = View.VISIBLE
                binding!!.marketplaceAddressInnerLayout.visibility = View.GONE

                binding!!.marketplaceSearchLayout.layoutParams.also {
                    it.width = defaultLocationLayoutWidth
                    binding!!.marketplaceSearchLayout.layoutParams = it
                }
                binding!!.marketplaceAddressLayout.layoutParams.also {
                    it.width = 46.toPx.toInt()
                    binding!!.marketplaceAddressLayout.layoutParams = it
                }
            }
            binding!!.marketplaceSearchEditText.requestFocus()
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput is called after requestFocus so the keyboard opens for the field that
            // now has focus.
            imm.showSoftInput(binding!!.marketplaceSearchEditText, 0)
        }

        binding!!.marketplaceAddressButton.setOnClickListener {
            // fake back button
            binding!!.marketplaceFakeBackButton.layoutParams.also {
                it.width = 30.toPx.toInt()
                binding!!.marketplaceFakeBackButton.layoutParams = it
            }
            // The swap, focus and keyboard steps run 100 ms after the tap, posted to the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                // behaviour
                val defaultSearchLayoutWidth = binding!!.marketplaceSearchLayout.width
                // Mirror of the search button: it runs only while the search layout is the wide
                // one, and hands its width to the address layout.
                if(defaultSearchLayoutWidth > 46.toPx.toInt()) {
                    binding!!.marketplaceSearchInnerLayout.visibility = View.GONE
                    binding!!.marketplaceAddressInnerLayout.visibility = View.VISIBLE
                    binding!!.marketplaceAddressClearButton.visibility = View.VISIBLE

                    binding!!.marketplaceSearchLayout.layoutParams.also {
                        it.width = 46.toPx.toInt()
                        binding!!.marketplaceSearchLayout.layoutParams = it
                    }
                    binding!!.marketplaceAddressLayout.layoutParams.also {
                        it.width = defaultSearchLayoutWidth
                        binding!!.marketplaceAddressLayout.layoutParams = it
                    }
                }
                binding!!.marketplaceAddressEditText.requestFocus()
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding!!.marketplaceAddressEditText, 0)
            }, 100)
        }

        binding!!.marketplaceFilterButton.setOnClickListener {
            showFilter()
        }

        // RecyclerView
        binding!!.marketplaceItemsRecyclerView.apply {
            // Two columns stacked vertically. Each item takes its own height, so columns can be
            // uneven.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = marketplaceAdapter
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(this@MarketplaceFragment.context, R.anim.list_layout_fall_down_animation)
        }

        // Spacing values are 15.toPx and 10.toPx. setIsMarketPlace and the later
        // setEmptyMarketplace and setPreItemCount calls change how this decoration spaces the
        // rows.
        middleDividerItemDecoration = MiddleDividerItemDecoration(requireContext(), MiddleDividerItemDecoration.ALL, 15.toPx.toInt(), 10.toPx.toInt())
        binding!!.marketplaceItemsRecyclerView.addItemDecoration(middleDividerItemDecoration!!)
        middleDividerItemDecoration?.setIsMarketPlace(true)

        binding!!.marketplaceItemsRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if(!isPaginationOn) {
                // getChildAt returns null when the list has no attached children, and then nothing
                // is requested.
                val view = binding!!.marketplaceItemsRecyclerView.getChildAt(binding!!.marketplaceItemsRecyclerView.childCount - 1)
                if (view != null) {
                    val diff: Int =
                        view.bottom - (binding!!.marketplaceItemsRecyclerView.height + binding!!.marketplaceItemsRecyclerView.scrollY)
                    // Example: a last child with bottom 2000, list height 1800 and scrollY 0 gives
                    // diff 200. That is under 300, so the gate is set before onPaginate is called,
                    // and further scroll events skip until the load ends.
                    if (diff < 300) {
                        isPaginationOn = true
                        viewModel.onPaginate()
                    }
                }
            }
        }
        // setLiftable(true) lets the app bar take its lifted look when content scrolls under it.
        binding!!.marketplaceAppbar.setLiftable(true)

        // Search bar
        binding!!.marketplaceSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding!!.marketplaceSearchLayout.setBackgroundResource(R.drawable.btn_gray_filled)
                    binding!!.marketplaceSearchClearButton.visibility = View.GONE
                } else {
                    binding!!.marketplaceSearchLayout.setBackgroundResource(R.drawable.edittext_active_bg)
                    binding!!.marketplaceSearchClearButton.visibility = View.VISIBLE
                }
            }
        })
        // Debounce: onTextChanged cancels the pending task and afterTextChanged schedules a new
        // one. Example: typing "a" then "b" 300 ms later cancels the first task, and
        // setSearchText("ab") runs 800 ms after the "b".
        binding!!.marketplaceSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the view-model call moves
                        // to the main dispatcher. s is the live Editable, so it reads whatever the
                        // field holds when the task runs.
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.setSearchText(s.toString())
                        }
                    }
                }, 800)
            }
        })
        // Returning false lets the default editor-action handling run after the keyboard is
        // hidden.
        binding!!.marketplaceSearchEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                parent.hideKeyboard()
                binding!!.marketplaceSearchEditText.clearFocus()
            }
            false
        }

        binding!!.marketplaceSearchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.marketplaceBackButton.visibility = View.VISIBLE
                // The clear button is shown on focus even when the field is empty. The styling
                // watcher hides it again on the next text change.
                binding!!.marketplaceSearchClearButton.visibility = View.VISIBLE

                binding!!.marketplaceFakeBackButton.layoutParams.also {
                    it.width = 30.toPx.toInt()
                    binding!!.marketplaceFakeBackButton.layoutParams = it
                }
            }
        }

        binding!!.marketplaceSearchClearButton.setOnClickListener {
            // Emptying the field goes through both watchers, so setSearchText("") runs 800 ms
            // later.
            binding!!.marketplaceSearchEditText.setText("")
        }

        // Address search bar
        binding!!.marketplaceAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding!!.marketplaceAddressLayout.setBackgroundResource(R.drawable.btn_gray_filled)
                    binding!!.marketplaceAddressClearButton.visibility = View.GONE
                } else {
                    binding!!.marketplaceAddressLayout.setBackgroundResource(R.drawable.edittext_active_bg)
                    binding!!.marketplaceAddressClearButton.visibility = View.VISIBLE
                }
            }
        })
        // Same 800 ms debounce as the search field, but it sends the text to setPostCode.
        binding!!.marketplaceAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addressTimer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                addressTimer = Timer()
                addressTimer!!.schedule(object : TimerTask() {
                    override fun run() {
                        GlobalScope.launch(Dispatchers.Main) {
                            viewModel.setPostCode(s.toString())
                        }
                    }
                }, 800)
            }
        })

        binding!!.marketplaceAddressEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                parent.hideKeyboard()
                binding!!.marketplaceAddressEditText.clearFocus()
            }
            false
        }

        binding!!.marketplaceAddressEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.marketplaceBackButton.visibility = View.VISIBLE
                binding!!.marketplaceAddressClearButton.visibility = View.VISIBLE

                binding!!.marketplaceFakeBackButton.layoutParams.also {
                    it.width = 30.toPx.toInt()
                    binding!!.marketplaceFakeBackButton.layoutParams = it
                }
            }
        }

        binding!!.marketplaceAddressClearButton.setOnClickListener {
            // Nothing happens on an empty field, so no debounced setPostCode("") is scheduled by
            // this tap.
            if (!binding!!.marketplaceAddressEditText.text.isNullOrEmpty()) {
                binding!!.marketplaceAddressEditText.setText("")
            }
        }
    }

    /**
     * Returns the row to its collapsed state: address layout at 46.toPx, search content shown,
     * both clear buttons and the back button hidden. Emptying both fields schedules debounced
     * setSearchText("") and setPostCode("") calls 800 ms later, while the filter clear and the
     * fetch at the end run at once.
     */
    private fun resetNavigationView() {
        parent.hideKeyboard()
        // backbutton visibility adjust
        binding!!.marketplaceBackButton.visibility = View.GONE

        // fake back button width adjust
        binding!!.marketplaceFakeBackButton.layoutParams.also {
            it.width = 0
            binding!!.marketplaceFakeBackButton.layoutParams = it
        }

        // search bar width and visible content adjust
        binding!!.marketplaceAddressLayout.layoutParams.also {
            it.width = (46).toPx.toInt()
            binding!!.marketplaceAddressLayout.layoutParams = it
        }
        binding!!.marketplaceSearchInnerLayout.visibility = View.VISIBLE
        binding!!.marketplaceAddressInnerLayout.visibility = View.GONE

        // clear button adjust
        binding!!.marketplaceSearchClearButton.visibility = View.GONE
        binding!!.marketplaceAddressClearButton.visibility = View.GONE

        // clear focus
        binding!!.marketplaceSearchEditText.clearFocus()
        binding!!.marketplaceAddressEditText.clearFocus()

        // clear texts
        binding!!.marketplaceSearchEditText.setText("")
        binding!!.marketplaceAddressEditText.setText("")

        viewModel.clearAllFilterValues()
        viewModel.fetchAllData()
    }

    /**
     * The sheet cannot be dismissed by tapping outside or by Back. The callback is set after show,
     * and it routes the sheet's actions to filterCallback.
     */
    private fun showFilter() {
        val filterBottomSheetDialog = FilterBottomSheetDialog()
        filterBottomSheetDialog.isCancelable = false
        filterBottomSheetDialog.show(parentFragmentManager, "FilterBottomSheetDialog")
        filterBottomSheetDialog.setCallbackListener(filterCallback)
    }

    private val filterCallback = object : IBaseCallback{
        override fun onAction(action: Any, data: Any?) {
            // APPLY asks the view model to reload with the current filter values.
            // SHOW_SUB_CATEGORIES opens the categories screen through MainActivity instead.
            if(action == FilterBottomSheetDialog.FilterBottomSheetDialogAction.APPLY){
                viewModel.filter()
            } else if(action == FilterBottomSheetDialog.FilterBottomSheetDialogAction.SHOW_SUB_CATEGORIES){
                (activity as MainActivity).loadFragment(CategoriesFragment.get())
                // Registered each time the sheet asks for sub-categories. A newer listener
                // replaces an older one for the same key. It runs once a result for
                // "categories_fragment_key" arrives and this fragment is at least STARTED, and
                // then reopens the filter sheet.
                setFragmentResultListener("categories_fragment_key") { key, bundle ->
                    showFilter()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is lazy and lives as long as the fragment, so it is detached from the old
        // RecyclerView here. The next initLayout attaches it again.
        binding?.marketplaceItemsRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registers with the host on every resume, so returning from a detail screen makes this
        // fragment current again.
        parent.setCurrentFragment(this)
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            CategoryAdapter.CategoryAdapterAction.ITEM_SELECTED -> {
                // Null data ends the call without doing anything. Data of another type throws a
                // ClassCastException from this cast.
                val category = data as Category? ?: return
                viewModel.addCategoryId(category.id)
                // The category id is added before the filter state is checked, so the check sees
                // the new id.
                viewModel.checkFilterState()
            }
            ItemAdapter.ItemAdapterAction.ITEM_SELECTED -> {
                val item = data as Item? ?: return
                // The second argument is true when the item's seller is the signed-in client.
                parent.loadFragment(ItemDetailFragment.get(item.id, item.sellerId == viewModel.clientId))
            }
            ItemAdapter.ItemAdapterAction.ITEM_BOOKMARKED -> {
                val item = data as Item? ?: return

                // Business users, and any client whose clientId is -1, get the login prompt
                // instead of a bookmark.
                if (viewModel.isBusinessUser || viewModel.clientId == -1) {
                    val dialog = PrivateUserBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        getString(R.string.dialog_private_user_title)
                    )
                    bundle.putString(
                        "button_text",
                        getString(R.string.button_login_as_private_user)
                    )
                    dialog.arguments = bundle
                    dialog.show(
                        childFragmentManager,
                        "PrivateUserBottomSheetDialog"
                    )
                    dialog.setCallbackListener(object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            // The dialog's action is cast to Int before it goes to logout. An
                            // action of any other type throws here.
                            viewModel.logout(action as Int)
                        }
                    })
                } else {
                    // The result of bookmarking comes back as a Bookmarked state, which onCreate
                    // stores in preferences and broadcasts.
                    viewModel.bookmark(item)
                }
            }
        }
    }
}
