/*
 * Lets the user pick English or German in a bottom sheet and keeps the choice in the
 * "selected_language" preference. On open, it reads that preference to place the check mark. On a
 * tap, it writes the new value, reports action 0 with the language code to the callback, updates
 * the marks and dismisses. The stored value is the ELanguage constant name, which equals the code
 * string sent to the callback.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.ui.base.IBaseCallback

class LanguageBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_language, container, false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.dialog_language_close_button)
        val englishLayout = view.findViewById<RelativeLayout>(R.id.dialog_language_english_layout)
        val englishCheckImageView = view.findViewById<AppCompatImageView>(R.id.dialog_language_english_check_image_view)
        val germanLayout = view.findViewById<RelativeLayout>(R.id.dialog_language_german_layout)
        val germanCheckImageView = view.findViewById<AppCompatImageView>(R.id.dialog_language_german_check_image_view)


        // Check if English language is selected
        val selectedLanguage = Preferences(requireContext()).preference.getString("selected_language", ELanguage.en.name)
        // A missing preference defaults to English. Any stored value other than the English name,
        // not only German, shows the German check.
        if (selectedLanguage == ELanguage.en.name) {
            englishCheckImageView.visibility = View.VISIBLE
            germanCheckImageView.visibility = View.INVISIBLE
        } else {
            englishCheckImageView.visibility = View.INVISIBLE
            germanCheckImageView.visibility = View.VISIBLE
        }

        closeButton.setOnClickListener {
            dismiss()
        }

        // handle on English clicked
        englishLayout.setOnClickListener {
            // Store the selected language in SharedPreferences
            val preferences = Preferences(requireContext()).preference
            // The edit extension applies the change without committing by default. The write is
            // therefore started before the callback fires but may not be on disk yet.
            preferences.edit { putString("selected_language", ELanguage.en.name) }

            // Notify the callback of the selected language
            callback?.onAction(0, "en")

            // Set the check image views
            englishCheckImageView.visibility = View.VISIBLE
            germanCheckImageView.visibility = View.INVISIBLE

            // dismiss
            dismiss()
        }

        // handle on German clicked
        germanLayout.setOnClickListener {
            // Store the selected language in SharedPreferences
            val preferences = Preferences(requireContext()).preference
            // Same flow as English, but with ELanguage.de. Tapping the language that is already
            // selected still writes, calls back and dismisses.
            preferences.edit { putString("selected_language", ELanguage.de.name) }

            // Notify the callback of the selected language
            callback?.onAction(0, "de")

            // Set the check image views
            englishCheckImageView.visibility = View.INVISIBLE
            germanCheckImageView.visibility = View.VISIBLE

            // dismiss
            dismiss()
        }

        return view
    }

    /**
     * Nullable, so passing null stops language taps from being reported while they are still
     * saved.
     */
    fun setCallbackListener(callback: IBaseCallback?) {
        this.callback = callback
    }
}
