/*
 * Lets the user report an item, a client profile or a review. The companion factory packs the
 * target ids and a reason type into the arguments, and onCreate reads them and hands them to
 * ReportViewModel. onCreate then collects the view model's uiState to drive the progress
 * indicator, error views, the reason spinner and a success dialog. onCreateView builds the binding
 * and wires the listeners, and onViewCreated asks for the reason list. A spinner selection stores
 * a reason id in the view model, and submit sends the description text, so reporting relies on
 * both going through ReportViewModel.
 */
package com.welrolin.jncworld.ui.profiletab.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.databinding.FragmentReportBinding
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment : BaseFragment() {

    companion object {

        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_CLIENT_ID = "arg_client_id"
        const val ARG_REVIEW_ID = "arg_review_id"
        const val ARG_REASON_TYPE = "arg_reason_type"

        /**
         * Targets that don't apply are expected as -1. For example, get(5, -1, -1, type) reports
         * item 5 and keeps the layout's default title.
         */
        fun get(itemId: Int, clientId: Int, reviewId: Int, type: String): ReportFragment {
            return ReportFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ITEM_ID, itemId)
                    putInt(ARG_CLIENT_ID, clientId)
                    putInt(ARG_REVIEW_ID, reviewId)
                    putString(ARG_REASON_TYPE, type)
                }
            }
        }

    }

    private val viewModel: ReportViewModel by viewModel()

    /**
     * Falls back to the item reason type until onCreate reads the arguments, and also when the
     * argument key is missing.
     */
    private var reasonType = EReasonType.item.value

    /**
     * A value of -1 means no client target; initLayout checks this to pick the title.
     */
    private var clientId: Int = -1

    private var itemId: Int = -1

    private var reviewId: Int = -1

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access assumes the view
     * currently exists.
     */
    var binding: FragmentReportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments at all. That failure shows a
        // toast and pops the fragment, while missing keys just fall back to the defaults.
        runCatching {
            reasonType = requireArguments().getString(ARG_REASON_TYPE, EReasonType.item.value)
            clientId = requireArguments().getInt(ARG_CLIENT_ID, -1)
            itemId = requireArguments().getInt(ARG_ITEM_ID, -1)
            reviewId = requireArguments().getInt(ARG_REVIEW_ID, -1)
        }.onSuccess {
            viewModel.setupReview(itemId, clientId, reviewId, reasonType)
        }.onFailure {
            Toast.makeText(parent, "Error on item id loading from arguments.", Toast.LENGTH_SHORT).show()
            parentFragmentManager.popBackStack()
        }
        // Launched in onCreate but only runs while the fragment is at least STARTED, which comes
        // after onCreateView has set the binding.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        ReportViewModel.ReportUiState.Progress -> parent.showProgress()
                        ReportViewModel.ReportUiState.Initializing -> {
                            // Resets both error labels and the description background to their
                            // normal look, undoing what DescriptionError set.
                            binding!!.reportDescriptionErrorTextView.visibility = View.GONE
                            binding!!.reportReasonErrorTextView.visibility = View.GONE
                            binding!!.reportDescriptionLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                            parent.hideProgress()
                        }
                        ReportViewModel.ReportUiState.ReportSuccess -> {
                            parent.hideProgress()
                            parent.showInfoDialog(
                                title = getString(R.string.dialog_report_send_success_title),
                                message = getString(R.string.dialog_report_send_success_description),
                                callback =
                                object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                        // Only an action equal to 1 closes the report screen; any
                                        // other dialog action leaves it open.
                                        if (action == 1) {
                                            parentFragmentManager.popBackStack()
                                        }
                                    }
                                },
                            )
                        }
                        is ReportViewModel.ReportUiState.ReasonLoaded -> {
                            parent.hideProgress()
                            // A new adapter is built for each ReasonLoaded state. The spinner's
                            // selection listener then reports the selected reason to the view
                            // model.
                            binding!!.reportReasonSpinner.adapter =
                                SpinnerTextAdapter(
                                    requireActivity(),
                                    items = it.items,
                                )
                        }

                        is ReportViewModel.ReportUiState.Error -> {
                            parent.hideProgress()
                            parent.showError(it.thr)
                        }

                        is ReportViewModel.ReportUiState.DescriptionError -> {
                            parent.hideProgress()
                            // Shows the view model's message and switches the description box to
                            // the error background until Initializing resets it.
                            binding!!.reportDescriptionErrorTextView.visibility = View.VISIBLE
                            binding!!.reportDescriptionErrorTextView.text = it.error
                            binding!!.reportDescriptionLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        parent.setCurrentFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only when no binding exists. Because onDestroyView clears it, a view recreated
        // from the back stack is inflated again and its listeners are wired again.
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_report,
                    container,
                    false,
                )
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack fetches the reasons again.
        viewModel.getReportReasons()
    }

    override fun initLayout() {
        // The review check runs second, so it wins when both ids are set. For example, clientId 3
        // and reviewId 7 give the review title, and both -1 keep the layout's title.
        if (clientId != -1) {
            binding!!.reportTitleTextView.text = getString(R.string.button_report_profile)
        }
        if (reviewId != -1) {
            binding!!.reportTitleTextView.text = getString(R.string.button_report_review)
        }
        binding!!.reportDescriptionErrorTextView.visibility = View.GONE
        binding!!.reportReasonErrorTextView.visibility = View.GONE
        binding!!.reportBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.reportSubmitButton.setOnClickListener {
            // Sends the current description text; the reason id was already stored through the
            // spinner listener.
            viewModel.report(binding!!.reportDescriptionEditText.text.toString())
        }
        binding!!.reportDescriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the live length against 200, for example "12/200" after twelve characters.
                // Nothing here stops longer input.
                binding!!.reportDescriptionCharacterCountTextView.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding!!.reportReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected adapter entry is read as an IAdapterItem, and its itemId becomes
                // the chosen reason.
                val clickedItem = parent?.getItemAtPosition(position) as IAdapterItem
                viewModel.setReasonId(clickedItem.itemId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing here
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy isn't kept alive while the
        // fragment waits on the back stack.
        binding = null
    }

}
