/*
 * Shows the guest-login bottom sheet, which gates continuing on a privacy checkbox and can open
 * the privacy text. The button checks the box state at click time, launching the main screen or
 * marking the box red; the checked-change listener undoes the red marking.
 */
package com.welrolin.jncworld.ui.modal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.main.MainActivity

/**
 * Continues as a guest. It acts by itself, without a callback: once the privacy box is checked,
 * the button opens MainActivity in a new task, replacing the login screen. An unchecked box is
 * marked red, as on the registration screen.
 */
class SkipLoginBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_skip_login, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_skip_login_close_button)
        val privacyCheckBox = view.findViewById<AppCompatCheckBox>(R.id.dialog_skip_login_privacy_check_box)
        val acceptPrivacyTextView = view.findViewById<AppCompatTextView>(R.id.dialog_skip_login_accept_privacy_text_view)
        val privacyTextView = view.findViewById<AppCompatTextView>(R.id.dialog_skip_login_privacy_text_view)
        val button = view.findViewById<AppCompatButton>(R.id.dialog_skip_login_button)

        closeButton.setOnClickListener {
            dismiss()
        }

        // Only the title goes into arg_title; the sheet stays open, so the user comes back to it
        // to tick the box.
        privacyTextView.setOnClickListener {
            val intent = Intent(context, HtmlContentActivity::class.java)
            intent.putExtra("arg_title", getString(R.string.settings_privacy_title))
            startActivity(intent)
        }

        // Runs on checking and on unchecking alike, so any touch clears the red warning; only the
        // button sets it again.
        privacyCheckBox.setOnCheckedChangeListener { _, _ ->
            acceptPrivacyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            privacyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.brown))
            privacyCheckBox.setButtonDrawable(R.drawable.cb_selector)
        }

        button.setOnClickListener {
            if (privacyCheckBox.isChecked) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so back
                // cannot return to the login screen; the or keeps any flags already set.
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // Finishing the host and dismissing come after startActivity, while
                // requireActivity still has an attached activity.
                requireActivity().finish()
                dismiss()
            } else {
                // Nothing is launched; the red colors and red drawable stay until the box changes.
                acceptPrivacyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                privacyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                privacyCheckBox.setButtonDrawable(R.drawable.cb_selector_red)
            }
        }

        return view
    }
}
