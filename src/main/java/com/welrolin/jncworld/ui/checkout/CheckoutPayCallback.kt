/*
 * Handles the checkout pay action by recording the payment method on the activity, then submitting
 * the form's current field values to the view model.
 */
package com.welrolin.jncworld.ui.checkout

import com.welrolin.jncworld.ui.base.IBaseCallback

class CheckoutPayCallback(private val activity: CheckoutActivity): IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        // Any action other than 0 pays with Google Pay
        activity.isGooglePay = action != 0
        // All thirteen arguments are read from the live binding at the moment of the call,
        // customer fields before delivery fields; binding!! throws if the views are gone, and the
        // data argument is ignored.
        activity.viewModel.payNow(activity.binding!!.checkoutTakeoverPickUpRadioButton.isChecked, activity.hasCustomerDetail, activity.binding!!.checkoutAddressSameAddressCheckBox.isChecked,
            activity.binding!!.checkoutCustomerFirstNameEditText.text.toString(), activity.binding!!.checkoutCustomerLastNameEditText.text.toString(),
            activity.binding!!.checkoutCustomerEmailEditText.text.toString(), activity.binding!!.checkoutCustomerPhoneEditText.text.toString(),
            activity.binding!!.checkoutCustomerAddressEditText.text.toString(), activity.binding!!.checkoutCustomerPostalCodeEditText.text.toString(),
            activity.binding!!.checkoutDeliveryFirstNameEditText.text.toString(), activity.binding!!.checkoutDeliveryLastNameEditText.text.toString(),
            activity.binding!!.checkoutDeliveryAddressEditText.text.toString(), activity.binding!!.checkoutDeliveryPostalCodeEditText.text.toString())
    }
}
