/*
 * Shows a read-only summary of the item being listed, reading every field from the activity-scoped
 * SellItemViewModel, and submits it through this screen's own SellItemSummaryViewModel. onCreate
 * starts collecting that view model's uiState and asks it to load the user. Each state drives the
 * host SellItemActivity: it shows or hides the progress indicator, fills in the location, opens
 * the confirmation screen, or shows an error. initLayout runs once per inflated binding and wires
 * views, click handlers and adapters, and onDestroyView drops the binding so the next view gets a
 * fresh one.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentSellItemSummaryBinding
import com.welrolin.jncworld.ui.adapter.ImageViewPagerAdapter
import com.welrolin.jncworld.ui.adapter.SizeAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceFragment
import com.welrolin.jncworld.ui.sellitem.sellitemconfirmation.SellItemConfirmationFragment
import com.welrolin.jncworld.utils.GridSpacingItemDecoration
import com.welrolin.jncworld.utils.toCurrency
import com.welrolin.jncworld.utils.toPx
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellItemSummaryFragment: BaseFragment(), IBaseCallback {

    companion object {
        /**
         * Factory with no arguments. All input comes from the shared view model rather than from a
         * Bundle.
         */
        fun get(): SellItemSummaryFragment {
            return SellItemSummaryFragment()
        }
    }

    private val viewModel: SellItemSummaryViewModel by viewModel()
    /**
     * Shared with the host activity, so it holds the values the earlier sell steps wrote.
     * initLayout and submit read them with !!, so they must all be set before this screen is
     * shown.
     */
    private val sellItemViewModel: SellItemViewModel by sharedViewModel()
    var binding: FragmentSellItemSummaryBinding? = null

    /**
     * Created on first use and kept for the fragment's lifetime, across view recreations. Requires
     * the host to be a BaseActivity.
     */
    private val imageAdapter: ImageViewPagerAdapter by lazy {
        ImageViewPagerAdapter(activity as BaseActivity)
    }

    private val sizeAdapter: SizeAdapter by lazy { SizeAdapter(activity as BaseActivity, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs only while the fragment is at least STARTED. That point comes after
        // onCreateView, so the binding!! uses below find a bound view, and collection is cancelled
        // when the fragment stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        SellItemSummaryViewModel.SellItemSummaryUiState.Initializing -> {
                            (activity as SellItemActivity).hideProgress()
                        }
                        SellItemSummaryViewModel.SellItemSummaryUiState.Progress -> {
                            (activity as SellItemActivity).showProgress()
                        }
                        is SellItemSummaryViewModel.SellItemSummaryUiState.UserLoaded -> {
                            (activity as SellItemActivity).hideProgress()
                            // The location is stored only in this TextView. SubmitSuccess reads it
                            // back from here to pass to the confirmation screen, so it holds
                            // whatever text the layout had if the user never loaded.
                            binding!!.sellItemSummaryLocationTextView.text = it.location
                        }
                        is SellItemSummaryViewModel.SellItemSummaryUiState.SubmitSuccess -> {
                            (activity as SellItemActivity).hideProgress()

                            (activity as SellItemActivity).loadSellFragment(
                                SellItemConfirmationFragment.get(
                                    it.item, binding!!.sellItemSummaryLocationTextView.text.toString()
                                )
                            )
                        }
                        is SellItemSummaryViewModel.SellItemSummaryUiState.Error -> {
                            (activity as SellItemActivity).hideProgress()
                            (activity as SellItemActivity).showError(it.thr)
                        }
                    }
                }
            }
        }

        // Runs after the collector is launched, in onCreate. It therefore runs once per fragment
        // instance, not once per view.
        viewModel.getUser()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // onDestroyView nulls the binding, so a recreated view is inflated again and initLayout
        // wires the new views. Decorations and listeners are therefore never added twice to the
        // same view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_item_summary, container, false)
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the scroll content clear of the bottom system bars, cutouts and gesture area
        val initialPaddingBottom = binding!!.sellItemSummaryScrollContainerLayout.paddingBottom
        // The bottom padding is captured once, outside the listener, and the inset is added to
        // that base. For example, a base of 16 px with a 48 px bottom inset gives 64 px every time
        // insets are dispatched, instead of growing on each pass.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                  WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.systemGestures()
            )
            binding!!.sellItemSummaryScrollContainerLayout.setPadding(
                binding!!.sellItemSummaryScrollContainerLayout.paddingLeft,
                binding!!.sellItemSummaryScrollContainerLayout.paddingTop,
                binding!!.sellItemSummaryScrollContainerLayout.paddingRight,
                initialPaddingBottom + insets.bottom,
            )


            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    override fun initLayout() {
        imageAdapter.add(sellItemViewModel.imageArray.value!!)

        binding!!.sellItemSummaryNameTextView.text = sellItemViewModel.title.value!!
        // The displayed total depends on this screen's VAT flag, passed into the shared view
        // model's price calculation.
        binding!!.sellItemSummaryPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat()).toCurrency()
        binding!!.sellItemSummaryDescriptionTextView.text = sellItemViewModel.description.value!!

        binding!!.sellItemSummaryConditionTextView.text = sellItemViewModel.condition.value!!.name

        binding!!.sellItemSummaryDescriptionTextView.text = sellItemViewModel.description.value!!
        // When shipping is unavailable, the currency label is reused to show the not-available
        // text and the price is hidden.
        if (sellItemViewModel.shippingAvailable.value!!) {
            binding!!.sellItemSummaryShippingPriceTextView.text = sellItemViewModel.shippingCost.value!!.toCurrency()
        }
        else {
            binding!!.sellItemSummaryShippingCurrencyTextView.text = getString(R.string.item_not_available_title)
            binding!!.sellItemSummaryShippingPriceTextView.visibility = View.GONE
        }

        // The pick-up price view is hidden in both branches, so only the label text changes with
        // availability.
        if (sellItemViewModel.pickUpAvailable.value!!) {
            binding!!.sellItemSummaryPickUpCurrencyTextView.text = getString(R.string.item_pick_up_available_title)
            binding!!.sellItemSummaryPickUpPriceTextView.visibility = View.GONE
        }
        else {
            binding!!.sellItemSummaryPickUpCurrencyTextView.text = getString(R.string.item_not_available_title)
            binding!!.sellItemSummaryPickUpPriceTextView.visibility = View.GONE
        }
        // Both null and empty information hide the title and its container.
        if (sellItemViewModel.additionalInformation.value.isNullOrEmpty()) {
            binding!!.sellItemSummaryAdditionalInfoTitleTextView.visibility = View.GONE
            binding!!.sellItemSummaryAdditionalInfoContainerLayout.visibility = View.GONE
        }
        else {
            binding!!.sellItemSummaryAdditionalInfoTextView.text = sellItemViewModel.additionalInformation.value!!
        }

        binding!!.sellItemSummaryCloseButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        binding!!.sellItemSummaryBackButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(SellItemAddPriceFragment.get())
        }

        binding!!.sellItemSummarySubmitButton.setOnClickListener {
            // The payload is taken straight from the shared view model. Every value is unwrapped
            // with !!, so any unset field throws at the moment of the click.
            viewModel.submit(
                sellItemViewModel.id.value!!,
                sellItemViewModel.imageArray.value!!,
                sellItemViewModel.categoryId.value!!.toInt(),
                sellItemViewModel.subCategoryId.value!!.toInt(),
                sellItemViewModel.subSubCategoryId.value!!.toInt(),
                sellItemViewModel.title.value!!,
                sellItemViewModel.description.value!!,
                sellItemViewModel.price.value!!,
                sellItemViewModel.condition.value!!.id,
                sellItemViewModel.additionalInformation.value!!,
                sellItemViewModel.pickUpAvailable.value!!,
                sellItemViewModel.shippingAvailable.value!!,
                sellItemViewModel.shippingCost.value!!,
                sellItemViewModel.sizes.value!!,
            )
        }

        binding!!.sellItemSummaryImageViewPager.adapter = imageAdapter
        // The empty configuration callback leaves tabs unlabeled. They serve only as page
        // indicators, one per image.
        TabLayoutMediator(binding!!.sellItemSummaryImageViewPagerTabLayout, binding!!.sellItemSummaryImageViewPager) { _, _ -> }.attach()

        // Hidden by default and shown only when there are two or more sizes.
        binding!!.itemDetailSizesLayout.visibility = View.GONE

        // With no sizes, neither branch runs and the single-size layout keeps its state from the
        // layout file. With one size, its name goes into that layout. With two or more sizes, that
        // layout is hidden and a two-column grid lists them all.
        if (sellItemViewModel.sizes.value!!.isNotEmpty()) {
            if (sellItemViewModel.sizes.value!!.size == 1) {
                binding!!.sellItemSummarySizeTextView.text = sellItemViewModel.sizes.value!![0].name
            }
            else {
                binding!!.sellItemSummarySizeLayout.visibility = View.GONE
                binding!!.itemDetailSizesLayout.visibility = View.VISIBLE
                binding!!.itemDetailSizesRecyclerView.layoutManager = GridLayoutManager(
                    activity, 2
                )
                binding!!.itemDetailSizesRecyclerView.adapter = sizeAdapter
                // The list sits inside the scroll container, so turning off nested scrolling
                // leaves scrolling to the outer container.
                binding!!.itemDetailSizesRecyclerView.isNestedScrollingEnabled = false
                binding!!.itemDetailSizesRecyclerView.setHasFixedSize(false)
                // The span count 2 matches the GridLayoutManager's two columns, and the spacing
                // goes through toPx.
                binding!!.itemDetailSizesRecyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, 10.toPx.toInt(), false
                    )
                )
                sizeAdapter.add(sellItemViewModel.sizes.value!!)
            }
        }
    }

    /**
     * The size adapter receives this fragment as its callback, but any action it reports is
     * ignored here.
     */
    override fun onAction(action: Any, data: Any?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view because they are lazy fragment fields. Detaching them from
        // the old ViewPager and RecyclerView comes before the binding is dropped.
        binding?.sellItemSummaryImageViewPager?.adapter = null
        binding?.itemDetailSizesRecyclerView?.adapter = null
        binding = null
    }

    /**
     * Re-registers with the host on every resume, so the activity's current-fragment reference
     * points at this screen whenever it is visible.
     */
    override fun onResume() {
        super.onResume()
        (activity as SellItemActivity).setCurrentSellFragment(this)
    }
}
