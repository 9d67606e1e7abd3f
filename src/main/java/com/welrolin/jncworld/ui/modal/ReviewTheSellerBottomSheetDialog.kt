/*
 * Shows a bottom sheet inviting a review and sends only the review choice to the registered
 * callback; it reads no arguments.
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

/**
 * Invites the buyer to review the seller. The callback receives action 0 for review; skip and
 * close only dismiss.
 */
class ReviewTheSellerBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set through setCallbackListener; while null, the review button only dismisses.
     */
    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_review_the_seller, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_review_close_button)
        val reviewButton = view.findViewById<LinearLayout>(R.id.dialog_review_review_button)
        val skipButton = view.findViewById<AppCompatTextView>(R.id.dialog_review_skip_button)

        closeButton.setOnClickListener {
            dismiss()
        }

        // Callback first, then dismiss, so the host can act before the sheet is removed.
        reviewButton.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }

        // Skip sends nothing, so the host cannot tell it from closing the sheet.
        skipButton.setOnClickListener {
            dismiss()
        }

        return view
    }

    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
