/*
 * Shows a client's reviews as a paged list, driven by the states that ReviewsViewModel emits.
 * onCreate reads the client id and starts collecting uiState, and onViewCreated asks the view
 * model to fetch reviews for that id. A scroll listener requests the next page when the last item
 * becomes fully visible. isPaginationOn blocks repeat requests until a loaded or error state
 * arrives. Adapter actions come back through onAction, which opens a profile or a report dialog
 * that leads to a report screen.
 */
package com.welrolin.jncworld.ui.profiletab.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.databinding.FragmentReviewsBinding
import com.welrolin.jncworld.ui.adapter.ReviewAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.modal.ReportBottomSheetDialog
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewsFragment : BaseFragment(), IBaseCallback {

    private val viewModel by viewModel<ReviewsViewModel>()

    /**
     * Built on first use; the cast makes a host activity that is not a BaseActivity throw here.
     */
    private val reviewAdapter: ReviewAdapter by lazy {
        ReviewAdapter(activity as BaseActivity, this)
    }

    private var binding: FragmentReviewsBinding? = null
    /**
     * Stays -1 when no id was stored, and fetchReviews then receives -1.
     */
    private var clientId: Int = -1
    /**
     * True from a pagination request until the next ReviewsLoaded or Error state, so repeated
     * scroll callbacks at the bottom call onPaginate only once.
     */
    private var isPaginationOn: Boolean = false
    /**
     * The last ReviewsLoaded object handled. It is compared by identity so that the same object,
     * delivered again when collection restarts, is not appended to the adapter a second time.
     */
    private var lastLoadedState: Any? = null

    companion object {
        private const val ARG_CLIENT_ID = "arg_client_id"

        /**
         * The id travels in the arguments bundle, so it is available again in onCreate when the
         * system recreates the fragment.
         */
        fun get(clientId: Int) = ReviewsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CLIENT_ID, clientId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments make requireArguments throw; the toast and back-stack pop follow, but
        // onCreate carries on and starts collecting states.
        kotlin.runCatching { requireArguments().getInt(ARG_CLIENT_ID, -1) }
            .onSuccess { clientId = it }
            .onFailure {
                Toast.makeText(
                    parent,
                    "Error on client id loading from arguments.",
                    Toast.LENGTH_SHORT
                ).show()
                parentFragmentManager.popBackStack()
            }

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on each return to STARTED, which
            // is why lastLoadedState is needed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is ReviewsViewModel.ReviewsUiState.Initializing -> {
                            parent.hideProgress()
                        }

                        is ReviewsViewModel.ReviewsUiState.Progress -> {
                            parent.showProgress()
                        }

                        is ReviewsViewModel.ReviewsUiState.ReviewsLoaded -> {
                            parent.hideProgress()
                            isPaginationOn = false
                            val alreadyShown = uiState === lastLoadedState
                            lastLoadedState = uiState

                            // Only an empty refresh shows the no-result layout and clears the
                            // adapter. An empty page during pagination (refresh false) takes the
                            // else branch, so the existing list stays visible.
                            if (uiState.reviews.isNullOrEmpty() && uiState.refresh) {
                                binding!!.reviewsNoResult.noResultLayout.visibility = View.VISIBLE
                                binding!!.reviewsRecyclerView.visibility = View.GONE
                                reviewAdapter.add(
                                    ArrayList(),
                                    uiState.reportVisible,
                                    uiState.refresh
                                )
                            } else {
                                binding!!.reviewsNoResult.noResultLayout.visibility = View.GONE
                                binding!!.reviewsRecyclerView.visibility = View.VISIBLE
                                // A repeated state only restores visibility; the reviews are
                                // already in the adapter.
                                if (!alreadyShown) {
                                    reviewAdapter.add(uiState.reviews, uiState.reportVisible, uiState.refresh)
                                }
                            }
                        }

                        is ReviewsViewModel.ReviewsUiState.Error -> {
                            parent.hideProgress()
                            // Clearing the flag lets a later scroll to the bottom retry the failed
                            // page.
                            isPaginationOn = false
                            parent.showError(uiState.thr)
                        }

                        else -> {
                            // nothing
                        }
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
        // Inflation and listener setup happen once per binding; onDestroyView nulls it, so the
        // next view is inflated fresh.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews, container, false)
            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack.
        viewModel.fetchReviews(clientId)
    }

    override fun initLayout() {
        binding!!.reviewsBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding!!.reviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.reviewsRecyclerView.adapter = reviewAdapter
        binding!!.reviewsRecyclerView.isNestedScrollingEnabled = false
        binding!!.reviewsRecyclerView.setHasFixedSize(false)
        binding!!.reviewsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // For example, with 20 items and position 19 fully visible, onPaginate fires once,
                // and the flag then blocks further calls until the next state arrives. An empty
                // adapter never paginates.
                val llm = recyclerView.layoutManager as LinearLayoutManager?
                if (!isPaginationOn &&
                    llm != null &&
                    reviewAdapter.itemCount != 0 &&
                    llm.findLastCompletelyVisibleItemPosition() == reviewAdapter.itemCount - 1
                ) {
                    viewModel.onPaginate()
                    isPaginationOn = true
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached before the binding is dropped.
        binding?.reviewsRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Registers this fragment with the host each time it comes to the foreground.
        parent.currentFragment = this
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            is ReviewAdapter.ReviewAdapterAction -> {
                when (action) {
                    // Review clicks only perform the cast, which throws if the payload is not a
                    // Review.
                    ReviewAdapter.ReviewAdapterAction.ITEM_SELECTED -> {
                        // review clicks only check the payload type
                        data as Review?
                    }

                    ReviewAdapter.ReviewAdapterAction.CLIENT_SELECTED -> {
                        // A null payload ends handling; a payload of another type makes the cast
                        // throw.
                        val client = data as Client? ?: return
                        parent.loadFragment(ProfileFragment.get(client.id))
                    }

                    ReviewAdapter.ReviewAdapterAction.REPORT_SELECTED -> {
                        val review = data as Review? ?: return
                        val reportDialog = ReportBottomSheetDialog()
                        // The button text is set in the arguments before the dialog is shown.
                        reportDialog.arguments =
                            Bundle().apply {
                                putString(
                                    "button_text",
                                    getString(R.string.button_report_review)
                                )
                            }
                        reportDialog.show(
                            parentFragmentManager,
                            "ReportBottomSheetDialog"
                        )
                        // Any action the dialog reports opens ReportFragment for this review, with
                        // the review reason type.
                        reportDialog.setCallbackListener(object : IBaseCallback {
                            override fun onAction(action: Any, data: Any?) {
                                parent.loadFragment(
                                    ReportFragment.get(
                                        -1, -1, review.id, EReasonType.review.value
                                    )
                                )
                            }
                        })
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }
}
