/*
 * Feeds a list of IAdapterItem values to an Android adapter view, such as a spinner, showing each
 * item's itemText in one row layout. getView inflates a row only when no recycled view is offered,
 * and keeps a holder in the view's tag so that reused rows skip the findViewById lookup.
 */
package com.welrolin.jncworld.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.IAdapterItem

class SpinnerTextAdapter(val context: Context, var items: List<IAdapterItem>) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val vh: SpinnerItemHolder
        val item = items[position]
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_text, parent, false)
            vh = SpinnerItemHolder(view)
            view.tag = vh
        } else {
            view = convertView
            // A recycled view always carries the holder set when it was inflated.
            vh = view.tag as SpinnerItemHolder
        }
        vh.label.text = item.itemText
        return view
    }

    override fun getItem(position: Int): Any? {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Ids are positions, so after the list changes the same id can name a different item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class SpinnerItemHolder(row: View?) {
        val label: TextView

        init {
            label = row?.findViewById(R.id.item_spinner_text_view) as TextView
        }
    }

}
