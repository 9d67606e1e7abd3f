/*
 * Offers a guest user two choices in a bottom sheet and reports which one was taken through the
 * callback. The login row sends action 0 and the checkout text sends action 1, and each then
 * dismisses. Closing the sheet gives no callback.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback

class GuestCheckoutBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_guest_checkout, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_guest_checkout_close_button)
        // The login target is a LinearLayout, so the whole row takes the click rather than a
        // button widget.
        val loginButton = view.findViewById<LinearLayout>(R.id.dialog_guest_checkout_login_button)
        val checkoutButton = view.findViewById<AppCompatTextView>(R.id.dialog_guest_checkout_checkout_button)

        closeButton.setOnClickListener {
            dismiss()
        }

        loginButton.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }

        checkoutButton.setOnClickListener {
            callback?.onAction(1)
            dismiss()
        }

        return view
    }

    /**
     * Accepts null, which clears an earlier listener so that taps only dismiss.
     */
    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
