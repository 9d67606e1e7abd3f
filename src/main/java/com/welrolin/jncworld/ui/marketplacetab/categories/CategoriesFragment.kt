/*
 * Shows a three-level expandable list of categories from the shared marketplace view model, lets
 * the user pick categories, and sends the picked ids back when the view is torn down.
 * onViewCreated builds the tree under a placeholder root. The top level holds the selected
 * categories of the category type, or every main category when none are selected; each has its
 * subcategories and their subcategories beneath it. Item taps reach onAction through the callback
 * handed to the adapter, which records the id on the shared model and redraws. Progress and errors
 * from the fragment's own view model go to the parent while the fragment is started.
 */
package com.welrolin.jncworld.ui.marketplacetab.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.adriankuta.expandable_recyclerview.ExpandableTreeNode
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ECategoryType
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.databinding.FragmentCategoiresBinding
import com.welrolin.jncworld.ui.adapter.ExpandableCategoryAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 * Use the [CategoriesFragment.get] factory method to
 * create an instance of this fragment.
 *
 */
class CategoriesFragment : BaseFragment(), IBaseCallback {
    /**
     * onCreateView inflates only while this is null, and onDestroyView clears it, so each new view
     * gets a fresh binding and a single initLayout pass.
     */
    private var binding: FragmentCategoiresBinding? = null
    private val viewModel: CategoriesViewModel by viewModel()
    private val marketplaceViewModel: MarketplaceViewModel by sharedViewModel()
    /**
     * Lazy so the adapter is built on first use, once the fragment is attached and its activity
     * can be cast; it gets the same shared marketplace view model this fragment updates.
     */
    private val expandableCategoryAdapter by lazy {
        ExpandableCategoryAdapter(activity as BaseActivity, this, marketplaceViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the fragment lifecycle rather than the view lifecycle, and it
        // restarts on every start. Initializing hides progress, Progress shows it, and Error hides
        // it and shows the throwable; any other state is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        CategoriesViewModel.FaqUiState.Initializing -> parent.hideProgress()
                        CategoriesViewModel.FaqUiState.Progress -> parent.showProgress()
                        is CategoriesViewModel.FaqUiState.Error -> {
                            parent.hideProgress()
                            parent.showError(uiState.thr)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentCategoiresBinding>(
                inflater, R.layout.fragment_categoires, container, false
            )
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, outside the listener, so every inset pass adds to the layout's own padding
        // rather than to the last result. For example, a base of 16 plus a bottom inset of 48
        // gives 64 on each pass, not 112 on the second.
        val basePaddingBottom = binding!!.categoriesRecyclerView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )

            // Apply the bottom inset as extra padding to the list.
            binding!!.categoriesRecyclerView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, basePaddingBottom + safeArea.bottom)
            }

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Create the root node with a dummy Category
        val dummyCategory = Category(1, null, Image(1, ""), "", "", 0.0, 0.0, null, null)
        // The placeholder only gives the tree one root to hang the top-level categories on.
        val root: ExpandableTreeNode<Category?> = ExpandableTreeNode<Category?>(dummyCategory)

        // Populate the tree structure
        var categories = marketplaceViewModel.getSelectedCategoriesForType(ECategoryType.category)
        if (categories.isEmpty()) {
            categories = marketplaceViewModel.mainCategoryArray
        }
        categories.forEach { category ->
            val mainNode = root.child(category) as ExpandableTreeNode<Category?>
            // A lone top-level category starts expanded; with two or more, all start collapsed.
            mainNode.setExpanded(categories.size == 1)
            val subCategories = marketplaceViewModel.getSubCategoriesForCategoryId(category, false)
            subCategories.forEach { subCategory ->
                val subNode = mainNode.child(subCategory) as ExpandableTreeNode<Category?>
                subNode.setExpanded(false)
                val subSubCategories =
                    marketplaceViewModel.getSubCategoriesForCategoryId(subCategory, true)
                // Third-level nodes get no children, so the tree never goes deeper than three
                // levels below the root.
                subSubCategories.forEach { subSubCategory ->
                    subNode.child(subSubCategory)
                }
            }
        }

        // Set the tree structure to the adapter
        expandableCategoryAdapter.setTree(root)
    }

    override fun initLayout() {
        binding!!.apply {
            categoriesBackButton.setOnClickListener {
                this@CategoriesFragment.parentFragmentManager.popBackStack()
            }
            // The selection is cleared before leaving, so the result published in onDestroyView
            // reflects the cleared state.
            categoriesClearButton.setOnClickListener {
                marketplaceViewModel.clearCategories()
                expandableCategoryAdapter.notifyDataSetChanged()
                this@CategoriesFragment.parentFragmentManager.popBackStack()
            }
            categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            categoriesRecyclerView.adapter = expandableCategoryAdapter
            categoriesRecyclerView.isNestedScrollingEnabled = false
            categoriesRecyclerView.setHasFixedSize(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is sent on every view teardown, including the back button, and it reaches any
        // listener registered for this key on the parent fragment manager.
        setFragmentResult(
            "categories_fragment_key", bundleOf(
                "selected_categories" to marketplaceViewModel.getSelectedCategoryIdArray()
            )
        )
        // The adapter lives in the lazy field beyond the view, so detaching it lets the old
        // RecyclerView be released.
        binding?.categoriesRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The fragment registers itself as current on each resume, including when returning from
        // another screen.
        parent.setCurrentFragment(this)
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            ExpandableCategoryAdapter.ExpandableCategoryAdapterAction.ITEM_SELECTED -> {
                // A null payload ends the action with no change to the selection.
                val category = data as Category? ?: return
                marketplaceViewModel.addCategoryId(category.id)
                expandableCategoryAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun get() = CategoriesFragment()
    }
}
