/*
 * Shows a bottom sheet for editing the marketplace filter: categories, size, condition, sort
 * order, price range and a followed-users switch. Each widget change is written straight into the
 * shared MarketplaceViewModel, and refresh() copies that model's current values back into the
 * widgets. FilterViewModel supplies the sort options and loads conditions asynchronously; its
 * uiState flow fills the condition spinner when they arrive. The layout is inflated and wired once
 * in onCreateView, after which onViewCreated starts the condition fetch and runs refresh().
 * Category taps return through onAction, while Apply and the category row report to the callback
 * registered with setCallbackListener and then dismiss.
 */
package com.welrolin.jncworld.ui.marketplacetab.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.model.Sort
import com.welrolin.jncworld.databinding.DialogFilterBinding
import com.welrolin.jncworld.ui.adapter.FilterCategoryAdapter
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

class FilterBottomSheetDialog : BottomSheetDialogFragment(), IBaseCallback {
    internal val viewModel by viewModel<FilterViewModel>()

    /**
     * Koin's sharedViewModel scopes this model to the hosting activity, so the filter values
     * stored in it outlive this dialog, unlike the fragment-scoped viewModel above.
     */
    internal val marketPlaceViewModel: MarketplaceViewModel by sharedViewModel()

    /**
     * Kept after the view is destroyed, so a recreated view reuses the same binding and the
     * listeners already attached to it.
     */
    var binding: DialogFilterBinding? = null

    /**
     * Stays null until setCallbackListener is called; in that case Apply and the category row only
     * dismiss the sheet.
     */
    private var callback: IBaseCallback? = null

    enum class FilterBottomSheetDialogAction {
        SHOW_SUB_CATEGORIES,
        APPLY
    }


