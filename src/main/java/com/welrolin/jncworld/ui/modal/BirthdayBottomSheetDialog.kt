/*
 * Shows a date picker in a bottom sheet that is limited to dates at least 18 years before today.
 * On select, it hands the chosen day to the callback as action 0 with a java.util.Date, then
 * dismisses. The close button dismisses without calling back.
 */
package com.welrolin.jncworld.ui.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback
import java.util.Calendar
import java.util.GregorianCalendar

class BirthdayBottomSheetDialog : BottomSheetDialogFragment() {

    private var callback: IBaseCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_date_picker, container, false)

        val closeButton = rootView.findViewById<AppCompatImageButton>(R.id.dialog_date_picker_close_button)
        val titleTextView = rootView.findViewById<AppCompatTextView>(R.id.dialog_date_picker_title_text_view)
        val datePicker = rootView.findViewById<DatePicker>(R.id.dialog_date_picker)
        val selectDateButton = rootView.findViewById<AppCompatButton>(R.id.dialog_date_select_date_button)

        // disable user from choosing a birthdate less than 18 years old
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -18)
        // maxDate is in milliseconds and includes the current time of day. If the sheet is opened
        // today, the newest day that can be picked is the same calendar day 18 years earlier.
        datePicker.maxDate = calendar.timeInMillis

        closeButton.setOnClickListener {
            dismiss()
        }

        selectDateButton.setOnClickListener {
            // DatePicker months are zero-based, like GregorianCalendar months, so they pass
            // through unchanged. The resulting time is midnight of that day in the default time
            // zone.
            val currentDate = GregorianCalendar(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            callback?.onAction(0, currentDate.time)
            dismiss()
        }

        return rootView
    }

    /**
     * The callback is read only when the select button is tapped, so it can be set any time before
     * that.
     */
    fun setCallbackListener(callback: IBaseCallback) {
        this.callback = callback
    }
}
