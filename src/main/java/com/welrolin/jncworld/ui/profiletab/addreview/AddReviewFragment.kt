/*
 * Shows a form for reviewing a client tied to an order and sends the review through
 * AddReviewViewModel. onCreate reads the order id, item name, timestamp and client id from the
 * arguments built by get. It then collects uiState while the fragment is at least STARTED and maps
 * each state onto the views and the parent's progress and dialogs. onCreateView inflates the
 * binding once per view and wires the controls. onViewCreated applies insets and requests the
 * client, whose ClientLoaded state fills the header; a success dialog pops the fragment.
 */
package com.welrolin.jncworld.ui.profiletab.addreview

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentAddReviewBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddReviewFragment :
    BaseFragment() {

    private val viewModel: AddReviewViewModel by viewModel()

    /**
     * Runs only from onCreateView right after inflation, so every listener binds to the current
     * binding; a recreated view gets fresh listeners.
     */
    override fun initLayout() {
        binding!!.addReviewBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.addReviewSendButton.setOnClickListener {
            // rating.toInt() truncates, so 3.5 stars is sent as 3; orderId is the value read from
            // the arguments in onCreate.
            viewModel.addReview(
                orderId,
                binding!!.addReviewReviewEditText.text.toString(),
                binding!!.addReviewYourRatingBar.rating.toInt()
            )
        }
        // The rating can't go below one star
        binding!!.addReviewYourRatingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            if (rating < 1f)
                // Setting the rating fires this listener again with 1, which passes the check, so
                // it does not loop.
                ratingBar.rating = 1f
        }
        binding!!.addReviewReviewEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Refreshed on every edit, so 57 typed characters show "57/200".
                    binding!!.addReviewReviewCharacterCountTextView.text = "${s.length}/200"
                }
                override fun afterTextChanged(s: Editable) {}
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, before the listener, so each inset pass adds to the original padding instead
        // of stacking: 16 plus a 48 inset stays 64 on every pass.
        val initialBottomPadding = binding!!.addReviewScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBar = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            // The bottom inset of cutouts, system bars and gesture areas is added to the
            // container's original bottom padding. This lets the content scroll clear of them.
            binding!!.addReviewScrollContainerLayout.setPadding(
                binding!!.addReviewScrollContainerLayout.paddingLeft,
                binding!!.addReviewScrollContainerLayout.paddingTop,
                binding!!.addReviewScrollContainerLayout.paddingRight,
                initialBottomPadding + systemBar.bottom
            )
            insets
        }
        // Runs each time the view is created, so returning from the back stack reloads the client;
        // clientId is -1 when its argument was missing.
        viewModel.getClient(clientId)
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with parent on every resume.
        parent.setCurrentFragment(this)
    }

    /**
     * Stays -1 when the client id key is absent from the arguments.
     */
    private var clientId = -1
    /**
     * -1 only before onCreate; a missing argument yields 0 instead.
     */
    private var orderId = -1
    /**
     * Milliseconds since the epoch, as handed to Date when the client loads.
     */
    private var timestamp = 0L
    private var itemName = ""
    /**
     * Non-null from onCreateView until onDestroyView; every !! on it relies on being called inside
     * that window.
     */
    private var binding: FragmentAddReviewBinding? = null

    companion object {
        const val ARG_TIMESTAMP = "arg_timestamp"
        const val ARG_ORDER_ID = "arg_order_id"
        const val ARG_ITEM_NAME = "arg_item_name"

        /**
         * sellerId is stored under the client id key and comes back as clientId in onCreate.
         */
        fun get(sellerId: Int, orderId: Int, itemName: String, timestamp: Long): AddReviewFragment {
            val fragment = AddReviewFragment()
            val args = Bundle()
            args.putInt("arg_client_id", sellerId)
            args.putInt(ARG_ORDER_ID, orderId)
            args.putString(ARG_ITEM_NAME, itemName)
            args.putLong(ARG_TIMESTAMP, timestamp)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was set, which lands in onFailure. The block's
        // last expression, the client id, is what onSuccess receives, while the other fields are
        // assigned inside the block.
        runCatching {
            timestamp = requireArguments().getLong(ARG_TIMESTAMP, 0)
            orderId = requireArguments().getInt(ARG_ORDER_ID, 0)
            itemName = requireArguments().getString(ARG_ITEM_NAME, "")
            requireArguments().getInt("arg_client_id", -1)
        }.onSuccess {
            clientId = it
        }.onFailure {
            Toast.makeText(parent, "Error on client id loading from arguments.", Toast.LENGTH_SHORT).show()
            parentFragmentManager.popBackStack()
        }

        // Bound to the fragment's lifecycle. STARTED is reached only after onCreateView and left
        // at onStop, before onDestroyView clears the binding, so states reach the views while the
        // binding exists.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == AddReviewViewModel.AddReviewUiState.Initializing) {
                        parent.hideProgress()
                        binding!!.addReviewReviewErrorTextView.visibility = View.GONE
                        binding!!.addReviewReviewEditText.setBackgroundResource(R.drawable.bg_edit_text_grey)
                    } else if (uiState == AddReviewViewModel.AddReviewUiState.Progress) {
                        parent.showProgress()
                    } else if (uiState == AddReviewViewModel.AddReviewUiState.AddReviewSuccess) {
                        parent.hideProgress()
                        parent.showInfoDialog(
                            getString(R.string.add_review_send_success_title),
                            getString(R.string.add_review_send_success_description),
                            callback = object : IBaseCallback{
                                override fun onAction(action: Any, data: Any?) {
                                    // Only action value 1 pops the fragment; any other action
                                    // leaves it open.
                                    if (action == 1) {
                                        parentFragmentManager.popBackStack()
                                    }
                                }

                            }
                        )
                    } else if (uiState is AddReviewViewModel.AddReviewUiState.ClientLoaded) {
                        parent.hideProgress()
                        binding!!.addReviewItemTextView.text = itemName
                        binding!!.addReviewNameTextView.text = uiState.client.publicName
                        // Short style in the default locale; a zero timestamp shows the epoch date
                        // in local time.
                        binding!!.addReviewDateTextView.text =
                            DateFormat.getDateInstance(DateFormat.SHORT).format(Date(timestamp))
                        // A client without a rating shows zero stars instead of roundedStars.
                        if (uiState.client.rating != null) {
                            binding!!.addReviewRatingBar.rating = uiState.client.rating.roundedStars
                        } else {
                            binding!!.addReviewRatingBar.rating = 0f
                        }
                        // Glide is tied to the activity and crops the image to a circle, showing
                        // the placeholder while it loads.
                        Glide
                            .with(requireActivity())
                            .load(uiState.client.image?.url)
                            .circleCrop()
                            .placeholder(R.drawable.ic_user_placeholder)
                            .into(binding!!.addReviewProfileImageView)
                    } else if (uiState is AddReviewViewModel.AddReviewUiState.DescriptionError) {
                        parent.hideProgress()
                        binding!!.addReviewReviewErrorTextView.visibility = View.VISIBLE
                        binding!!.addReviewReviewErrorTextView.text = uiState.error
                        binding!!.addReviewReviewEditText.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                    } else if (uiState is AddReviewViewModel.AddReviewUiState.RatingError) {
                        parent.hideProgress()
                        parent.showErrorDialog(uiState.error)
                    } else if (uiState is AddReviewViewModel.AddReviewUiState.Error) {
                        parent.hideProgress()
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
    ): View {
        if (binding == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_review,container,false)
            initLayout()
        }
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views here makes the next onCreateView inflate anew and rerun initLayout.
        binding = null
    }
}
