/*
 * Shows a list of Size rows, each with its name and remaining amount, and reports a tapped row to
 * the callback as ITEM_SELECTED with that Size. The caller fills the list through add, which
 * replaces all contents and redraws everything. getItemViewType returns a layout resource id for
 * each row, and onCreateViewHolder inflates that same id, so a Size gets the size row and anything
 * else gets the empty row.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemSizeBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback

class SizeAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class SizeAdapterAction {
        ITEM_SELECTED
    }

    /**
     * Typed as Any so that a non-Size entry can map to the empty layout, though add only ever
     * inserts Size objects.
     */
    private val items = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_size) {
            SizeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    viewType,
                    parent,
                    false
                )
            )
        } else {
            EmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    viewType,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SizeViewHolder) {
            holder.bind(items[position] as Size)
        }
    }

    /**
     * Size rows use their own id; any other row falls back to the current time scaled to seconds
     * through a Float.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if (item is Size)
            item.id.toLong()
        else (System.currentTimeMillis() * 0.001f).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Size) R.layout.item_size else R.layout.item_empty
    }

    /**
     * Replaces rather than appends: the old list is cleared first and notifyDataSetChanged redraws
     * every row.
     */
    fun add(itemArray: ArrayList<Size>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }

    inner class SizeViewHolder(private val binding: ItemSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Size) {
            binding.itemSizeSizeTextView.text = item.name
            binding.itemSizeCountTextView.text = "${item.amount} ${activity.getString(R.string.item_left_title)}"
            binding.itemSizeContainerLayout.setOnClickListener {
                callback.onAction(SizeAdapterAction.ITEM_SELECTED, item)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
