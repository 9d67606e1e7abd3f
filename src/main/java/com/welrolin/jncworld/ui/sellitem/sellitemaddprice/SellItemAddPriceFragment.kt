/*
 * Runs the price step of the sell-item flow. The seller enters a price and a shipping cost,
 * chooses shipping or pick-up, and sees the running total and VAT. Entered values live in the
 * activity-scoped SellItemViewModel, so they carry over between steps and are written back into
 * the fields whenever the view is rebuilt. The fragment's own SellItemAddPriceViewModel loads the
 * user and takes the next request, then reports results as ui states. The fragment collects these
 * while started and turns them into field errors, hidden sections, dialogs or the move to the
 * summary step. Text watchers and checkbox listeners push every edit into the shared model and
 * recompute the total and VAT labels at once.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemaddprice

import android.content.Intent
import android.net.Uri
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
import com.welrolin.jncworld.databinding.FragmentSellItemAddPriceBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.modal.InfoBottomSheetDialog
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemcomposition.SellItemCompositionFragment
import com.welrolin.jncworld.ui.sellitem.sellitemsummary.SellItemSummaryFragment
import com.welrolin.jncworld.utils.toCurrency
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellItemAddPriceFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it supplies the isBusinessUser and isVat flags and emits the ui
     * states collected in onCreate.
     */
    private val viewModel: SellItemAddPriceViewModel by viewModel()
    /**
     * Koin's sharedViewModel returns the activity's instance, so price, shipping cost and delivery
     * choices are shared with the other sell steps.
     */
    private val sellItemViewModel: SellItemViewModel by sharedViewModel()

    /**
     * Kept across onCreateView calls while the view exists and cleared in onDestroyView; the !!
     * uses below rely on it being set between those two points.
     */
    private var binding: FragmentSellItemAddPriceBinding? = null

    companion object {
        fun get(): SellItemAddPriceFragment {
            return SellItemAddPriceFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts in onCreate but only runs while the fragment is at least STARTED,
        // which comes after onCreateView, so the binding is inflated when states arrive; it is
        // cancelled on stop and restarted on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        // Resets both fields to the normal grey style and hides their error texts,
                        // undoing any earlier PriceError or ShippingCostError.
                        SellItemAddPriceViewModel.SellItemAddPriceUiState.Initializing -> {
                            binding!!.sellItemAddPricePriceErrorTextView.visibility = View.GONE
                            binding!!.sellItemAddPriceShippingCostErrorTextView.visibility = View.GONE
                            binding!!.sellItemAddPricePriceInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                            binding!!.sellItemAddPriceShippingCostInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                        }
                        is SellItemAddPriceViewModel.SellItemAddPriceUiState.UserLoaded -> {
                            (activity as SellItemActivity).hideProgress()

                            // Business users get no pick-up option; checking the box fires its
                            // listener, which stores shipping as available and shows the shipping
                            // cost field, unless the box was already checked.
                            if (viewModel.isBusinessUser) {
                                binding!!.sellItemAddPricePickUpLayout.visibility = View.GONE
                                binding!!.sellItemAddPriceShippingCheckBox.isChecked = true
                            }

                            if (!viewModel.isVat) {
                                binding!!.sellItemAddPriceVatLayout.visibility = View.GONE
                            }
                            // A restored price was shown before the user was loaded; its total
                            // and VAT are shown again now that the VAT setting is known.
                            if (sellItemViewModel.price.value != -1.0 || sellItemViewModel.shippingCost.value != -1.0) {
                                binding!!.sellItemAddPriceTotalPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat).toCurrency()
                                if (viewModel.isVat) binding!!.sellItemAddPriceVatPriceTextView.text = sellItemViewModel.vat.toCurrency()
                            }
                        }
                        is SellItemAddPriceViewModel.SellItemAddPriceUiState.PriceError -> {
                            binding!!.sellItemAddPricePriceInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                            binding!!.sellItemAddPricePriceErrorTextView.visibility = View.VISIBLE
                            binding!!.sellItemAddPricePriceErrorTextView.text = uiState.error
                        }
                        is SellItemAddPriceViewModel.SellItemAddPriceUiState.ShippingCostError -> {
                            binding!!.sellItemAddPriceShippingCostInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                            binding!!.sellItemAddPriceShippingCostErrorTextView.visibility = View.VISIBLE
                            binding!!.sellItemAddPriceShippingCostErrorTextView.text = uiState.error
                        }
                        is SellItemAddPriceViewModel.SellItemAddPriceUiState.DeliveryError -> {
                            // Delivery problems have no field of their own, so the parent shows
                            // them as a dialog.
                            sellParent.showErrorDialog(uiState.error)
                        }
                        SellItemAddPriceViewModel.SellItemAddPriceUiState.Next -> {
                            (activity as SellItemActivity).loadSellFragment(SellItemSummaryFragment.get())
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates and wires the layout only when no binding exists yet; after onDestroyView
        // clears it, a recreated view is inflated again and initLayout runs again, restoring the
        // fields from the shared model.
        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_item_add_price, container, false)

            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once, outside the listener, so each inset pass adds to the original padding rather
        // than to padding set by an earlier pass: with 16 px padding and a 48 px bottom inset the
        // result stays 64 px on every pass.
        val initialPaddingBottom = binding!!.sellItemAddPriceScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view)
        { _, windowInsets ->
            val safeArea = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                            or WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.systemGestures()
            )
            // Only the bottom padding changes, keeping content clear of the navigation bar,
            // gesture area or cutout.
            binding!!.sellItemAddPriceScrollContainerLayout.setPadding(
                    binding!!.sellItemAddPriceScrollContainerLayout.paddingLeft,
                    binding!!.sellItemAddPriceScrollContainerLayout.paddingTop,
                    binding!!.sellItemAddPriceScrollContainerLayout.paddingRight,
                    initialPaddingBottom + safeArea.bottom
            )
            // Returned unconsumed so child views still receive the insets.
            windowInsets
        }

        // Runs on every view creation; the UserLoaded branch above hides the activity's progress
        // indicator.
        viewModel.fetchUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view tree; the next onCreateView inflates a fresh binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        (activity as SellItemActivity).setCurrentSellFragment(this)
    }

    override fun initLayout() {
        // Shows the VAT title followed by the rate in brackets, for example "(7.7%)" when vatValue
        // is 7.7.
        binding!!.sellItemAddPriceVatTextView.text = "${getString(R.string.sell_item_vat_title)} (${sellItemViewModel.vatValue}%)"

        // -1.0 marks a value that has not been entered yet
        if (sellItemViewModel.price.value!! != -1.0) {
            // Double's string form is used, so a stored 12.0 appears as "12.0"; the text is set
            // before the watchers below are added, so restoring does not write the value back.
            binding!!.sellItemAddPricePriceEditText.setText("${sellItemViewModel.price.value!!}")
            binding!!.sellItemAddPriceTotalPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat).toCurrency()

            if (viewModel.isVat) {
                binding!!.sellItemAddPriceVatPriceTextView.text = sellItemViewModel.vat.toCurrency()
            }
        }
        if (sellItemViewModel.shippingCost.value!! != -1.0) {
            binding!!.sellItemAddPriceShippingCostEditText.setText("${sellItemViewModel.shippingCost.value!!}")
            binding!!.sellItemAddPriceTotalPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat).toCurrency()

            if (viewModel.isVat) {
                binding!!.sellItemAddPriceVatPriceTextView.text = sellItemViewModel.vat.toCurrency()
            }
        }
        // Checkbox states are restored before their listeners are attached, so this does not call
        // the setters again.
        binding!!.sellItemAddPriceShippingCheckBox.isChecked = sellItemViewModel.shippingAvailable.value!!
        binding!!.sellItemAddPricePickUpCheckBox.isChecked = sellItemViewModel.pickUpAvailable.value!!
        binding!!.sellItemAddPriceShippingCostLayout.visibility = if (sellItemViewModel.shippingAvailable.value!!) View.VISIBLE else View.GONE

        binding!!.sellItemAddPricePriceEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke updates the shared price; empty or unparsable text such as "12,5" or
            // "." becomes -1.0, the not-entered mark, and the labels are then recomputed from the
            // shared values.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    sellItemViewModel.setPrice(-1.0)
                } else {
                    sellItemViewModel.setPrice(s.toString().toDoubleOrNull() ?: -1.0)
                }
                binding!!.sellItemAddPriceTotalPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat).toCurrency()

                if (viewModel.isVat) {
                    binding!!.sellItemAddPriceVatPriceTextView.text = sellItemViewModel.vat.toCurrency()
                }
            }
        })
        binding!!.sellItemAddPriceShippingCostEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Works like the price watcher but for shipping cost: "8.50" stores 8.5, while
            // clearing the field stores -1.0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    sellItemViewModel.setShippingCost(-1.0)
                } else {
                    sellItemViewModel.setShippingCost(s.toString().toDoubleOrNull() ?: -1.0)
                }
                binding!!.sellItemAddPriceTotalPriceTextView.text = sellItemViewModel.getTotalPrice(viewModel.isVat).toCurrency()

                if (viewModel.isVat) {
                    binding!!.sellItemAddPriceVatPriceTextView.text = sellItemViewModel.vat.toCurrency()
                }
            }
        })
        // Unchecking only hides the shipping cost field; the stored shipping cost is kept and
        // still passed to next.
        binding!!.sellItemAddPriceShippingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            sellItemViewModel.setShippingAvailable(isChecked)
            binding!!.sellItemAddPriceShippingCostLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding!!.sellItemAddPricePickUpCheckBox.setOnCheckedChangeListener { _, isChecked ->
            sellItemViewModel.setPickUpAvailable(isChecked)
        }

        // The dialog reads icon, title and message from its arguments; this variant passes no
        // button text.
        binding!!.sellItemAddPricePickUpInfoImageView.setOnClickListener {
            val dialog = InfoBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt("icon", R.drawable.ic_info_circle)
            bundle.putString("title", getString(R.string.item_pick_up_title))
            bundle.putString("message", getString(R.string.dialog_pick_up_description))
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "BottomSheetInfoDialog")
        }
        binding!!.sellItemAddPriceShippingCostInfoImageView.setOnClickListener {
            val dialog = InfoBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt("icon", R.drawable.ic_info_circle)
            bundle.putString("title", getString(R.string.dialog_shipping_cost_title))
            bundle.putString("message", getString(R.string.dialog_shipping_cost_description))
            bundle.putString("button_text", getString(R.string.button_see_shipping_cost))
            dialog.arguments = bundle
            dialog.setCallbackListener(object : IBaseCallback {
                // Action 0 comes from the dialog's button and opens a web page in a browser;
                // failures such as no app handling the intent are shown through the parent.
                override fun onAction(action: Any, data: Any?) {
                    when (action) {
                        0 -> try {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.post.ch/de/pakete-versenden/pakete-schweiz"))
                            startActivity(browserIntent)
                        } catch (e: Exception) {
                            sellParent.showError(e)
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, "BottomSheetInfoDialog")
        }
        binding!!.sellItemAddPriceCloseButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        // Going back loads a new composition step; values already in the shared model stay.
        binding!!.sellItemAddPriceBackButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(SellItemCompositionFragment.get())
        }
        binding!!.sellItemAddPriceNextButton.setOnClickListener {
            // Totals of one million or more are refused: 999999.95 passes, while 1000000.0 shows
            // the error dialog. The comparison uses the same VAT setting as the displayed total.
            if (sellItemViewModel.getTotalPrice(viewModel.isVat) < 1E6) {
                // The raw shared values are sent, including -1.0 for fields never filled.
                viewModel.next(
                        sellItemViewModel.price.value!!,
                        sellItemViewModel.shippingAvailable.value!!,
                        sellItemViewModel.shippingCost.value!!,
                        sellItemViewModel.pickUpAvailable.value!!
                )
            } else {
                sellParent.showErrorDialog(getString(R.string.error_sell_item_max_total_price))
            }
        }
    }
}
