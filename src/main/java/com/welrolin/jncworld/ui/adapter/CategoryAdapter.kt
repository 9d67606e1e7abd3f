/*
 * Shows marketplace categories in a RecyclerView, along with ghost placeholder rows and an empty
 * row, all taken from one mixed list that add replaces wholesale. getItemViewType maps each item's
 * class to a layout id, onCreateViewHolder inflates that same id, and only category rows are bound
 * to data. Selection state lives in MarketplaceViewModel: each category row reads it to choose its
 * look, and on click it may clear it before handing the category to the callback and redrawing
 * every row.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.databinding.ItemCategoryBinding
import com.welrolin.jncworld.databinding.ItemCategoryGhostBinding
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel

class CategoryAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback,
    private val marketplaceViewModel: MarketplaceViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Category, GhostItem or any other object; the runtime class of each entry decides which
     * row type it gets.
     */
    private val items = ArrayList<Any>()

    enum class CategoryAdapterAction {
        // Sent to the callback together with the clicked row's category when a category row is
        // tapped.
        ITEM_SELECTED
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Category) {
            // item.category must be non-null here, or the call throws before any view is styled;
            // this one flag drives background, text colour and font, so the three always agree.
            val selected = marketplaceViewModel.isCategorySelectedWithId(item.category!!.id)
            binding.itemCategoryContainerLayout.setBackgroundResource(
                if (selected) R.drawable.bg_category_selected else R.drawable.bg_category
            )
            binding.itemCategoryTextView.setTextColor(
                activity.getColor(
                    if (selected) R.color.brown else R.color.grey
                )
            )
            binding.itemCategoryTextView.typeface =
                ResourcesCompat.getFont(
                    activity,
                    if (selected) R.font.satoshi_bold else R.font.satoshi_medium
                )
            // The image URL is read null-safely, so a category without an image keeps the
            // placeholder drawable.
            Glide.with(activity).load(item.category?.image?.url).circleCrop()
                .placeholder(R.drawable.ic_jnc_inactive)
                .into(binding.itemCategoryImageView)
            binding.itemCategoryTextView.text = item.name
            // Tapping a category that is not yet selected clears all selections first, so the new
            // choice replaces earlier ones; tapping one already selected keeps the current
            // selection and only notifies the callback. The whole list is then redrawn, because
            // other rows may have lost their selected look.
            binding.itemCategoryContainerLayout.setOnClickListener {
                if(!marketplaceViewModel.containsSelectedCategory(item.category)){
                    marketplaceViewModel.clearCategories()
                }
                callback.onAction(CategoryAdapterAction.ITEM_SELECTED, item.category)
                notifyDataSetChanged()
            }
        }
    }

    inner class CategoryGhostViewHolder(private val binding: ItemCategoryGhostBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * viewType is a layout resource id from getItemViewType, so it is passed straight to inflate;
     * any id other than the category and ghost layouts falls through to the empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_category -> {
                val itemBinding: ItemCategoryBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        viewType,
                        parent,
                        false
                    )
                CategoryViewHolder(itemBinding)
            }

            R.layout.item_category_ghost -> {
                val itemBinding: ItemCategoryGhostBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        viewType,
                        parent,
                        false
                    )
                CategoryGhostViewHolder(itemBinding)
            }
            else -> {
                val itemBinding: ItemEmptyBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        viewType,
                        parent,
                        false
                    )
                EmptyViewHolder(itemBinding)
            }
        }

    /**
     * Ghost and empty rows carry no data, so only category holders are bound; the cast holds
     * because getItemViewType gave this position the category layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val item = items[position] as Category
            holder.bind(item)
        }
    }

    /**
     * Category rows use their own id; other rows get a value derived from the current clock, so it
     * can change between calls.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if (item is Category) {
            item.id.toLong()
        } else {
            (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    /**
     * Example: a list of two GhostItem entries gives two ghost rows, and once add is called with
     * categories each position becomes an item_category row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Category -> {
                R.layout.item_category
            }
            is GhostItem -> {
                R.layout.item_category_ghost
            }
            else -> {
                R.layout.item_empty
            }
        }
    }

    /**
     * Replaces rather than appends: adding 3 categories after 5 ghost items leaves exactly 3 rows.
     */
    fun add(itemArray: ArrayList<Any>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }
}
