/*
 * Shows a bottom sheet that asks the user to accept the terms, the privacy text, or both. The
 * boolean arguments "isTermsVisible" and "isPrivacyVisible" choose which sections appear. The same
 * two flags pick the title and decide which checkboxes the accept button needs before it reports
 * action 0 to the callback and dismisses. Tapping either text opens HtmlContentActivity with a
 * title extra and closes the sheet without reporting anything.
 */
package com.welrolin.jncworld.ui.modal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity

class AcceptTermsAndPrivacyBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Receiver of the accept result. It stays null until setCallbackListener is called, and while
     * null the accept click only dismisses.
     */
    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_accept_terms_and_privacy, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_accept_terms_and_privacy_close_button)
        val titleTextView = view.findViewById<AppCompatTextView>(R.id.dialog_accept_terms_and_privacy_title_text_view)
        val termsTextView = view.findViewById<AppCompatTextView>(R.id.dialog_accept_terms_and_privacy_terms_text_view)
        val privacyTextView = view.findViewById<AppCompatTextView>(R.id.dialog_accept_terms_and_privacy_privacy_text_view)
        val acceptButton = view.findViewById<AppCompatButton>(R.id.dialog_accept_terms_and_privacy_accept_button)
        val termsCheckBox = view.findViewById<AppCompatCheckBox>(R.id.dialog_accept_terms_and_privacy_terms_check_box)
        val privacyCheckBox = view.findViewById<AppCompatCheckBox>(R.id.dialog_accept_terms_and_privacy_privacy_check_box)
        val termsLayout = view.findViewById<LinearLayout>(R.id.dialog_accept_terms_and_privacy_terms_layout)
        val privacyLayout = view.findViewById<LinearLayout>(R.id.dialog_accept_terms_and_privacy_privacy_layout)

        // Get the visibility options from the arguments
        val isTermsVisible = arguments?.getBoolean("isTermsVisible", false)
        // Both flags are null when no arguments bundle was set, and a missing key reads as false.
        // The checks below compare with true or false explicitly, so a null flag matches neither.
        val isPrivacyVisible = arguments?.getBoolean("isPrivacyVisible", false)

        // Update the UI based on the visibility options
        termsLayout.visibility = if (isTermsVisible == true) View.VISIBLE else View.GONE
        privacyLayout.visibility = if (isPrivacyVisible == true) View.VISIBLE else View.GONE

        // Update the title text based on which text views are visible
        if (isTermsVisible == true && isPrivacyVisible == false) {
            titleTextView.text = getString(R.string.dialog_accept_terms_title)
        } else if (isTermsVisible == false && isPrivacyVisible == true) {
            titleTextView.text = getString(R.string.dialog_accept_privacy_title)
        } else  {
            // Reached when both flags are true, both are false, or either is null, so the combined
            // title is the fallback.
            titleTextView.text = getString(R.string.dialog_accept_terms_and_privacy_title)
        }

        // close button hidden
        closeButton.visibility = View.GONE

        closeButton.setOnClickListener {
            dismiss()
        }

        // For any pair of flags at most one of the three checks can match, and each needs the
        // checkbox of every shown section. For example, with only terms shown, a checked terms box
        // reports action 0 and closes, while an unchecked box leaves the sheet open. With neither
        // flag true, or with a null flag, no check matches.
        acceptButton.setOnClickListener {
            if (isTermsVisible == true && isPrivacyVisible == false && termsCheckBox.isChecked) {
                callback?.onAction(0)
                dismiss()
            }
            if (isTermsVisible == false && isPrivacyVisible == true && privacyCheckBox.isChecked) {
                callback?.onAction(0)
                dismiss()
            }
            if (isTermsVisible == true && isPrivacyVisible == true && termsCheckBox.isChecked && privacyCheckBox.isChecked) {
                callback?.onAction(0)
                dismiss()
            }
        }

        // Opens the content screen with the terms title under "arg_title" and closes the sheet at
        // once. The callback is not called, so acceptance is not reported.
        termsTextView.setOnClickListener {
            val intent = Intent(context, HtmlContentActivity::class.java)
            intent.putExtra("arg_title", getString(R.string.settings_terms_title))
            startActivity(intent)
            dismiss()
        }

        // Same flow as the terms link, but with the privacy title.
        privacyTextView.setOnClickListener {
            val intent = Intent(context, HtmlContentActivity::class.java)
            intent.putExtra("arg_title", getString(R.string.settings_privacy_title))
            startActivity(intent)
            dismiss()
        }

        return view
    }

    /**
     * The stored reference is read when accept is tapped, not when the view is built, so it only
     * has to be set before that tap.
     */
    fun setCallbackListener(callback: IBaseCallback) {
        this.callback = callback
    }
}
