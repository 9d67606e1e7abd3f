/*
 * Shows the payment-method bottom sheet and reports the choice to whoever registered a callback.
 * The host calls setCallbackListener before or after showing it; every button then dismisses the
 * sheet.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback

/**
 * Chooses the payment method. The callback receives action 0 for a bank card and action 1 for
 * Google Pay; data is true when Google Pay was chosen.
 */
class PaymentBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Kept only in this field, not in arguments, so a sheet recreated by the system has none and
     * its choice buttons then just dismiss.
     */
    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_payment, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_payment_close_button)
        val bankCardButton = view.findViewById<AppCompatButton>(R.id.dialog_payment_bank_card_button)
        val googlePayButton = view.findViewById<AppCompatButton>(R.id.dialog_payment_google_pay_button)

        closeButton.setOnClickListener {
            dismiss()
        }

        bankCardButton.setOnClickListener {
            // The callback is called before dismiss, while the sheet is still attached.
            callback?.onAction(0, false)
            dismiss()
        }

        googlePayButton.setOnClickListener {
            callback?.onAction(1, true)
            dismiss()
        }

        return view
    }

    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
