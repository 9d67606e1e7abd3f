/*
 * Shows a report menu bottom sheet whose label and optional return-policy row come from its
 * arguments. Clicks on either row go to the registered callback and then dismiss the sheet;
 * closing only dismisses.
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
 * Report menu configured by the "button_text" and "show_return_policy" arguments. The callback
 * receives action 0 for report and action 1 for the seller's return policy, which is shown only
 * when "show_return_policy" is true.
 */
class ReportBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_report, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_report_close_button)
        val reportLayout = view.findViewById<LinearLayout>(R.id.dialog_report_report_layout)
        val reportTextView = view.findViewById<AppCompatTextView>(R.id.dialog_report_report_text_view)
        val returnLayout = view.findViewById<LinearLayout>(R.id.dialog_report_return_layout)

        // A missing argument, or no arguments at all, keeps the layout's own label.
        arguments?.getString("button_text")?.let { reportTextView.text = it }
        // The == true test turns a null arguments Bundle into false, so the row is hidden unless
        // the flag is set.
        returnLayout.visibility =
            if (arguments?.getBoolean("show_return_policy", false) == true) View.VISIBLE else View.GONE

        closeButton.setOnClickListener {
            dismiss()
        }

        reportLayout.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }

        // A GONE row takes no clicks, so action 1 can only be sent when show_return_policy was
        // true.
        returnLayout.setOnClickListener {
            callback?.onAction(1)
            dismiss()
        }

        return view
    }

    /**
     * Not restored with the fragment; a recreated sheet has no callback until this is called
     * again.
     */
    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
