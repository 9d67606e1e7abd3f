/*
 * Supplies reason strings to a Spinner, drawing both the closed value and each dropdown entry from
 * item_spinner_reason through initView. That layout's root must be a CheckedTextView, because
 * initView casts the view to one.
 */
package com.welrolin.jncworld.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.welrolin.jncworld.R

/**
 * The resource id 0 is never used for inflation, because both view methods are overridden to
 * inflate their own layout.
 */
class ReasonSpinnerAdapter(context: Context, items: List<String>) : ArrayAdapter<String>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return initView(position, convertView, parent)
    }

    /**
     * Both the closed spinner and its dropdown use this layout, reusing convertView when given,
     * and show the reason at position.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_spinner_reason, parent, false)
        (view as CheckedTextView).text = getItem(position)
        return view
    }

}
