/*
 * Runs the first step of selling an item, where the user enters a title and a description, sees
 * live character counters and gets validation errors. Typed text goes into the SellItemViewModel
 * shared with the host activity. The local SellItemLandingViewModel checks the fields when Next is
 * tapped and emits UI states, which onCreate collects to show errors or move to the details step.
 * The binding is inflated and wired once per view in onCreateView and cleared in onDestroyView.
 * onResume registers this fragment with SellItemActivity, which also loads the FAQ and the next
 * step.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemlanding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentSellItemLandingBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsFragment
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingViewModel.SellItemLandingUiState.DescriptionError
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingViewModel.SellItemLandingUiState.Initializing
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingViewModel.SellItemLandingUiState.Next
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingViewModel.SellItemLandingUiState.TitleError
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SellItemLandingFragment : BaseFragment() {

    /**
     * Built directly on first use, so each fragment instance gets its own validator, unlike the
     * activity-scoped model below.
     */
    private val viewModel: SellItemLandingViewModel by lazy { SellItemLandingViewModel() }

    /**
     * Shared with the host activity through Koin, so the title and description persist while
     * moving between sell steps.
     */
    private val sellItemViewModel: SellItemViewModel by sharedViewModel()

    /**
     * Nullable because onDestroyView clears it; every binding!! below assumes a view currently
     * exists.
     */
    private var binding: FragmentSellItemLandingBinding? = null

    companion object {
        fun get(): SellItemLandingFragment {
            return SellItemLandingFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, which is after
            // onViewCreated, so the binding is set whenever a state arrives here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == Initializing) {
                        // Initializing clears both errors; note that the title background lives on
                        // the inner layout, while the description background is on the EditText
                        // itself.
                        binding!!.sellItemLandingTitleErrorTextView.visibility = View.GONE
                        binding!!.sellItemLandingDescriptionErrorTextView.visibility = View.GONE
                        binding!!.sellItemLandingTitleInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        binding!!.sellItemLandingDescriptionEditText.setBackgroundResource(R.drawable.bg_edit_text_grey)
                    } else if (uiState == Next) {
                        (activity as SellItemActivity).loadSellFragment(
                            SellItemAddDetailsFragment.get()
                        )
                    } else if (uiState is TitleError) {
                        // TitleError marks only the title field, so an earlier description error
                        // stays visible until Initializing resets both.
                        binding!!.sellItemLandingTitleInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemLandingTitleErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemLandingTitleErrorTextView.text = uiState.error
                    } else if (uiState is DescriptionError) {
                        binding!!.sellItemLandingDescriptionEditText.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        binding!!.sellItemLandingDescriptionErrorTextView.visibility = View.VISIBLE
                        binding!!.sellItemLandingDescriptionErrorTextView.text = uiState.error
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
        // The check is true on first creation and after onDestroyView, so each new view hierarchy
        // gets a fresh inflation.
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentSellItemLandingBinding?>(
                inflater, R.layout.fragment_sell_item_landing,
                container,
                false
            )
            // Wiring happens only right after inflation, so listeners are never attached twice to
            // the same views.
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The original padding is captured once so each inset dispatch adds to it rather than to
        // the last result: with 16 base and a 48 inset, repeated dispatches stay at 64 instead of
        // growing.
        val initialPaddingBottom = binding!!.sellItemLandingScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val safeArea = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.systemGestures()
            )
            binding!!.sellItemLandingScrollContainerLayout.setPadding(
                binding!!.sellItemLandingScrollContainerLayout.paddingLeft,
                binding!!.sellItemLandingScrollContainerLayout.paddingTop,
                binding!!.sellItemLandingScrollContainerLayout.paddingRight,
                initialPaddingBottom + safeArea.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    override fun initLayout() {

        // Prefilled from the shared model so returning to this step shows earlier input; the
        // watchers are added afterwards, so this prefill does not call setTitle or setDescription.
        binding!!.sellItemLandingTitleEditText.setText(sellItemViewModel.title.value)
        binding!!.sellItemLandingDescriptionEditText.setText(sellItemViewModel.description.value)

        // Assumes the shared title and description are never null; the counters show length
        // against 80 and 200, so "Chair" shows 5/80, but nothing here stops longer input.
        binding!!.sellItemLandingTitleCountTextView.text = "${sellItemViewModel.title.value!!.length}/80"
        binding!!.sellItemLandingDescriptionCountTextView.text = "${sellItemViewModel.description.value!!.length}/200"

        binding!!.sellItemLandingCloseButton.setOnClickListener { (activity as SellItemActivity).finish() }

        binding!!.sellItemLandingTitleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Uses the whole new text's length, so pastes and deletions update the counter
                // correctly.
                binding!!.sellItemLandingTitleCountTextView.text = "${s.length}/80"
            }

            override fun afterTextChanged(s: Editable) {
                // Keeps the shared model in step with every edit, so later steps read the latest
                // title.
                sellItemViewModel.setTitle(s.toString())
            }
        })

        binding!!.sellItemLandingDescriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding!!.sellItemLandingDescriptionCountTextView.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable) {
                sellItemViewModel.setDescription(s.toString())
            }
        })

        binding!!.sellItemLandingHowToSellButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(
                FaqFragment.get()
            )
        }

        binding!!.sellItemLandingBackButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        // Validation uses the fields' current text; its result comes back only through the uiState
        // collector in onCreate.
        binding!!.sellItemLandingNextButton.setOnClickListener {
            viewModel.next(
                binding!!.sellItemLandingTitleEditText.text.toString(),
                binding!!.sellItemLandingDescriptionEditText.text.toString()
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views and forces onCreateView to inflate and
        // rewire a new layout.
        binding = null
    }

    override fun onResume() {
        // Registers on every resume so the activity always tracks the visible sell step.
        super.onResume()
        (activity as SellItemActivity).setCurrentSellFragment(this)
    }

}
