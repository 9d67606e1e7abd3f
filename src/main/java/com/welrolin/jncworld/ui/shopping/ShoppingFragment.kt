/*
 * Shows items from ShoppingViewModel in a two-column grid that loads more pages as the user
 * scrolls. onViewCreated asks the view model for items, and the collector started in onCreate
 * reacts to each uiState while the fragment is started. It toggles progress, shows ghost rows,
 * fills or empties the adapter, and stores a bookmark flag. The scroll listener and the collector
 * share isPaginationOn, so only one page request is pending at a time. Adapter clicks come back
 * through onAction, which opens details, removes bookmarks or starts checkout.
 */
package com.welrolin.jncworld.ui.shopping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.databinding.FragmentShoppingBinding
import com.welrolin.jncworld.ui.adapter.ItemAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.checkout.CheckoutActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel.ShoppingUiState.Error
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel.ShoppingUiState.GhostsLoaded
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel.ShoppingUiState.Initializing
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel.ShoppingUiState.ItemsLoaded
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel.ShoppingUiState.Progress
import com.welrolin.jncworld.utils.MiddleDividerItemDecoration
import com.welrolin.jncworld.utils.toPx
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingFragment: BaseFragment(), IBaseCallback {

    companion object {
        fun get(): ShoppingFragment {
            return ShoppingFragment()
        }
    }

    private val viewModel : ShoppingViewModel by viewModel()
    /**
     * Set to null in onDestroyView, so the binding!! reads below throw if they run while no view
     * exists.
     */
    var binding : FragmentShoppingBinding? = null
    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation; the host activity
     * must be a BaseActivity or the cast throws.
     */
    private val itemAdapter: ItemAdapter by lazy { ItemAdapter(activity as BaseActivity, this, bookmarkVisible = true, checkoutVisible = true, isUserLoggedIn = true) }
    /**
     * While true, scrolling to the end sends no onPaginate. Set by the scroll listener and by
     * GhostsLoaded; cleared by ItemsLoaded and Error.
     */
    var isPaginationOn = false
    /**
     * Holds the last ItemsLoaded object handled. If the same object is delivered again, its items
     * are not appended a second time.
     */
    private var lastLoadedState: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again on every
            // later start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if(uiState == Initializing)
                        parent.hideProgress()
                    else if(uiState == Progress)
                        parent.showProgress()
                    else if(uiState is GhostsLoaded) {
                        parent.hideProgress()
                        // The first page is on its way: no scroll asks for the next one before it.
                        isPaginationOn = true
                        binding!!.shoppingListNoResult.noResultLayout.visibility = View.GONE
                        // Ghost items go into the adapter with true in the same position where
                        // ItemsLoaded passes its refresh flag.
                        itemAdapter.add(uiState.items, true, isBusinessUser = false)
                    }
                    else if(uiState is ItemsLoaded) {
                        parent.hideProgress()
                        isPaginationOn = false
                        val alreadyShown = uiState === lastLoadedState
                        lastLoadedState = uiState
                        // A refresh with null or no items hides the list, shows the no-result
                        // layout and empties the adapter. An empty page that is not a refresh
                        // takes the else branch instead, so the list already shown stays visible.
                        if(uiState.items.isNullOrEmpty() && uiState.refresh) {
                            binding!!.shoppingListNoResult.noResultLayout.visibility = View.VISIBLE
                            binding!!.shoppingLisItemsRecyclerView.visibility = View.GONE
                            itemAdapter.add(arrayListOf(), uiState.refresh, isBusinessUser = false)
                        } else {
                            binding!!.shoppingListNoResult.noResultLayout.visibility = View.GONE
                            binding!!.shoppingLisItemsRecyclerView.visibility = View.VISIBLE
                            // Identity, not equality, is compared. An equal but new state object
                            // is still added.
                            if (!alreadyShown) {
                                itemAdapter.add(uiState.items, uiState.refresh, isBusinessUser = false)
                            }
                        }

                        // Only refreshes touch the flag: a refresh returning 12 items stores true,
                        // and one returning none stores false.
                        if(uiState.refresh)
                            //update bookmark visibility after loading the items
                            with(preferences.preference.edit()) {
                                putBoolean("bookmark_visible", !(uiState.items.isNullOrEmpty()))
                                apply()
                                // apply updates the in-memory preference at once, so receivers of
                                // this broadcast read the new value.
                                parent.sendBroadcast(Intent("bookmark_action"))
                            }
                    } else if(uiState is Error) {
                        parent.hideProgress()
                        isPaginationOn = false
                        parent.showError(uiState.thr)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check keeps initLayout from adding a second decoration and scroll listener to
        // the same RecyclerView.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping, container, false)
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            windowInsets
        }
        //fetch the item list
        viewModel.fetchItems()
    }

    override fun initLayout() {

        //init recycler view
        binding!!.shoppingLisItemsRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        // The same adapter instance is attached again to each newly inflated RecyclerView.
        binding!!.shoppingLisItemsRecyclerView.adapter = itemAdapter
        binding!!.shoppingLisItemsRecyclerView.isNestedScrollingEnabled = false
        binding!!.shoppingLisItemsRecyclerView.setHasFixedSize(false)

        // The list plays this layout animation when it lays out its children.
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.list_layout_fall_down_animation)
        binding!!.shoppingLisItemsRecyclerView.layoutAnimation = controller

        // Both spacing arguments are 10 dp converted to pixels for the current screen density.
        binding!!.shoppingLisItemsRecyclerView.addItemDecoration(MiddleDividerItemDecoration(requireContext(), MiddleDividerItemDecoration.ALL, 10.toPx.toInt(), 10.toPx.toInt()))

        binding!!.shoppingLisItemsRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast works because GridLayoutManager extends LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if(!isPaginationOn &&
                    layoutManager != null &&
                    itemAdapter.getItemCount() != 0 &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == itemAdapter.getItemCount() - 1) {
                    // Example: with 20 items, position 19 becoming fully visible requests the next
                    // page. Setting the flag stops the following scroll events from requesting it
                    // again before the view model answers.
                    viewModel.onPaginate()
                    isPaginationOn = true
                }
            }

        })
    }

    /**
     * Adapter actions are compared by identity. Each branch returns early when data is null, and
     * any unknown action is ignored.
     */
    override fun onAction(action: Any, data: Any?) {
        //IBaseCallback implementation
        if(action === ItemAdapter.ItemAdapterAction.ITEM_SELECTED) {
            val item = data as Item? ?: return
            // Item selection opens details by item.id, while both checkout paths use item.itemId.
            parent.loadFragment(ItemDetailFragment.get(item.id))
        }
        else if(action === ItemAdapter.ItemAdapterAction.ITEM_BOOKMARKED) {
            val item = data as Item? ?: return
            // The bookmark action on this screen only removes bookmarks; it never adds them.
            viewModel.removeBookmark(item)
        }
        else if(action === ItemAdapter.ItemAdapterAction.ITEM_CHECKOUT) {
            val item = data as Item? ?: return

            // The number of sizes picks the path: none shows an error, exactly one goes straight
            // to checkout, and two or more show a dialog leading to the product page.
            if(item.itemAvailableSizes.isNullOrEmpty())
                parent.showErrorDialog(getString(R.string.error_shopping_no_available_size))
            else if(item.itemAvailableSizes!!.size == 1) {
                //just one size is available go directly to checkout
                val intent = Intent(context, CheckoutActivity::class.java)
                intent.putExtra("item_id", item.itemId)
                // The chosen size's own itemId is passed as the size id; a null entry passes null.
                intent.putExtra("item_size_id", item.itemAvailableSizes!![0]?.itemId)
                startActivity(intent)
            } else {
                //more than one size, need to select one first
                parent.showInfoDialog(getString(R.string.dialog_select_size_title),
                    getString(R.string.dialog_select_size_description),
                    R.drawable.ic_size,
                    -1,
                    getString(R.string.button_go_to_product_page),
                    object: IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            // Only action value 0 from the dialog opens the product page; any
                            // other value does nothing.
                            if(action == 0) {
                                parent.loadFragment(ItemDetailFragment.get(item.itemId))
                            }
                        }
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the host on every resume, including returns from other
        // fragments.
        parent.setCurrentFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the destroyed RecyclerView be released even though the
        // fragment keeps the adapter alive.
        binding?.shoppingLisItemsRecyclerView?.adapter = null
        binding = null
    }
}
