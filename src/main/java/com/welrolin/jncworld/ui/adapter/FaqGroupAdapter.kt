/*
 * Shows FAQ groups as a list where each row has a title and its own inner list of that group's
 * FAQs. add replaces the whole content and redraws it. getItemViewType returns a layout resource
 * id, and onCreateViewHolder inflates that same id as the row layout; onBindViewHolder fills only
 * group rows. The activity and callback are passed on to each inner FaqAdapter.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.FaqGroup
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemFaqGroupBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback

class FaqGroupAdapter(private val activity: BaseActivity, private val callback: IBaseCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<Any> = ArrayList()

    inner class FaqGroupViewHolder(private val binding: ItemFaqGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FaqGroup) {
            binding.itemFaqGroupTitleTextView.text = item.name
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // never keeps the FAQs of the group it showed before.
            val faqAdapter = FaqAdapter(activity, callback)
            faqAdapter.add(item.faq)
            binding.itemFaqGroupRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.itemFaqGroupRecyclerView.adapter = faqAdapter
            // With nested scrolling off, the inner list does not scroll by itself and moves with
            // the outer list. Fixed size is off because its height depends on how many FAQs the
            // group has.
            binding.itemFaqGroupRecyclerView.isNestedScrollingEnabled = false
            binding.itemFaqGroupRecyclerView.setHasFixedSize(false)
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The view type is a layout id, so any id other than the group layout falls to the empty
         * row, which is inflated from that same id.
         */
        return if (viewType == R.layout.item_faq_group) {
            FaqGroupViewHolder(
                DataBindingUtil.inflate( LayoutInflater.from(activity), viewType, parent, false)
            )
        } else {
            EmptyViewHolder(
                DataBindingUtil.inflate( LayoutInflater.from(activity), viewType, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FaqGroupViewHolder) {
            val item = items[position] as FaqGroup
            holder.bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if(item is FaqGroup) item.id.toLong() else (System.currentTimeMillis() * 0.001F).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is FaqGroup) R.layout.item_faq_group else R.layout.item_empty
    }

    /**
     * The old list is dropped first, so calling add twice with the same 3 groups leaves 3 rows,
     * not 6.
     */
    fun add(itemArray: ArrayList<FaqGroup>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }
}