    /**
     * Lazy because it needs the attached activity. It receives this fragment as its callback, so
     * category taps arrive in onAction.
     */
    private val filterCategoryAdapter: FilterCategoryAdapter by lazy { FilterCategoryAdapter(this.activity as BaseActivity, this, marketPlaceViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, which comes after
            // onCreateView. That is why binding is already set when a state arrives. Collection
            // stops on stop and resumes on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is FilterViewModel.FilterUiState.Initializing,
                        is FilterViewModel.FilterUiState.Progress -> {
                        }
                        is FilterViewModel.FilterUiState.ConditionsLoaded -> {
                            val adapter = SpinnerTextAdapter(requireActivity(), uiState.conditions)
                            binding!!.dialogFilterConditionSpinner.adapter = adapter
                            // Reselects the stored condition by id. For example, a stored id of 3
                            // that matches the item at index 2 selects position 2.
                            if (marketPlaceViewModel.conditionId.value!! != -1) {
                                var condition: Condition? = null
                                for (item in uiState.conditions) {
                                    if (item.id == marketPlaceViewModel.conditionId.value!!) {
                                        condition = item
                                        break
                                    }
                                }
                                val sizeIndex = uiState.conditions.indexOf(condition)
                                binding!!.dialogFilterConditionSpinner.setSelection(sizeIndex, true)
                            }
                        }
                        is FilterViewModel.FilterUiState.Error -> (activity as MainActivity).showError(uiState.thr)
                    }
                }
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only on the first call, so initLayout wires its listeners once
        // per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_filter,
                    container,
                    false
            )
            initLayout()
        }
        return (binding!!.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = this.dialog as BottomSheetDialog
        // Opens the sheet fully expanded rather than at its default peek height.
        val behaviour: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        // The fetch result later fills the condition spinner through uiState, while refresh()
        // syncs the other widgets now.
        viewModel.fetchConditions()
        refresh()
    }


    private fun initLayout() {
        // shows followed user switch only for logged in users
        if (marketPlaceViewModel.clientId == -1) {
            binding!!.dialogFilterFollowedUserLayout.visibility = View.GONE
        }

        // Close discards every filter value and reloads the list. Only Apply keeps the edits.
        binding!!.dialogFilterCloseButton.setOnClickListener {
            marketPlaceViewModel.clearFilterValues()
            marketPlaceViewModel.filter()
            this.dismiss()
        }

        // Leaving for the sub-category screen dismisses the sheet without clearing anything, so
        // the edits made so far remain in the shared model.
        binding!!.dialogFilterCategoryLayout.setOnClickListener {
            callback?.onAction(FilterBottomSheetDialogAction.SHOW_SUB_CATEGORIES)
            dismiss()
        }

        binding!!.dialogFilterCategoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.dialogFilterCategoriesRecyclerView.adapter = filterCategoryAdapter
        binding!!.dialogFilterCategoriesRecyclerView.isNestedScrollingEnabled = false
        binding!!.dialogFilterCategoriesRecyclerView.setHasFixedSize(false)

        // The main categories are added only once, here; refresh() only notifies the adapter so
        // that selection marks are redrawn.
        filterCategoryAdapter.add(marketPlaceViewModel.mainCategoryArray)

        binding!!.dialogFilterSizeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // Each spinner writes the chosen item's id into the shared model as soon as it is
                // selected, with no wait for Apply.
                if (parent?.getItemAtPosition(position) != null) {
                    val clickedItem = parent.getItemAtPosition(position) as IAdapterItem
                    marketPlaceViewModel.setSizeId(clickedItem.itemId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding!!.dialogFilterConditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                if (parent?.getItemAtPosition(position) != null) {
                    val clickedItem = parent.getItemAtPosition(position) as IAdapterItem
                    marketPlaceViewModel.setConditionId(clickedItem.itemId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        val sortSpinnerAdapter = SpinnerTextAdapter(requireActivity(), viewModel.getSortArray())
        binding!!.dialogFilterSortSpinner.adapter = sortSpinnerAdapter
        binding!!.dialogFilterSortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
            ) {
                if (parent?.getItemAtPosition(position) != null) {
                    // One Sort entry carries both the field and the direction, so both are stored
                    // together.
                    val clickedItem = parent.getItemAtPosition(position) as Sort
                    marketPlaceViewModel.setSortBy(clickedItem.sortBy)
                    marketPlaceViewModel.setSortDir(clickedItem.sortDir)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Builds a currency format with no fraction digits and a blank symbol, then appends the
        // string resource. For example, 12.6 is shown as 13 followed by that text.
        binding!!.dialogFilterPriceRangeSlider.setLabelFormatter { value: Float ->
            val format: NumberFormat = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance("CHF")
            format.maximumFractionDigits = 0
            format.minimumFractionDigits = 0
            val decimalFormatSymbols = (format as DecimalFormat).decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            format.decimalFormatSymbols = decimalFormatSymbols
            format.format(value.toDouble()) + " " + getString(R.string.sell_item_chf_title)
        }
        binding!!.dialogFilterPriceRangeSlider.addOnChangeListener { slider, _, fromUser ->
            if (slider.values[0] == slider.values[1]) {
                if (binding!!.dialogFilterPriceRangeSlider.valueFrom == slider.values[1]) {
                    binding!!.dialogFilterPriceRangeSlider.setValues(slider.values[0], slider.values[0] + 0.0001f)
                } else {
                    binding!!.dialogFilterPriceRangeSlider.setValues(slider.values[1] - 0.0001f, slider.values[1])
                }
            }
            // Only the user's moves are stored: refresh() setting the thumbs sets no filter. A lower
            // value of 0 clears the stored minimum, and an upper value of 1 or less is not stored
            // as a maximum, so the range floor alone sets no filter.
            if (fromUser) {
                marketPlaceViewModel.setMinPrice(if (slider.values[0] > 0) slider.values[0].toDouble() else -1.0)
            }
            if (fromUser && slider.values[1] > 1f) {
                marketPlaceViewModel.setMaxPrice(slider.values[1].toDouble())
            }
        }

        // The switch value is stored as soon as it is toggled; refresh() sets it back from the
        // model.
        binding!!.dialogFilterFollowedUserSwitch.setOnCheckedChangeListener { _, isChecked ->
            marketPlaceViewModel.setJustFollowedUser(isChecked)
        }

        // Unlike Close, Clear keeps the sheet open and only resets the widgets; the list is not
        // reloaded here.
        binding!!.dialogFilterClearButton.setOnClickListener {
            marketPlaceViewModel.clearFilterValues()
            refresh()
        }
        // Apply leaves the edited values in the shared model and hands control to the callback.
        binding!!.dialogFilterApplyButton.setOnClickListener {
            callback?.onAction(FilterBottomSheetDialogAction.APPLY)
            this.dismiss()
        }

    }


    /**
     * Tapping a category that is not yet selected first clears the current selection, so it
     * replaces the others. Tapping one that is already selected adds its id without clearing.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == FilterCategoryAdapter.FilterCategoryAdapterAction.ITEM_SELECTED) {
            val category = data as Category? ?: return
            if (!marketPlaceViewModel.isCategorySelectedWithId(category.id)) {
                marketPlaceViewModel.clearCategories()
            }
            marketPlaceViewModel.addCategoryId(category.id)
            refresh()
        }

    }

    /**
     * Rebuilds the widgets from the shared model. Its order matters: the size spinner adapter is
     * rebuilt before the stored size is looked up in the same array.
     */
    private fun refresh() {
        filterCategoryAdapter.notifyDataSetChanged()
        binding!!.dialogFilterSubcategoryTextView.text = marketPlaceViewModel.getSubCategoryText()
        val arrayForSelectedItems = marketPlaceViewModel.getSizeArrayForSelectedItems()
        // A new adapter is built on each refresh, because the size list comes from the currently
        // selected categories.
        val sizeSpinnerAdapter = SpinnerTextAdapter(requireActivity(), arrayForSelectedItems)
        binding!!.dialogFilterSizeSpinner.adapter = sizeSpinnerAdapter
        // A stored size id that matches an entry selects that entry's index.
        if (marketPlaceViewModel.sizeId.value!! != -1) {
            var size: Size? = null
            for (item in arrayForSelectedItems) {
                if (item.id == marketPlaceViewModel.sizeId.value!!) {
                    size = item
                    break
                }
            }
            val sizeIndex = arrayForSelectedItems.indexOf(size)
            binding!!.dialogFilterSizeSpinner.setSelection(sizeIndex, true)
        }
        // Resets the condition spinner to its first entry when no condition is chosen. The stored
        // condition is reselected when ConditionsLoaded arrives.
        if (marketPlaceViewModel.conditionId.value!! == -1) {
            binding!!.dialogFilterConditionSpinner.setSelection(0)
        }
        val sortArray = viewModel.getSortArray()

        // An entry matches only when both the sort field and the direction equal the stored
        // values. An empty sort field selects the first entry.
        if (marketPlaceViewModel.sortBy.value!! != "") {
            var sort: Sort? = null
            for (item in sortArray) {
                if (item.sortBy == marketPlaceViewModel.sortBy.value!! && item.sortDir == marketPlaceViewModel.sortDir.value) {
                    sort = item
                    break
                }
            }
            val sortIndex = sortArray.indexOf(sort)
            binding!!.dialogFilterSortSpinner.setSelection(sortIndex, true)
        } else {
            binding!!.dialogFilterSortSpinner.setSelection(0)
        }

        // Clamps the slider bounds to at least 0..1 and keeps valueFrom strictly below valueTo.
        // For example, bounds of 30 and 30 become 29..30, and -1 and 0.5 become 0..1.
        var minValue = marketPlaceViewModel.getMinPriceForSelectedItems().toFloat()
        var maxValue = marketPlaceViewModel.getMaxPriceForSelectedItems().toFloat()
        if (minValue < 0f) {
            minValue = 0f
        }
        if (maxValue < 1f) {
            maxValue = 1f
        }
        if (maxValue <= minValue) {
            minValue -= 1f
        }
        binding!!.dialogFilterPriceRangeSlider.valueFrom = minValue
        binding!!.dialogFilterPriceRangeSlider.valueTo = maxValue
        val minPrice = marketPlaceViewModel.minPrice.value!!
        // Both stored thumbs are restored only when the minimum lies above the floor and a maximum
        // is set below the ceiling. With bounds 10..200, stored 50/150 gives thumbs 50 and 150,
        // and stored 50/-1 gives 10 and 200.
        if (minPrice != -1.0) {
            if (minPrice > minValue) {
                val maxPrice = marketPlaceViewModel.maxPrice.value!!
                if (maxPrice != -1.0) {
                    if (maxPrice < maxValue) {
                        binding!!.dialogFilterPriceRangeSlider.setValues(
                                minPrice.toFloat(),
                                maxPrice.toFloat()
                        )
                    } else {
                        binding!!.dialogFilterPriceRangeSlider.setValues(minValue, maxValue)
                    }
                } else {
                    binding!!.dialogFilterPriceRangeSlider.setValues(minValue, maxValue)
                }
            } else {
                binding!!.dialogFilterPriceRangeSlider.setValues(minValue, maxValue)
            }
        } else {
            binding!!.dialogFilterPriceRangeSlider.setValues(minValue, maxValue)
        }
        // A null value leaves the switch unchecked.
        binding!!.dialogFilterFollowedUserSwitch.isChecked = marketPlaceViewModel.justFollowedUser.value?: false

    }

    /**
     * Must be called before the user taps Apply or the category row, or those actions reach no
     * listener.
     */
    fun setCallbackListener(
            callback: IBaseCallback
    ) {
        this.callback = callback
    }
}
