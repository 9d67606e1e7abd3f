/*
 * Shows FAQ groups in a list and opens a detail screen when a question is picked. onCreate
 * collects the view model's UI state, toggling the host activity's progress indicator, passing
 * loaded groups to the adapter and reporting errors. onCreateView inflates the binding and wires
 * the list, and onViewCreated pads the list for system insets and then asks the view model for the
 * groups. The adapter reports picks back through onAction, which loads the detail fragment into
 * whichever host activity is present.
 */
package com.welrolin.jncworld.ui.profiletab.faq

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
import androidx.recyclerview.widget.LinearLayoutManager

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Faq
import com.welrolin.jncworld.databinding.FragmentFaqBinding
import com.welrolin.jncworld.ui.adapter.FaqAdapter
import com.welrolin.jncworld.ui.adapter.FaqGroupAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.profiletab.faqdetail.FaqDetailFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment(), IBaseCallback {
    /**
     * Holds a value only between onCreateView and onDestroyView, so the non-null assertions below
     * rely on being called in that window.
     */
    private var binding: FragmentFaqBinding? = null
    private val viewModel: FaqViewModel by viewModel()
    /**
     * Built once per fragment instance and kept across view re-creation; passing this as the
     * callback routes item picks to onAction.
     */
    private val faqAdapter: FaqGroupAdapter by lazy { FaqGroupAdapter(activity as BaseActivity, this) }

    companion object {
        fun get() = FaqFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarted when it
            // is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { uiState ->
                        when (uiState) {
                            is FaqViewModel.FaqUiState.FaqGroupsLoaded -> {
                                getParentActivity().hideProgress()
                                faqAdapter.add(uiState.faqGroups)
                            }
                            FaqViewModel.FaqUiState.Initializing -> {
                                getParentActivity().hideProgress()
                            }
                            FaqViewModel.FaqUiState.Progress -> {
                                getParentActivity().showProgress()
                            }
                            is FaqViewModel.FaqUiState.Error -> {
                                getParentActivity().hideProgress()
                                getParentActivity().showError(uiState.thr)
                            }
                        }
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onDestroyView clears the binding, so a view recreated after returning from the back
        // stack is inflated and wired again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle safe areas
        val baseBottomPadding = binding!!.faqGroupRecyclerView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.systemGestures()
            )

            // The system-bar, cutout and gesture bottom inset is added to the original bottom
            // padding so the last rows can scroll clear of it. The other sides keep their current
            // padding.
            binding!!.faqGroupRecyclerView.setPadding(
                binding!!.faqGroupRecyclerView.paddingLeft,
                binding!!.faqGroupRecyclerView.paddingTop,
                binding!!.faqGroupRecyclerView.paddingRight,
                baseBottomPadding + safeArea.bottom
            )

            // Returned unconsumed so child views still receive the insets.
            insets
        }

        // Runs on every view creation, so coming back from the detail screen fetches the groups
        // again.
        viewModel.fetchFaqGroups()
    }

    override fun initLayout() {
        binding!!.faqBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.faqGroupRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.faqGroupRecyclerView.adapter = faqAdapter
        binding!!.faqGroupRecyclerView.isNestedScrollingEnabled = false
        binding!!.faqGroupRecyclerView.setHasFixedSize(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the old RecyclerView before the
        // binding is released.
        binding?.faqGroupRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the host as current each time it resumes, including when it
        // becomes visible again.
        getParentActivity().setCurrentFragment(this)
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            FaqAdapter.FaqAdapterAction.ITEM_SELECTED -> {
                // A null payload ends the action with nothing loaded.
                val item = (data as Faq?) ?: return
                // Any host other than MainActivity is cast to SellItemActivity and uses its own
                // loading method.
                if (activity is MainActivity) {
                    (activity as MainActivity).loadFragment(
                        FaqDetailFragment.get(item)
                    )
                } else {
                    (activity as SellItemActivity).loadSellFragment(FaqDetailFragment.get(item))
                }
            }
        }
    }
}
