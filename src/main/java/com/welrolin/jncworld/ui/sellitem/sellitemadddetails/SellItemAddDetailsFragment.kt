/*
 * Runs the item-details step of the sell flow. The user picks a category, a subcategory, an
 * optional sub-subcategory, a condition, a size or sizes, and optional extra text, then moves on
 * to the photo step. Spinner listeners write each choice into the shared SellItemViewModel and ask
 * this screen's own SellItemAddDetailsViewModel to load the next level. That model answers through
 * uiState, and the collector in onCreate turns each state into spinner contents, row visibility,
 * progress and error markers. Loading cascades: getCategories in onViewCreated yields categories,
 * restoring a saved category fires its listener, and that listener loads subcategories. Business
 * users get an editable size-and-quantity list instead of a single size spinner.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemadddetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.databinding.FragmentSellItemDetailsBinding
import com.welrolin.jncworld.ui.adapter.SizeAndQuantityAdapter
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.modal.InfoBottomSheetDialog
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingFragment
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own IBaseCallback, so the size adapter reports actions back through
 * onAction. The binding exists only between onCreateView and onDestroyView, while the lazy size
 * adapter and conditionsInfo last as long as the fragment.
 */
class SellItemAddDetailsFragment : BaseFragment(), IBaseCallback {

    companion object {
        /**
         * Builds a fresh instance with no arguments; saved choices are read back from the shared
         * SellItemViewModel instead of from a Bundle.
         */
        fun get(): SellItemAddDetailsFragment {
            return SellItemAddDetailsFragment()
        }
    }

    /**
     * Every binding!! in this class assumes the view currently exists; onDestroyView resets this
     * to null.
     */
    private var binding: FragmentSellItemDetailsBinding? = null

    /**
     * Scoped to this fragment; it loads option lists, validates the form and reports results only
     * through uiState.
     */
    private val viewModel by viewModel<SellItemAddDetailsViewModel>()
    /**
     * Shared with the host activity, so selections made here survive leaving and re-entering this
     * step and are visible to the other sell steps.
     */
    private val sellItemViewModel by sharedViewModel<SellItemViewModel>()

    /**
     * Created on first use and kept for the fragment's lifetime, so it keeps its rows across view
     * recreation. The host must be a SellItemActivity or the cast throws. Passing this makes the
     * adapter's actions arrive in onAction.
     */
    private val sizeAndQuantityAdapter by lazy { SizeAndQuantityAdapter((activity as SellItemActivity), sellItemViewModel, this) }

    /**
     * Holds the text from the last ConditionsAndCategoriesLoaded state; the condition info dialog
     * shows whatever is stored here when the icon is tapped.
     */
    private var conditionsInfo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collects only while the fragment is at least STARTED and stops below that. STARTED comes
        // after onCreateView, so the binding!! calls inside find an inflated view.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == SellItemAddDetailsViewModel.SellItemAddDetailsUiState.Initializing) {
                        (activity as SellItemActivity).hideProgress()

                        // Initializing undoes every marker set by the field error states below: it
                        // hides all six error texts and puts the grey background back.
                        binding!!.sellItemAddDetailsCategoryErrorTextView.visibility = View.GONE
                        binding!!.sellItemAddDetailsSubcategoryErrorTextView.visibility = View.GONE
                        binding!!.sellItemAddDetailsSubsubcategoryErrorTextView.visibility = View.GONE
                        binding!!.sellItemAddDetailsSizeErrorTextView.visibility = View.GONE
                        binding!!.sellItemAddDetailsConditionErrorTextView.visibility = View.GONE
                        binding!!.sellItemAddDetailsAdditionalInformationErrorTextView.visibility = View.GONE

