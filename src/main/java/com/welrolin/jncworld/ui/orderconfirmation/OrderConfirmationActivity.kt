/*
 * Shows a confirmation screen for a placed order, looked up by the id passed in the launching
 * intent. onCreate binds the layout, reads the id, sets defaults through initLayout, starts
 * collecting the view model's UI state, and only then asks the view model to fetch the order. A
 * loaded item fills the time, email, address, item and price fields, and its shipping options
 * decide which address, shipping and pick-up sections appear. Both buttons restart MainActivity in
 * a fresh task, and a final destroy calls clearGuestUserToken on the view model.
 */
package com.welrolin.jncworld.ui.orderconfirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.databinding.ActivityOrderConfirmationBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.utils.changeNavigationBarContrastStyle
import com.welrolin.jncworld.utils.setNavigationBarColor
import com.welrolin.jncworld.utils.toCurrency
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

class OrderConfirmationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the order id; onCreate reads it through extras!!, so the launching
         * intent must carry at least one extra.
         */
        const val ARG_ORDER_ID = "order_id"
    }

    private val viewModel: OrderConfirmationViewModel by viewModel()

    lateinit var binding: ActivityOrderConfirmationBinding

    /**
     * Stays -1 when the extra is absent, and that -1 is still shown in the thank-you text and
     * passed to fetchOrder.
     */
    private var orderId = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirmation)

        /* Change system bar color and icon style */
        setNavigationBarColor(this, ContextCompat.getColor(this, R.color.categoryNavBarColor))
        changeNavigationBarContrastStyle(this, true)

        // Throws if the intent has no extras bundle at all; a bundle without this key only falls
        // back to -1.
        orderId = intent.extras!!.getInt(ARG_ORDER_ID, -1)

        // Must run after orderId is read, because initLayout puts the id into the thank-you text.
        initLayout()

        lifecycleScope.launch {
            // Collection is cancelled while the activity is stopped and restarted on each return
            // to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == OrderConfirmationViewModel.OrderConfirmationUiState.Initializing) {
                        hideProgress() // Default

                    } else if (uiState == OrderConfirmationViewModel.OrderConfirmationUiState.Progress) {
                        showProgress()

                    } else if (uiState is OrderConfirmationViewModel.OrderConfirmationUiState.ItemLoaded) {
                        hideProgress()

                        // Overwrites the current-date default from initLayout with the order's own
                        // time, as a medium date and short time; Date takes epoch milliseconds,
                        // and a null timestamp throws here.
                        binding.orderConfirmationTimePlacedTextView.text =
                            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                                .format(Date(uiState.item.timestamp!!))

                        // Fills the {email} token in the string resource; a buyer without an email
                        // leaves it empty, but a null buyer throws.
                        binding.orderConfirmationEmailTextView.text =
                            getString(R.string.order_confirmation_we_sent_email_to_title)
                                .replace(
                                    "{email}",
                                    uiState.item.buyer!!.email
                                        ?: ""
                                )

                        binding.orderConfirmationAddressNameTextView.text =
                            uiState.item.buyer!!.publicName
                        binding.orderConfirmationAddressAddressTextView.text =
                            "${uiState.item.shippingAddress!!.address}, ${uiState.item.shippingAddress!!.postcode}"
                        binding.orderConfirmationAddressCityTextView.text =
                            uiState.item.shippingAddress!!.location
                        binding.orderConfirmationAddressPhoneTextView.text =
                            uiState.item.buyer!!.phoneNumber ?: ""

                        Glide.with(applicationContext)
                            .load(uiState.item.firstImage?.url)
                            .centerCrop()
                            .placeholder(R.drawable.ic_jc_logo)
                            .into(binding.orderConfirmationItemImageView)

                        binding.orderConfirmationItemNameTextView.text = uiState.item.title
                        binding.orderConfirmationItemSizeTextView.text = uiState.item.size!!.name
                        // Item price and total both start as grossPrice, so gross includes any
                        // shipping; a post option below rewrites only the item price, e.g. gross
                        // 25 and post price 5 show item 20, shipping 5, total 25.
                        binding.orderConfirmationItemPriceTextView.text =
                            uiState.item.grossPrice.toCurrency()

                        binding.orderConfirmationTotalPriceTextView.text =
                            uiState.item.grossPrice.toCurrency()

                        /*
                         * Shipping information
                         */
                        if (!uiState.item.itemShippingOptions.isNullOrEmpty()) {
                            // Sections hidden by initLayout only become visible when a matching
                            // option is found; post and pick-up can both show, and with several
                            // post options the last one's price is what remains.
                            for (shippingOption in uiState.item.itemShippingOptions!!) {
                                if (shippingOption.name == EShippingType.post.value) {
                                    binding.orderConfirmationAddressContainerLayout.visibility = View.VISIBLE
                                    binding.orderConfirmationShippingLayout.visibility = View.VISIBLE
                                    binding.orderConfirmationShippingPriceTextView.text =
                                        shippingOption.price.toCurrency()
                                    binding.orderConfirmationItemPriceTextView.text =
                                        (uiState.item.grossPrice - shippingOption.price).toCurrency()
                                }
                                if (shippingOption.name == EShippingType.pickup.value) {
                                    binding.checkoutPickUpDescriptionLayout.visibility = View.VISIBLE
                                }
                            }
                        }

                    } else if (uiState is OrderConfirmationViewModel.OrderConfirmationUiState.Error) {
                        hideProgress()
                        showError(uiState.thr)
                    }
                }
            }
        }

        // Called after the collector is launched, which itself only begins collecting once the
        // activity reaches STARTED.
        viewModel.fetchOrder(orderId)
    }

    private fun initLayout() {
        binding.orderConfirmationAddressContainerLayout.visibility = View.GONE
        binding.checkoutPickUpDescriptionLayout.visibility = View.GONE
        binding.orderConfirmationShippingLayout.visibility = View.GONE

        binding.orderConfirmationThankYouDescriptionTextView.text =
            getString(R.string.order_confirmation_your_order_has_been_placed_title)
                .replace("{orderId}", orderId.toString())

        binding.orderConfirmationTimePlacedTextView.text =
            DateFormat.getDateInstance(DateFormat.FULL)
                .format(Date())

        // Read once, before any insets arrive, so each inset pass adds to the original padding
        // instead of stacking on the previous result.
        val initialBottomPadding = binding.orderConfirmationBackToMarketplaceLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            /* insets for bottom layout */
            val bottomInsets =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                            or WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.systemGestures()
                )
            binding.orderConfirmationBackToMarketplaceLayout.setPadding(
                binding.orderConfirmationBackToMarketplaceLayout.paddingLeft,
                binding.orderConfirmationBackToMarketplaceLayout.paddingTop,
                binding.orderConfirmationBackToMarketplaceLayout.paddingRight,
                initialBottomPadding + bottomInsets.bottom
            )

            // Returned unconsumed so child views still receive the insets.
            windowInsets
        }

        binding.orderConfirmationCloseButton.setOnClickListener {
            val intent = Intent(
                applicationContext,
                MainActivity::class.java
            )
            // A new Intent has no flags, so adding here matches a bitwise or; CLEAR_TASK with
            // NEW_TASK empties the current task and makes MainActivity its only activity.
            intent.flags =
                intent.flags + (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            // Finishes this activity as well.
            finish()
        }

        // Same navigation as the close button, back to MainActivity in a cleared task.
        binding.orderConfirmationBackToMarketplaceButton.setOnClickListener {
            val intent = Intent(
                applicationContext,
                MainActivity::class.java
            )
            intent.flags =
                intent.flags + (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs on every destroy of this activity except a configuration change.
        if (!isChangingConfigurations) viewModel.clearGuestUserToken()
    }
}
