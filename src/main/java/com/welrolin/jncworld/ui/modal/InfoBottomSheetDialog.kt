/*
 * Displays a message sheet built entirely from arguments: title, message, an optional icon, and an
 * optional action button with its own icon. The button appears only when "button_text" is
 * non-empty. It reports action 0 only if a callback was already set when the view was created.
 * When the fragment is destroyed, the callback gets action 1, so a button tap yields 0 followed by
 * 1.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback

class InfoBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_info, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_info_close_button)
        val iconImageView = view.findViewById<AppCompatImageView>(R.id.dialog_info_icon_image_view)
        val titleTextView = view.findViewById<AppCompatTextView>(R.id.dialog_info_title_text_view)
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.dialog_info_description_text_view)
        val buttonLayout = view.findViewById<LinearLayout>(R.id.dialog_info_button)
        val buttonImageView = view.findViewById<AppCompatImageView>(R.id.dialog_info_button_image_view)
        val buttonTextView = view.findViewById<AppCompatTextView>(R.id.dialog_info_button_text_view)

        closeButton.setOnClickListener {
            dismiss()
        }

        // Retrieve the values from the arguments
        val icon = arguments?.getInt("icon", -1)
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        val buttonIcon = arguments?.getInt("button_icon", -1)
        // The empty default makes a missing key behave the same as an empty value. Null arises
        // only when there are no arguments.
        val buttonText = arguments?.getString("button_text", "")

        // Bind them to their respective view elements
        titleTextView.text = title
        descriptionTextView.text = message

        // show hide icon
        iconImageView.visibility = View.GONE
        // The icon is hidden first and then shown only for a real resource id, so a null or -1
        // icon leaves it gone.
        icon?.let {
            if (it != -1) {
                iconImageView.visibility = View.VISIBLE
                iconImageView.setImageResource(it)
            }
        }

        // show hide button
        buttonLayout.visibility = View.GONE
        if (!buttonText.isNullOrEmpty()) {
            buttonLayout.visibility = View.VISIBLE
            // show hide image
            if (buttonIcon != null && buttonIcon != -1) {
                buttonImageView.setImageResource(buttonIcon)
            } else {
                buttonImageView.visibility = View.GONE
            }
            buttonTextView.text = buttonText

            // handle onClick
            if (callback != null) {
                buttonLayout.setOnClickListener {
                    callback?.onAction(0)
                    dismiss()
                }
            }
        }

        return view
    }

    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }

    /**
     * Runs on every destroy, whether it comes from the close button, a button tap or any other
     * dismissal. Each time it reports action 1 if a callback is set.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback?.onAction(1)
    }

}
