/*
 * Shows the owner's share-and-edit bottom sheet and forwards the chosen row to the registered
 * callback, dismissing the sheet after every click.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback

/**
 * Menu for the owner of an item. The callback receives action 0 for share and action 1 for
 * edit.
 */
class ShareAndEditBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Null until setCallbackListener is called and after the system recreates the fragment; rows
     * then only dismiss.
     */
    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_share_and_edit, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_share_and_edit_close_button)
        val shareLayout = view.findViewById<RelativeLayout>(R.id.dialog_share_and_edit_share_layout)
        val editLayout = view.findViewById<RelativeLayout>(R.id.dialog_share_and_edit_edit_layout)

        closeButton.setOnClickListener {
            dismiss()
        }

        // Action numbers are the only contract with the host: 0 must stay share and 1 edit.
        shareLayout.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }

        editLayout.setOnClickListener {
            callback?.onAction(1)
            dismiss()
        }

        return view
    }

    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
