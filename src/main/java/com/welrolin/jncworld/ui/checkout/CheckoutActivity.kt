/*
 * Runs the checkout screen for one item and size, whose ids come from the launching intent.
 * onCreate builds the form, keeps CheckoutUiStateObserver running while the screen is started, and
 * then asks the view model to check out the item. The pay-now button validates the form through
 * viewModel.check and opens a PaymentBottomSheetDialog wired to CheckoutPayCallback. Payment
 * results arrive either from the Stripe PaymentSheet or from the GooglePayLauncher; each either
 * opens order confirmation with orderId, cancels the order, or shows the error. paymentSuccess is
 * shared by both result handlers and onDestroy, and it decides whether the guest token survives.
 */
package com.welrolin.jncworld.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.databinding.ActivityCheckoutBinding
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.modal.PaymentBottomSheetDialog
import com.welrolin.jncworld.ui.orderconfirmation.OrderConfirmationActivity
import com.welrolin.jncworld.utils.changeNavigationBarContrastStyle
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.setNavigationBarColor
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : BaseActivity() {
    /**
     * Intent extra keys the launcher must supply; onCreate reads both as Int.
     */
    companion object {
        const val ARG_ITEM_ID = "item_id"
        const val ARG_ITEM_SIZE_ID = "item_size_id"
    }

    /**
     * Assigned in onCreate before initLayout runs, so every view access afterwards relies on that
     * order.
     */
    lateinit var binding: ActivityCheckoutBinding

    internal val viewModel: CheckoutViewModel by viewModel()

    /**
     * Both launchers are built inside initLayout during onCreate, because Stripe's constructors
     * register activity-result handlers and that must happen before the activity reaches STARTED.
     */
    lateinit var paymentSheet: PaymentSheet
    lateinit var googlePayLauncher: GooglePayLauncher
    /**
     * Never assigned in this class; reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentIntentClientSecret: String
    private var customerConfig: PaymentSheet.CustomerConfiguration? = null
    var isGooglePay = false
    /**
     * Becomes true once the address edit button is tapped and is not reset here; it is passed to
     * viewModel.check.
     */
    var hasCustomerDetail = false
    /**
     * Starts true and is overwritten by the Google Pay ready callback once the launcher reports.
     */
    var isGooglePayReady = true

    /**
     * -1 marks an id that was not supplied in the intent.
     */
    private var itemId = -1
    private var sizeId = -1

    /**
     * Set only by the Completed branches of both result handlers, just before finish, so onDestroy
     * sees it.
     */
    private var paymentSuccess = false

    /**
     * Starts at -1 and is only read here, so it must hold the real order id before a payment
     * result arrives.
     */
    var orderId = -1

    /**
     * Limits addresses to the single country code CH.
     */
    private val addressConfiguration = AddressLauncher.Configuration(allowedCountries = setOf("CH"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        setNavigationBarColor(this, ContextCompat.getColor(this, R.color.categoryNavBarColor))
        changeNavigationBarContrastStyle(this, true)

        // extras!! throws if the activity was started without any extras; a missing key alone
        // falls back to -1.
        itemId = intent.extras!!.getInt(ARG_ITEM_ID, -1)
        sizeId = intent.extras!!.getInt(ARG_ITEM_SIZE_ID, -1)

        initLayout()

        // repeatOnLifecycle restarts observe() each time the screen re-enters STARTED and cancels
        // it on STOPPED, so no stale collector runs in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { CheckoutUiStateObserver(this@CheckoutActivity).observe() }
        }

        // Runs on every onCreate, including after a configuration change.
        viewModel.checkoutItem(itemId, sizeId)
    }

    private fun initLayout() {
        // The safe-area bottom inset is added to the pay-now bar's original bottom padding so the
        // button sits above the navigation bar and gesture area.
        val initialPayNowPaddingBottom = binding.checkoutPayNowLayout.paddingBottom
        // The listener returns the insets unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.systemGestures()
            )
            // The saved initial value is used rather than the current padding, so repeated inset
            // passes don't pile up; for example, 16 px plus a 48 px bottom inset gives 64 px each
            // time.
            binding.checkoutPayNowLayout.setPadding(
                binding.checkoutPayNowLayout.paddingLeft,
                binding.checkoutPayNowLayout.paddingTop,
                binding.checkoutPayNowLayout.paddingRight,
                initialPayNowPaddingBottom + safeArea.bottom
            )
            insets
        }

        binding.checkoutCloseButton.setOnClickListener { finish() }

        binding.checkoutPickUpDescriptionLayout.visibility = View.GONE

        binding.checkoutCustomerFieldsLayout.visibility = View.GONE

        // Swaps the read-only address summary for the editable customer fields and records that
        // the customer details are now filled in by hand.
        binding.checkoutAddressEditButton.setOnClickListener {
            binding.checkoutAddressInnerLayout.visibility = View.GONE
            binding.checkoutCustomerFieldsLayout.visibility = View.VISIBLE
            hasCustomerDetail = true
        }

        binding.checkoutShippingAddressLayout.visibility = View.GONE
        // A checked box means delivery goes to the customer address, so the separate delivery
        // fields are hidden; unchecking reveals them.
        binding.checkoutAddressSameAddressCheckBox.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.checkoutShippingAddressLayout.visibility = View.GONE
            } else {
                binding.checkoutShippingAddressLayout.visibility = View.VISIBLE
            }
        }

        // The list starts with only a placeholder entry with id -1, titled in the stored language,
        // which falls back to en when the preference is absent.
        val locationArray = mutableListOf<Condition>()
        val language =
            preferences.preference.getString("selected_language", ELanguage.en.name)
                ?: ELanguage.en.name
        locationArray.add(
            Condition(
                -1,
                getLocaleStringResource(R.string.filter_select_title, language), ""
            )
        )
        val adapter =
            SpinnerTextAdapter(
                this,
                locationArray
            )
        // Both spinners share one adapter instance, so they always show the same entries.
        binding.checkoutCustomerCitySpinner.adapter = adapter
        binding.checkoutDeliveryCitySpinner.adapter = adapter

        binding.checkoutCustomerPostalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke; true marks the customer postal code, while the
                // delivery field below passes false.
                viewModel.location(s.toString(), true)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.checkoutDeliveryPostalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.location(s.toString(), false)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.registrationTermsTextView.setOnClickListener {
            // The content screen receives only a title extra, which picks terms or privacy.
            val i = Intent(applicationContext, HtmlContentActivity::class.java)
            i.putExtra("arg_title", getString(R.string.settings_terms_title))
            startActivity(i)
        }

        binding.registrationPrivacyTextView.setOnClickListener {
            val i = Intent(applicationContext, HtmlContentActivity::class.java)
            i.putExtra("arg_title", getString(R.string.settings_privacy_title))
            startActivity(i)
        }

        binding.checkoutCustomerCountryInfoImageView.setOnClickListener {
            showInfoDialog(
                getString(R.string.dialog_country_info_title),
                getString(R.string.dialog_country_info_description)
            )
        }

        binding.checkoutDeliveryCountryInfoImageView.setOnClickListener {
            showInfoDialog(
                getString(R.string.dialog_country_info_title),
                getString(R.string.dialog_country_info_description)
            )
        }

        binding.checkoutPayNowButton.setOnClickListener {
            // The argument order must match check's parameters, since most are plain Strings that
            // the compiler cannot tell apart; the payment dialog opens only when check returns
            // false.
            if (!viewModel.check(
                    binding.checkoutTakeoverPickUpRadioButton.isChecked,
                    hasCustomerDetail,
                    binding.checkoutAddressSameAddressCheckBox.isChecked,
                    binding.checkoutCustomerFirstNameEditText.text.toString(),
                    binding.checkoutCustomerLastNameEditText.text.toString(),
                    binding.checkoutCustomerEmailEditText.text.toString(),
                    binding.checkoutCustomerPhoneEditText.text.toString(),
                    binding.checkoutCustomerAddressEditText.text.toString(),
                    binding.checkoutCustomerPostalCodeEditText.text.toString(),
                    binding.checkoutDeliveryFirstNameEditText.text.toString(),
                    binding.checkoutDeliveryLastNameEditText.text.toString(),
                    binding.checkoutDeliveryAddressEditText.text.toString(),
                    binding.checkoutDeliveryPostalCodeEditText.text.toString(),
                    binding.registrationTermsCheckBox.isChecked,
                    binding.registrationPrivacyCheckBox.isChecked
                )
            ) {
                val bottomSheetPaymentDialog = PaymentBottomSheetDialog()
                bottomSheetPaymentDialog.show(supportFragmentManager, "PaymentBottomSheetDialog")
                // The callback is attached right after show, and it receives this activity.
                bottomSheetPaymentDialog.setCallbackListener(CheckoutPayCallback(this))
            }
        }

        paymentSheet =
            PaymentSheet(this, ::onPaymentSheetResult)

        val googlePayConfig =
            GooglePayLauncher.Config(
                environment = GooglePayEnvironment.Test,
                merchantCountryCode = "CH",
                merchantName = ""
            )

        googlePayLauncher = GooglePayLauncher(
            activity = this,
            config = googlePayConfig,
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult
        )
    }

    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // Canceled keeps the screen open and cancels the order, Failed only shows the error, and
        // Completed leaves for the confirmation screen.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                viewModel.cancelOrder()
            }
            is PaymentSheetResult.Failed -> {
                showError(paymentSheetResult.error)
            }
            is PaymentSheetResult.Completed -> {
                // Setting this before finish() makes onDestroy keep the guest token.
                paymentSuccess = true
                // Show the order confirmation screen
                val i = Intent(applicationContext, OrderConfirmationActivity::class.java)
                i.putExtra("order_id", orderId)
                startActivity(i)
                finish()
            }
        }
    }

    private fun onGooglePayResult(
        googlePayResult: GooglePayLauncher.Result
    ) {
        // Completed and Canceled are compared by equality, while Failed is matched by type so that
        // its error can be read.
        if (googlePayResult == GooglePayLauncher.Result.Completed) {
            // Show the order confirmation screen
            paymentSuccess = true
            val i = Intent(applicationContext, OrderConfirmationActivity::class.java)
            i.putExtra("order_id", orderId)
            startActivity(i)
            finish()
        } else if (googlePayResult == GooglePayLauncher.Result.Canceled) {
            viewModel.cancelOrder()
        } else if (googlePayResult is GooglePayLauncher.Result.Failed) {
            showError(googlePayResult.error)
        }
    }

    private fun onGooglePayReady(
        isReady: Boolean
    ) {
        // Only the flag is stored here.
        isGooglePayReady = isReady
    }

    override fun onDestroy() {
        super.onDestroy()
        // A successful payment or a configuration change keeps the guest token; any other exit,
        // including cancel or failure, clears it when the screen is destroyed.
        if (!paymentSuccess && !isChangingConfigurations) {
            viewModel.clearGuestUserToken()
        }
    }
}