                        binding!!.sellItemAddDetailsCategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemAddDetailsSubcategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemAddDetailsSubsubcategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemAddDetailsSizeSpinner.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemAddDetailsConditionSpinner.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemAddDetailsAdditionalInformationEditText.setBackgroundResource(R.drawable.bg_edit_text_grey)

                    } else if (uiState == SellItemAddDetailsViewModel.SellItemAddDetailsUiState.Progress) {
                        (activity as SellItemActivity).showProgress()

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.ConditionsAndCategoriesLoaded) {
                        (activity as SellItemActivity).hideProgress()

                        // Setting a new adapter replaces the spinner's items.
                        binding!!.sellItemAddDetailsCategorySpinner.adapter =
                            SpinnerTextAdapter(
                                requireActivity(),
                                uiState.categories
                            )
                        // Restores the saved category. For example, with a stored categoryId of 7
                        // and category ids [3, 7, 9], firstOrNull finds the item with id 7 and
                        // indexOf gives 1. Selecting position 1 then fires the category listener,
                        // which reloads subcategories.
                        if (sellItemViewModel.categoryId.value != -1) {
                            binding!!.sellItemAddDetailsCategorySpinner.setSelection(
                                uiState.categories.indexOf(
                                    uiState.categories.firstOrNull { it.id == sellItemViewModel.categoryId.value }
                                ), true
                            )
                        }

                        // Kept for the condition info dialog opened from initLayout.
                        conditionsInfo = uiState.conditionsInfo

                        binding!!.sellItemAddDetailsConditionSpinner.adapter =
                            SpinnerTextAdapter(requireActivity(), uiState.conditions)

                        // Matches by the stored condition's id rather than by object equality,
                        // because the list holds freshly loaded objects.
                        if (sellItemViewModel.condition.value != null) {
                            binding!!.sellItemAddDetailsConditionSpinner.setSelection(
                                uiState.conditions.indexOf(
                                    uiState.conditions.firstOrNull { it.id == sellItemViewModel.condition.value!!.id }
                                ), true
                            )
                        }

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SubCategoriesLoaded) {
                        (activity as SellItemActivity).hideProgress()

                        // Initially hidden by initLayout and revealed only once subcategories
                        // arrive.
                        binding!!.sellItemAddDetailsSubcategoryLayout.visibility = View.VISIBLE

                        binding!!.sellItemAddDetailsSubcategorySpinner.adapter =
                            SpinnerTextAdapter(
                                requireActivity(),
                                uiState.categories
                            )

                        // Restoring this selection fires the subcategory listener, which in turn
                        // loads sub-subcategories and sizes.
                        if (sellItemViewModel.subCategoryId.value != -1) {
                            binding!!.sellItemAddDetailsSubcategorySpinner.setSelection(
                                uiState.categories.indexOf(
                                    uiState.categories.firstOrNull { it.id == sellItemViewModel.subCategoryId.value }
                                ), true
                            )
                        }
                        // isBusinessUser must hold a value by now, otherwise the !! throws. The
                        // same test in initLayout decides which size widget gets wired.
                        if (!sellItemViewModel.isBusinessUser.value!!) {
                            binding!!.sellItemAddDetailsSizeLayout.visibility = View.VISIBLE

                            binding!!.sellItemAddDetailsSizeSpinner.adapter =
                                SpinnerTextAdapter(requireActivity(), uiState.sizes)

                            // Only the first stored size is restored into the single spinner,
                            // matched by its sizeId against each loaded size's id.
                            if (!sellItemViewModel.sizes.value.isNullOrEmpty()) {
                                binding!!.sellItemAddDetailsSizeSpinner.setSelection(
                                    uiState.sizes.indexOf(
                                        uiState.sizes.firstOrNull { it.id == sellItemViewModel.sizes.value!![0].sizeId }
                                    ), true
                                )
                            }
                        } else {
                            // Business users see the multi-row size list; the loaded sizes are
                            // handed to the adapter, followed by a full refresh.
                            binding!!.sellItemAddDetailsSizesLayout.visibility = View.VISIBLE

                            sizeAndQuantityAdapter.add(uiState.sizes)
                            sizeAndQuantityAdapter.notifyDataSetChanged()
                        }

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SubSubCategoriesLoaded) {
                        (activity as SellItemActivity).hideProgress()

                        // A null or empty list hides the row, so a spinner filled for an earlier
                        // subcategory is not left on screen.
                        if (uiState.categories.isNullOrEmpty()) {
                            binding!!.sellItemAddDetailsSubsubcategoryLayout.visibility = View.GONE
                        } else {
                            binding!!.sellItemAddDetailsSubsubcategoryLayout.visibility = View.VISIBLE

                            binding!!.sellItemAddDetailsSubsubcategorySpinner.adapter =
                                SpinnerTextAdapter(requireActivity(), uiState.categories)

                            if (sellItemViewModel.subSubCategoryId.value != -1) {
                                binding!!.sellItemAddDetailsSubsubcategorySpinner.setSelection(
                                    uiState.categories.indexOf(
                                        uiState.categories.firstOrNull { it.id == sellItemViewModel.subSubCategoryId.value }
                                    ), true
                                )
                            }
                        }

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SizesLoaded) {
                        (activity as SellItemActivity).hideProgress()

                        // Same handling as the size part of SubCategoriesLoaded, for sizes that
                        // arrive in their own state after a subcategory is picked.
                        if (!sellItemViewModel.isBusinessUser.value!!) {
                            binding!!.sellItemAddDetailsSizeLayout.visibility = View.VISIBLE

                            binding!!.sellItemAddDetailsSizeSpinner.adapter =
                                SpinnerTextAdapter(requireActivity(), uiState.sizes)

                            if (!sellItemViewModel.sizes.value.isNullOrEmpty()) {
                                binding!!.sellItemAddDetailsSizeSpinner.setSelection(
                                    uiState.sizes.indexOf(
                                        uiState.sizes.firstOrNull { it.id == sellItemViewModel.sizes.value!![0].sizeId }
                                    ), true
                                )
                            }
                        } else {

                            binding!!.sellItemAddDetailsSizesLayout.visibility = View.VISIBLE

                            sizeAndQuantityAdapter.add(uiState.sizes)
                            sizeAndQuantityAdapter.notifyDataSetChanged()
                        }

                    } else if (uiState == SellItemAddDetailsViewModel.SellItemAddDetailsUiState.Next) {
                        (activity as SellItemActivity).hideProgress()

                        (activity as SellItemActivity).loadSellFragment(
                            SellItemUploadPhotosFragment.get()
                        )

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.Error) {
                        (activity as SellItemActivity).hideProgress()

                        (activity as SellItemActivity).showError(uiState.thr)

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.CategoryError) {
                        (activity as SellItemActivity).hideProgress()

                        // Each error state marks only its own field. Markers from earlier error
                        // states remain until an Initializing state clears them all.
                        binding!!.sellItemAddDetailsCategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsCategoryErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemAddDetailsCategoryErrorTextView.text = uiState.error

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SubCategoryError) {
                        (activity as SellItemActivity).hideProgress()

                        binding!!.sellItemAddDetailsSubcategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsSubcategoryErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemAddDetailsSubcategoryErrorTextView.text = uiState.error

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SubSubCategoryError) {
                        (activity as SellItemActivity).hideProgress()

                        binding!!.sellItemAddDetailsSubsubcategorySpinnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsSubsubcategoryErrorTextView.visibility =
                            View.VISIBLE
                        binding!!.sellItemAddDetailsSubsubcategoryErrorTextView.text = uiState.error

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.ConditionError) {
                        (activity as SellItemActivity).hideProgress()

                        binding!!.sellItemAddDetailsConditionSpinner.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsConditionErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemAddDetailsConditionErrorTextView.text = uiState.error

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.SizeError) {
                        (activity as SellItemActivity).hideProgress()

                        binding!!.sellItemAddDetailsSizeSpinner.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsSizeErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemAddDetailsSizeErrorTextView.text = uiState.error

                    } else if (uiState is SellItemAddDetailsViewModel.SellItemAddDetailsUiState.AdditionalInformationError) {
                        (activity as SellItemActivity).hideProgress()

                        binding!!.sellItemAddDetailsAdditionalInformationEditText.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemAddDetailsAdditionalInformationErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemAddDetailsAdditionalInformationErrorTextView.text = uiState.error

                    }
                }
            }
        }
    }

    /**
     * Inflates and wires listeners only when no binding exists. Because onDestroyView clears the
     * binding, each new view gets a fresh inflation followed by one call to initLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sell_item_details, container, false
            )

            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once before the listener is installed, so repeated inset dispatches add to the
        // original value instead of piling up. For example, a base padding of 16 with a bottom bar
        // inset of 48 gives 64 on every dispatch, not 64, then 112.
        val initialBottomPadding = binding!!.sellItemAddDetailsScrollContainerLayout.paddingBottom
        // Bottom insets from cutouts, system bars and gesture areas are merged, so the scroll
        // content can scroll clear of whichever reaches highest.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val barInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            binding!!.sellItemAddDetailsScrollContainerLayout.setPadding(
                binding!!.sellItemAddDetailsScrollContainerLayout.paddingLeft,
                binding!!.sellItemAddDetailsScrollContainerLayout.paddingTop,
                binding!!.sellItemAddDetailsScrollContainerLayout.paddingRight,
                initialBottomPadding + barInsets.bottom
            )

            // Returns the insets unconsumed so child views still receive them.
            windowInsets
        }

        // Starts the loading cascade each time a view is created, which also reapplies any choices
        // saved in the shared model.
        viewModel.getCategories()
    }

    /**
     * Hides every dependent row until its data loads, then attaches one listener per input. The
     * size wiring depends on the user type at this moment.
     */
    override fun initLayout() {
        binding!!.sellItemAddDetailsSubcategoryLayout.visibility = View.GONE
        binding!!.sellItemAddDetailsSubsubcategoryLayout.visibility = View.GONE
        binding!!.sellItemAddDetailsSizeLayout.visibility = View.GONE
        binding!!.sellItemAddDetailsSizesLayout.visibility = View.GONE

        // Runs before the TextWatcher is attached, so putting back the saved text does not write
        // it back into the shared model or update the counter.
        binding!!.sellItemAddDetailsAdditionalInformationEditText.setText(sellItemViewModel.additionalInformation.value)

        binding!!.sellItemAddDetailsCloseButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        binding!!.sellItemAddDetailsCategorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Entries whose itemId is -1 are skipped, so choosing one neither stores a
                // category nor triggers loading.
                if (parent?.getItemAtPosition(position) != null) {
                    (parent.getItemAtPosition(position) as IAdapterItem).apply {
                        if (this.itemId != -1) {
                            sellItemViewModel.setCategoryId(this.itemId)
                            // The chosen id is saved first, so the shared model already holds it
                            // when the subcategory results come back.
                            viewModel.getSubCategories(this.itemId)
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding!!.sellItemAddDetailsSubcategorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent?.getItemAtPosition(position) != null) {
                    (parent.getItemAtPosition(position) as IAdapterItem).apply {
                        if (this.itemId != -1) {
                            // One subcategory choice starts two loads, which answer separately as
                            // SubSubCategoriesLoaded and SizesLoaded.
                            sellItemViewModel.setSubCategoryId(this.itemId)
                            viewModel.getSubSubCategories(this.itemId)
                            viewModel.getSizes(this.itemId)
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding!!.sellItemAddDetailsSubsubcategorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Unlike the category and subcategory spinners, there is no -1 check here, so any
                // item's itemId, -1 included, is stored.
                if (parent?.getItemAtPosition(position) != null) {
                    sellItemViewModel.setSubSubCategoryId((parent.getItemAtPosition(position) as IAdapterItem).itemId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Non-business users pick exactly one size from a spinner; selecting an item whose itemId
        // is not -1 stores it as the size.
        if (!sellItemViewModel.isBusinessUser.value!!) {
            binding!!.sellItemAddDetailsSizeSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (parent?.getItemAtPosition(position) != null) {
                        (parent.getItemAtPosition(position) as IAdapterItem).apply {
                            if (this.itemId != -1) {
                                // Items in this spinner come from the sizes lists, and the cast
                                // requires them to be Size instances.
                                sellItemViewModel.setSize(this as Size)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        } else {
            // Business users manage several sizes through the shared lazy adapter, which keeps its
            // rows when the view is rebuilt.
            binding!!.sellItemAddDetailsSizesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding!!.sellItemAddDetailsSizesRecyclerView.adapter = sizeAndQuantityAdapter

            // Nested scrolling is off and the size may change, so the list grows inside the outer
            // scroll container instead of scrolling by itself.
            binding!!.sellItemAddDetailsSizesRecyclerView.isNestedScrollingEnabled = false
            binding!!.sellItemAddDetailsSizesRecyclerView.setHasFixedSize(false)

            binding!!.sellItemAddDetailsAddSizeButton.setOnClickListener {
                // Each tap asks the adapter for one more row.
                sizeAndQuantityAdapter.addItem()
            }
        }

        binding!!.sellItemAddDetailsConditionSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent?.getItemAtPosition(position) != null) {
                    // No -1 filter here: whatever Condition sits at the chosen position is stored.
                    sellItemViewModel.setCondition((parent.getItemAtPosition(position) as Condition))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding!!.sellItemAddDetailsAdditionalInformationEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Keeps the shared model in step with every edit, so the text survives leaving and
                // coming back to this step.
                sellItemViewModel.setAdditionalInformation(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the live length against 200. For example, 37 typed characters read 37/200.
                // Nothing here stops input past 200.
                binding!!.sellItemAddDetailsAdditionalInformationCountTextView.text = "${s.length}/200"
            }
        })


        // Returns to the landing step; choices already stored in the shared model are kept.
        binding!!.sellItemAddDetailsBackButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(
                SellItemLandingFragment.get()
            )
        }

        // All choices are passed to the screen's view model for validation, and the result comes
        // back as either field error states or Next. The !! calls require each of those shared
        // values to hold a value. The extra text is read straight from the field rather than from
        // the shared model.
        binding!!.sellItemAddDetailsNextButton.setOnClickListener {
            viewModel.next(
                sellItemViewModel.categoryId.value!!,
                sellItemViewModel.subCategoryId.value!!,
                sellItemViewModel.subSubCategoryId.value!!,
                if (sellItemViewModel.condition != null) sellItemViewModel.condition.value else null,
                sellItemViewModel.sizes.value!!,
                binding!!.sellItemAddDetailsAdditionalInformationEditText.text.toString()
            )
        }

        // Shows the condition explanation that came with the last load, under a fixed title and
        // icon.
        binding!!.sellItemAddDetailsConditionInfoImageView.setOnClickListener {
            val bottomSheetInfoDialog = InfoBottomSheetDialog()
            bottomSheetInfoDialog.arguments = Bundle().apply {
                putInt("icon", R.drawable.ic_info_circle)
                putString("title", getString(R.string.item_condition_information_title))
                putString("message", conditionsInfo)
            }
            bottomSheetInfoDialog.show(childFragmentManager, "BottomSheetInfoDialog")
        }
    }

    /**
     * Only SELECT_DIFFERENT_SIZE is handled; it opens an error sheet with a message about choosing
     * the same size twice. All other actions and any data are ignored.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == SizeAndQuantityAdapter.SizeAndQuantityAdapterAction.SELECT_DIFFERENT_SIZE) {
            val bottomSheetInfoDialog = InfoBottomSheetDialog()
            bottomSheetInfoDialog.arguments = Bundle().apply {
                putString("title", getString(R.string.error_default_title))
                putString("message", getString(R.string.error_sell_item_same_size_selected))
            }
            bottomSheetInfoDialog.show(childFragmentManager, "BottomSheetInfoDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter before the binding is dropped lets the destroyed RecyclerView go,
        // since the lazy adapter lives on with the fragment.
        binding?.sellItemAddDetailsSizesRecyclerView?.adapter = null
        binding = null
    }

    /**
     * Registers this screen as the activity's current sell step each time it comes to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        (activity as SellItemActivity).setCurrentSellFragment(this)
    }
}
