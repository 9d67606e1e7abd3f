/*
 * Shows a read-only summary of an item that has been put up for sale, inside SellItemActivity. The
 * companion's get packs the item into the fragment's arguments. onCreate unpacks them into fields
 * and subscribes to the view model's state, which drives the host activity's progress and error
 * display. onCreateView then inflates the binding and fills the views from those fields, so the
 * arguments must be read before initLayout runs, which the onCreate-then-onCreateView order
 * ensures. Every cast assumes the host is a SellItemActivity.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.databinding.FragmentSellItemConfirmationBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.utils.toCurrency
import kotlinx.coroutines.launch

class SellItemConfirmationFragment : BaseFragment() {
    private var _binding: FragmentSellItemConfirmationBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Built directly on first access, so its state lasts only as long as this fragment instance.
     */
    internal val viewModel : SellItemConfirmationViewModel by lazy { SellItemConfirmationViewModel() }

    private var imageUrl = ""
    private var title = ""
    private var size = ""
    private var location = ""
    private var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set; a key that is missing or holds null
        // falls back to "" or 0.0.
        runCatching {
            imageUrl = requireArguments().getString(ARG_ITEM_IMAGE_URL, "")
            title = requireArguments().getString(ARG_ITEM_TITLE, "")
            size = requireArguments().getString(ARG_ITEM_SIZE, "")
            location = requireArguments().getString(ARG_ITEM_LOCATION, "")
            price = requireArguments().getDouble(ARG_ITEM_PRICE, 0.0)
        }.onFailure {
            Toast.makeText(parent, "Error on item loading from arguments.", Toast.LENGTH_SHORT).show()
            // onCreate still goes on to start state collection after the pop is requested.
            parentFragmentManager.popBackStack()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the fragment drops below STARTED and restarts on start,
                // receiving the current state first.
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        SellItemConfirmationViewModel.SellItemConfirmationUiState.Initializing -> (activity as SellItemActivity).hideProgress()
                        SellItemConfirmationViewModel.SellItemConfirmationUiState.Progress -> (activity as SellItemActivity).showProgress()
                        is SellItemConfirmationViewModel.SellItemConfirmationUiState.Error -> {
                            (activity as SellItemActivity).hideProgress()
                            (activity as SellItemActivity).showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_ITEM_IMAGE_URL = "arg_item_image_url"
        const val ARG_ITEM_TITLE = "arg_item_title"
        const val ARG_ITEM_SIZE = "arg_item_size"
        const val ARG_ITEM_LOCATION = "arg_item_location"
        const val ARG_ITEM_PRICE = "arg_item_price"

        /**
         * Size shows a name only for exactly one size: ["M"] gives "M", while zero or two sizes
         * give the multiple-sizes text.
         */
        fun get(item: Item, location: String) = SellItemConfirmationFragment().apply {
            arguments = Bundle().apply {
                // A null image URL is stored as null and read back in onCreate as "".
                putString(ARG_ITEM_IMAGE_URL, item.firstImage?.url)
                putString(ARG_ITEM_TITLE, item.title)
                putString(ARG_ITEM_SIZE, if (item.availableSizes.size == 1) item.availableSizes[0].name else JNCWorldApp.app.getString(R.string.filter_multiple_title))
                putString(ARG_ITEM_LOCATION, location)
                putDouble(ARG_ITEM_PRICE, item.grossPrice)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates and wires views once per view lifetime; after onDestroyView clears the binding,
        // a recreated view runs initLayout again.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sell_item_confirmation,
                container,
                false
            )
            initLayout()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the scrollable content clear of system bars, gestures and cutouts at the bottom
        val initialBottomPadding = binding.sellItemConfirmationScrollContainerLayout.paddingBottom
        // The base padding is captured outside the listener so repeated inset dispatches don't
        // stack: base 16 plus inset 48 stays 64 each pass.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.systemGestures()
            )
            // Adds the bottom safe-area inset to the container's original bottom padding.
            binding.sellItemConfirmationScrollContainerLayout.updatePadding(
                bottom = initialBottomPadding + safeArea.bottom
            )
            // Returned unconsumed so child views still receive the same insets.
            insets
        }
    }

    override fun initLayout() {
        // Closing reports RESULT_OK with an empty Intent to whoever started the activity, then
        // ends the whole sell flow.
        binding.sellItemConfirmationCloseButton.setOnClickListener {
            (activity as SellItemActivity).setResult(Activity.RESULT_OK, Intent())
            (activity as SellItemActivity).finish()
        }

        // The placeholder logo is shown while the image loads.
        Glide.with(requireActivity()).load(imageUrl).centerCrop()
            .placeholder(R.drawable.ic_jc_logo)
            .into(binding.sellItemConfirmationItemImageView)

        binding.sellItemConfirmationItemNameTextView.text = title
        binding.sellItemConfirmationItemSizeTextView.text = size
        binding.sellItemConfirmationItemPriceTextView.text = price.toCurrency()
        binding.sellItemConfirmationItemLocationTextView.text = location
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references held past the view's life; the null check in onCreateView depends
        // on this reset.
        _binding = null
    }

    /**
     * Re-registers as the activity's current step on every resume, including a return from the
     * back stack.
     */
    override fun onResume() {
        super.onResume()
        (activity as SellItemActivity).setCurrentSellFragment(this@SellItemConfirmationFragment)
    }
}
