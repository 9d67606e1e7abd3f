/*
 * Shows a bottom sheet of photo actions and reports the choice through a callback set from
 * outside. Set as cover reports 0 and delete reports 1, and every button, close included, then
 * dismisses the sheet. A "justDelete" argument hides the cover option.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback

class UploadedPhotoBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until setCallbackListener is called, so taps before that only dismiss because the
     * ?. call skips onAction.
     */
    private var callback: IBaseCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_uploaded_photo, container, false)
        val closeButton: AppCompatImageButton = v.findViewById(R.id.dialog_uploaded_photo_close_button)
        val setAsCoverButton: LinearLayout = v.findViewById(R.id.dialog_uploaded_photo_set_cover_button)
        val deleteButton: LinearLayout = v.findViewById(R.id.dialog_uploaded_photo_delete_button)

        // Null when no arguments bundle was set, which is treated like false, so the cover button
        // stays visible.
        val justDelete = arguments?.getBoolean("justDelete", false)

        if(justDelete == true) {
            setAsCoverButton.visibility = View.GONE
        }

        closeButton.setOnClickListener {
            dismiss()
        }
        setAsCoverButton.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }
        deleteButton.setOnClickListener {
            callback?.onAction(1)
            dismiss()
        }

        return v
    }

    fun setCallbackListener(callback: IBaseCallback) {
        this.callback = callback
    }
}
