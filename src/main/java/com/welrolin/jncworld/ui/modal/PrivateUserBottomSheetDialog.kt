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
 * Asks the user to log in (as a private user or at all), configured by the "title" and
 * "button_text" arguments. The callback receives action 0 for login and action 1 for sign-up;
 * closing only dismisses, because callers log out on any action.
 */
class PrivateUserBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_private_user, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_private_user_close_button)
        val titleTextView = view.findViewById<AppCompatTextView>(R.id.dialog_private_user_title_text_view)
        val button = view.findViewById<LinearLayout>(R.id.dialog_private_user_button)
        val buttonTextView = view.findViewById<AppCompatTextView>(R.id.dialog_private_user_button_text_view)
        val signUpButton = view.findViewById<AppCompatTextView>(R.id.dialog_private_user_sign_up_button)

        // The layout's own texts stay when an argument is missing.
        arguments?.getString("title")?.let { titleTextView.text = it }
        arguments?.getString("button_text")?.let { buttonTextView.text = it }

        closeButton.setOnClickListener {
            dismiss()
        }

        button.setOnClickListener {
            callback?.onAction(0)
            dismiss()
        }

        signUpButton.setOnClickListener {
            callback?.onAction(1)
            dismiss()
        }

        return view
    }

    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
