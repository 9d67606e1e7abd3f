/*
 * Turns each CheckoutUiState emitted by the checkout view model into direct changes on
 * CheckoutActivity's view binding, progress indicator, dialogs and payment launchers. Initializing
 * clears every field error and restores the terms and privacy styling, and the field error states
 * mark one field red and scroll to it. Checkout fills the buyer, item and price views, works out
 * which take-over options exist and installs the radio listener that switches layouts and totals.
 * PaySuccess passes the payment intent secret to Google Pay or the payment sheet. LocationsSuccess
 * fills one of two city spinners and reselects a remembered city, which the Checkout branch stores
 * before it requests locations.
 */
package com.welrolin.jncworld.ui.checkout

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.stripe.android.paymentsheet.PaymentSheet
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.utils.toCurrency
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own: every branch reads and writes the activity's binding, viewModel and
 * payment fields, so it must be collected while the activity's views exist and on the main thread,
 * since Android views may only be touched there.
 */
internal class CheckoutUiStateCollector(val activity: CheckoutActivity) : FlowCollector<CheckoutViewModel.CheckoutUiState> {
    override suspend fun emit(uiState: CheckoutViewModel.CheckoutUiState) {
        when (uiState){
            // Sets every customer and delivery field back to its grey background with its error
            // text hidden, and gives the terms and privacy rows black and brown text with the
            // normal checkbox drawable; this is the only branch that undoes what the error
            // branches below apply.
            CheckoutViewModel.CheckoutUiState.Initializing -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerFirstNameErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerLastNameErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerLastNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerEmailErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerEmailInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerPhoneErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerPhoneInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerAddressErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerAddressInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerPostalCodeErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerPostalCodeInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutCustomerCityErrorTextView.visibility = View.GONE

                activity.binding.checkoutCustomerCityInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryFirstNameErrorTextView.visibility = View.GONE

                activity.binding.checkoutDeliveryFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryLastNameErrorTextView.visibility = View.GONE

                activity.binding.checkoutDeliveryLastNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryAddressErrorTextView.visibility = View.GONE

                activity.binding.checkoutDeliveryAddressInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryPostalCodeErrorTextView.visibility = View.GONE

                activity.binding.checkoutDeliveryPostalCodeInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                activity.binding.checkoutDeliveryCityErrorTextView.visibility = View.GONE

                activity.binding.checkoutDeliveryCityInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)

                // Terms and privacy styling is reset here because TermsError and PrivacyError turn
                // these texts red and swap the checkbox drawable, and no other branch restores
                // them.
                activity.binding.registrationAcceptTermsTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                activity.binding.registrationTermsTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.brown
                    )
                )
                activity.binding.registrationTermsCheckBox.setButtonDrawable(R.drawable.cb_selector)
                activity.binding.registrationAcceptPrivacyTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                activity.binding.registrationPrivacyTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.brown
                    )
                )
                activity.binding.registrationPrivacyCheckBox.setButtonDrawable(R.drawable.cb_selector)
            }
            // Only this branch shows the progress indicator; every other branch starts with
            // hideProgress, so no later state leaves it on screen.
            CheckoutViewModel.CheckoutUiState.Progress -> {
                activity.showProgress()
            }
            is CheckoutViewModel.CheckoutUiState.Checkout -> {
                activity.hideProgress()
                // A null buyer skips the whole prefill block, leaving the address summary and
                // customer fields as they were, while the item and price views below are still
                // filled.
                uiState.response.buyer?.let { buyer ->
                    activity.binding.checkoutAddressNameTextView.text =
                        "${buyer.firstName} ${buyer.lastName}"
                    activity.binding.checkoutAddressAddressTextView.text =
                        "${buyer.address.address}, ${buyer.address.postcode}"
                    activity.binding.checkoutAddressCityTextView.text = buyer.address.toString()
                    activity.binding.checkoutAddressPhoneTextView.text = buyer.phoneNumber

                    // The customer edit fields get the same buyer values that the summary above
                    // shows; the postal code is turned into text through a string template.
                    activity.binding.checkoutCustomerFirstNameEditText.setText(buyer.firstName)
                    activity. binding.checkoutCustomerLastNameEditText.setText(buyer.lastName)
                    activity.binding.checkoutCustomerEmailEditText.setText(buyer.email)
                    activity.binding.checkoutCustomerPhoneEditText.setText(buyer.phoneNumber)
                    activity.binding.checkoutCustomerAddressEditText.setText(buyer.address.address)
                    activity.binding.checkoutCustomerPostalCodeEditText.setText("${buyer.address.postcode}")
                    // The remembered city is written before location() is requested, because the
                    // LocationsSuccess branch compares each returned location name with this value
                    // to reselect the buyer's city in the customer spinner; a null location is
                    // stored as an empty name.
                    activity.viewModel._prevCustomerCity.value = buyer.address.location ?: ""
                    activity.viewModel.location(
                        buyer.address.postcode.toString(),
                        true
                    )

                }
                // Using the application context means Glide does not tie this request to the
                // activity's lifecycle; the logo drawable is shown while the image loads.
                val requestBuilder = Glide.with(activity.applicationContext)
                    .load(uiState.response.firstImage?.url)
                    .centerCrop()
                    .placeholder(R.drawable.ic_jc_logo)
                requestBuilder.into(activity.binding.checkoutItemImageView)
                activity.binding.checkoutItemNameTextView.text = uiState.response.title
                // The size enum's name is shown as the size label as it stands.
                activity.binding.checkoutItemSizeTextView.text = uiState.response.size.name
                activity.binding.checkoutItemPriceTextView.text = uiState.response.grossPrice.toCurrency()
                // Starts the total at the bare gross price; the branches below replace it with
                // gross plus shipping when a post option exists.
                activity.binding.checkoutPayNowTotalPriceTextView.text = uiState.response.grossPrice.toCurrency()
                // -1.0 marks an option as not offered. Each option whose name equals the post or
                // pickup type value sets the matching price, and if a name repeats, the last one
                // wins. Example: options post at 4.90 and pickup at 0.0 give shippingPrice 4.90
                // and pickUpPrice 0.0, while a list holding only pickup at 2.0 leaves
                // shippingPrice at -1.0. A null or empty list leaves both at -1.0.
                var shippingPrice = -1.0
                var pickUpPrice = -1.0
                if (!uiState.response.shippingOptions.isNullOrEmpty()){
                    uiState.response.shippingOptions!!.forEach { option ->
                        if (option.name == EShippingType.post.value)
                            shippingPrice = option.price
                        if (option.name == EShippingType.pickup.value)
                            pickUpPrice = option.price
                    }
                }
                // Without a post option the shipping radio, its label and the address block are
                // hidden. If pick-up exists, the layout is switched to pick-up: the pick-up radio
                // is checked, the shipping row is relabelled with the pick-up title and price, and
                // the same-address box is ticked and hidden. Example with only pickup at 2.0: the
                // row shows the pick-up title and 2.0, and the total stays at the gross price.
                if (shippingPrice == -1.0){
                    activity.binding.checkoutShippingLayout.visibility = View.GONE
                    activity.binding.checkoutTakeoverShippingRadioButton.visibility = View.GONE
                    activity.binding.checkoutTakeoverShippingTextView.visibility = View.GONE
                    activity.binding.checkoutAddressContainerLayout.visibility = View.GONE
                    if (pickUpPrice != -1.0){
                        // This box is checked before the listener further down is installed, so
                        // that listener does not run for this programmatic check; the layout
                        // changes it would make are applied by hand in the lines that follow.
                        activity.binding.checkoutTakeoverPickUpRadioButton.isChecked = true
                        activity.binding.checkoutPickUpDescriptionLayout.visibility = View.VISIBLE
                        activity.binding.checkoutAddressContainerLayout.visibility = View.GONE
                        activity.binding.checkoutShippingAddressLayout.visibility = View.GONE
                        activity.binding.checkoutAddressSameAddressCheckBox.isChecked = true
                        activity.binding.checkoutAddressSameAddressLayout.visibility = View.GONE
                        if (pickUpPrice == -1.0){
                            activity.binding.checkoutShippingLayout.visibility = View.GONE
                        } else {
                            activity.binding.checkoutShippingLayout.visibility = View.VISIBLE
                            activity.binding.checkoutShippingTitleTextView.text =
                                activity.getString(
                                    R.string.item_pick_up_title
                                )
                            activity.binding.checkoutShippingPriceTextView.text =
                                pickUpPrice.toCurrency()
                        }
                    }
                } else {
                    // With a post option the shipping layouts keep their visibility and the row
                    // shows the post price; the total becomes gross plus shipping, so a gross of
                    // 20.00 and post at 4.90 give 24.90.
                    activity.binding.checkoutShippingPriceTextView.text = shippingPrice.toCurrency()
                    activity.binding.checkoutPayNowTotalPriceTextView.text = (uiState.response.grossPrice + shippingPrice).toCurrency()
                }
                // Hides the pick-up choice only when no pickup option exists; with neither option
                // both radios end up hidden and the total is the gross price.
                if (pickUpPrice == -1.0){
                    activity.binding.checkoutTakeoverPickUpRadioButton.visibility = View.GONE
                    activity.binding.checkoutTakeoverPickUpTextView.visibility = View.GONE
                }
                // The listener captures shippingPrice and pickUpPrice as computed above, so every
                // later radio change uses the prices from this Checkout emission. Setting it
                // replaces any listener installed by an earlier Checkout emission.
                activity.binding.checkoutTakeoverRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId){
                        // Choosing shipping shows the address block and the same-address row and
                        // hides the pick-up description.
                        R.id.checkout_takeover_shipping_radio_button -> {
                            activity.binding.checkoutPickUpDescriptionLayout.visibility = View.GONE
                            activity.binding.checkoutAddressContainerLayout.visibility = View.VISIBLE
                            activity.binding.checkoutAddressSameAddressLayout.visibility = View.VISIBLE
                            // Without a post price the shipping row is hidden and the total is
                            // left at whatever it showed before this change. With one, the row is
                            // relabelled for shipping and the total becomes gross plus shipping.
                            if (shippingPrice == -1.0){
                                activity.binding.checkoutShippingLayout.visibility = View.GONE
                            } else {
                                activity.binding.checkoutShippingLayout.visibility = View.VISIBLE
                                activity.binding.checkoutShippingTitleTextView.text =
                                    activity.getString(
                                        R.string.item_shipping_title
                                    )
                                activity.binding.checkoutShippingPriceTextView.text =
                                    shippingPrice.toCurrency()
                                activity.binding.checkoutPayNowTotalPriceTextView.text =
                                    (uiState.response.grossPrice + shippingPrice).toCurrency()
                            }
                            // For a guest the saved-address summary is hidden and the customer
                            // entry fields are shown instead. This repeats the guest setup further
                            // down because the lines above have just changed the address
                            // container.
                            if (!activity.viewModel.isUserLoggedIn()){
                                activity.binding.checkoutAddressInnerLayout.visibility = View.GONE
                                activity.binding.checkoutAddressContainerLayout.visibility = View.VISIBLE
                                activity.binding.checkoutCustomerFieldsLayout.visibility = View.VISIBLE
                                activity.hasCustomerDetail = true
                            }
                        }
                        else -> {
                            activity.binding.checkoutPickUpDescriptionLayout.visibility = View.VISIBLE
                            // Pick-up hides the address container and the delivery address and
                            // ticks the same-address box, so no separate delivery address is
                            // offered.
                            activity.binding.checkoutAddressContainerLayout.visibility = View.GONE
                            activity.binding.checkoutShippingAddressLayout.visibility = View.GONE
                            activity.binding.checkoutAddressSameAddressCheckBox.isChecked = true
                            activity.binding.checkoutAddressSameAddressLayout.visibility = View.GONE
                            if (pickUpPrice == -1.0){
                                activity.binding.checkoutShippingLayout.visibility = View.GONE
                            } else {
                                activity.binding.checkoutShippingLayout.visibility = View.VISIBLE
                                activity.binding.checkoutShippingTitleTextView.text =
                                    activity.getString(
                                        R.string.item_pick_up_title
                                    )
                                activity.binding.checkoutShippingPriceTextView.text =
                                    pickUpPrice.toCurrency()
                                // The pick-up total is the gross price alone; the pick-up price
                                // appears in the row but is not added, whereas the shipping branch
                                // adds its price.
                                activity.binding.checkoutPayNowTotalPriceTextView.text = uiState.response.grossPrice.toCurrency()
                            }
                            // Needed because the address container was just hidden: for a guest it
                            // is shown again, so the customer fields stay reachable even with
                            // pick-up selected. This collector only ever sets hasCustomerDetail to
                            // true, never back to false.
                            if (!activity.viewModel.isUserLoggedIn()){
                                activity.binding.checkoutAddressInnerLayout.visibility = View.GONE
                                activity.binding.checkoutAddressContainerLayout.visibility = View.VISIBLE
                                activity.binding.checkoutCustomerFieldsLayout.visibility = View.VISIBLE
                                activity.hasCustomerDetail = true
                            }
                        }
                    }
                }
                // Applies the guest layout for the first render, since the listener above only
                // runs when the radio selection changes later.
                if (!activity.viewModel.isUserLoggedIn()){
                    activity.binding.checkoutAddressInnerLayout.visibility = View.GONE
                    activity.binding.checkoutAddressContainerLayout.visibility = View.VISIBLE
                    activity.binding.checkoutCustomerFieldsLayout.visibility = View.VISIBLE
                    activity.hasCustomerDetail = true
                }
            }
            is CheckoutViewModel.CheckoutUiState.PaySuccess -> {
                activity.hideProgress()
                // The order id and client secret are stored on the activity before any payment UI
                // opens, and both launch calls below read the secret back from that activity
                // field.
                activity.orderId = uiState.orderId
                activity.paymentIntentClientSecret = uiState.clientSecret
                // When Google Pay was chosen but isGooglePayReady is false, the order is cancelled
                // through the view model and an info dialog says Google Pay is not available, so
                // no payment is started.
                if (activity.isGooglePay) {
                    if (activity.isGooglePayReady) {
                        activity.googlePayLauncher.presentForPaymentIntent(activity.paymentIntentClientSecret)
                    } else {
                        activity.viewModel.cancelOrder()
                        val title = activity.getString(R.string.dialog_google_pay_not_available_title)
                        val description = activity.getString(R.string.dialog_google_pay_not_available_description)
                        activity.showInfoDialog(title, description)
                    }
                } else {
                    // Otherwise the payment sheet is configured with the merchant display name
                    // carried by the state and presented for the stored payment intent secret.
                    val configuration = PaymentSheet.Configuration(
                        merchantDisplayName = uiState.merchantDisplayName
                    )
                    activity.paymentSheet.presentWithPaymentIntent(
                        activity.paymentIntentClientSecret,
                        configuration
                    )
                }
            }
            is CheckoutViewModel.CheckoutUiState.LocationsSuccess -> {
                activity.hideProgress()
                activity.hideKeyboard()
                // One adapter is built from the returned locations and attached to either the
                // customer or the delivery city spinner, chosen by isCustomer.
                val cityAdapter = SpinnerTextAdapter(activity, uiState.locations)
                if (uiState.isCustomer){
                    activity.binding.checkoutCustomerCitySpinner.adapter = cityAdapter
                    // The selection listener is attached before the remembered city is selected
                    // below.
                    activity.binding.checkoutCustomerCitySpinner.onItemSelectedListener = CustomerCitySelectedListener(activity)
                    // Each location whose name equals the remembered city is passed to the view
                    // model and selected. With duplicate names the last match stays selected. With
                    // no match the spinner keeps its default position and the view model city is
                    // not set here. A null remembered city is compared as an empty name.
                    uiState.locations.forEachIndexed { index, condition ->
                        if (condition.name == (activity.viewModel._prevCustomerCity.value ?: "")){
                            activity.viewModel.setCustomerCity(condition.name)
                            activity.binding.checkoutCustomerCitySpinner.setSelection(index)
                        }
                    }
                } else {
                    // The delivery spinner follows the same steps, matching against
                    // _prevDeliveryCity and storing the match with setDeliveryCity.
                    activity.binding.checkoutDeliveryCitySpinner.adapter = cityAdapter
                    activity.binding.checkoutDeliveryCitySpinner.onItemSelectedListener = DeliveryCitySelectedListener(activity)
                    uiState.locations.forEachIndexed { index, condition ->
                        if (condition.name == (activity.viewModel._prevDeliveryCity.value ?: "")){
                            activity.viewModel.setDeliveryCity(condition.name)
                            activity.binding.checkoutDeliveryCitySpinner.setSelection(index)
                        }
                    }
                }
            }
            is CheckoutViewModel.CheckoutUiState.Error -> {
                activity.hideProgress()
                // The throwable itself is passed to the activity, which decides how to present it.
                activity.showError(uiState.thr)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerFirstNameError -> {
                // Every field error state follows one pattern: hide progress, show the message in
                // the field's error text, switch the field to the red-bordered background and ask
                // the parent chain to focus the error text, which lets a scrolling ancestor bring
                // it into view. The marking stays until an Initializing state resets it.
                activity.hideProgress()
                activity.binding.checkoutCustomerFirstNameErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerFirstNameErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                // Both arguments are the error text view, naming it as the child and also as the
                // focused view.
                activity.binding.checkoutCustomerFirstNameErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerFirstNameErrorTextView, activity.binding.checkoutCustomerFirstNameErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerLastNameError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerLastNameErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerLastNameErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerLastNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerLastNameErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerLastNameErrorTextView, activity.binding.checkoutCustomerLastNameErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerEmailError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerEmailErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerEmailErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerEmailInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerEmailErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerEmailErrorTextView, activity.binding.checkoutCustomerEmailErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerPhoneError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerPhoneErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerPhoneErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerPhoneInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerPhoneErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerPhoneErrorTextView, activity.binding.checkoutCustomerPhoneErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerAddressError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerAddressErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerAddressErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerAddressInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerAddressErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerAddressErrorTextView, activity.binding.checkoutCustomerAddressErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerPostalCodeError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerPostalCodeErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerPostalCodeErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerPostalCodeInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerPostalCodeErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerPostalCodeErrorTextView, activity.binding.checkoutCustomerPostalCodeErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.CustomerCityError -> {
                activity.hideProgress()
                activity.binding.checkoutCustomerCityErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutCustomerCityErrorTextView.text = uiState.error
                activity.binding.checkoutCustomerCityInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutCustomerCityErrorTextView.parent.requestChildFocus(activity.binding.checkoutCustomerCityErrorTextView, activity.binding.checkoutCustomerCityErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.DeliveryFirstNameError -> {
                // Delivery field errors use the same steps on the delivery field views, and the
                // same Initializing reset clears them.
                activity.hideProgress()
                activity.binding.checkoutDeliveryFirstNameErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutDeliveryFirstNameErrorTextView.text = uiState.error
                activity.binding.checkoutDeliveryFirstNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutDeliveryFirstNameErrorTextView.parent.requestChildFocus(activity.binding.checkoutDeliveryFirstNameErrorTextView, activity.binding.checkoutDeliveryFirstNameErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.DeliveryLastNameError -> {
                activity.hideProgress()
                activity.binding.checkoutDeliveryLastNameErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutDeliveryLastNameErrorTextView.text = uiState.error
                activity.binding.checkoutDeliveryLastNameInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutDeliveryLastNameErrorTextView.parent.requestChildFocus(activity.binding.checkoutDeliveryLastNameErrorTextView, activity.binding.checkoutDeliveryLastNameErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.DeliveryAddressError -> {
                activity.hideProgress()
                activity.binding.checkoutDeliveryAddressErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutDeliveryAddressErrorTextView.text = uiState.error
                activity.binding.checkoutDeliveryAddressInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutDeliveryAddressErrorTextView.parent.requestChildFocus(activity.binding.checkoutDeliveryAddressErrorTextView, activity.binding.checkoutDeliveryAddressErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.DeliveryPostalCodeError -> {
                activity.hideProgress()
                activity.binding.checkoutDeliveryPostalCodeErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutDeliveryPostalCodeErrorTextView.text = uiState.error
                activity.binding.checkoutDeliveryPostalCodeInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutDeliveryPostalCodeErrorTextView.parent.requestChildFocus(activity.binding.checkoutDeliveryPostalCodeErrorTextView, activity.binding.checkoutDeliveryPostalCodeErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.DeliveryCityError -> {
                activity.hideProgress()
                activity.binding.checkoutDeliveryCityErrorTextView.visibility = View.VISIBLE
                activity.binding.checkoutDeliveryCityErrorTextView.text = uiState.error
                activity.binding.checkoutDeliveryCityInnerLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)
                activity.binding.checkoutDeliveryCityErrorTextView.parent.requestChildFocus(activity.binding.checkoutDeliveryCityErrorTextView, activity.binding.checkoutDeliveryCityErrorTextView)
            }
            is CheckoutViewModel.CheckoutUiState.TermsError -> {
                // Terms errors carry no message text: both terms texts turn red, the checkbox gets
                // the red selector drawable, and focus is requested on the checkbox. Initializing
                // restores black, brown and the normal selector.
                activity.hideProgress()
                activity.binding.registrationAcceptTermsTextView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                activity.binding.registrationTermsTextView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                activity.binding.registrationTermsCheckBox.setButtonDrawable(R.drawable.cb_selector_red)
                activity.binding.registrationTermsCheckBox.parent.requestChildFocus(activity.binding.registrationTermsCheckBox, activity.binding.registrationTermsCheckBox)
            }
            is CheckoutViewModel.CheckoutUiState.PrivacyError -> {
                // Privacy errors apply the same red styling and focus request to the privacy row.
                activity.hideProgress()
                activity.binding.registrationAcceptPrivacyTextView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                activity.binding.registrationPrivacyTextView.setTextColor(ContextCompat.getColor(activity, R.color.red))
                activity.binding.registrationPrivacyCheckBox.setButtonDrawable(R.drawable.cb_selector_red)
                activity.binding.registrationPrivacyCheckBox.parent.requestChildFocus(activity.binding.registrationPrivacyCheckBox, activity.binding.registrationPrivacyCheckBox)
            }
        }
    }
}
