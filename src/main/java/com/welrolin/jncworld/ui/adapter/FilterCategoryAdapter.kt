/*
 * Lists marketplace categories as filter chips whose selected look comes from the
 * MarketplaceViewModel, not from the Category itself. add replaces all rows. getItemViewType
 * returns a layout id that onCreateViewHolder inflates, and onBindViewHolder styles only category
 * rows. A tap is reported to the callback with the tapped Category, and the row changes its look
 * only when it is bound again.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemFilterCategoryBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel

class FilterCategoryAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback,
    private val marketplaceViewModel: MarketplaceViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<Any> = ArrayList()

    /**
     * Sent through IBaseCallback.onAction together with the tapped Category.
     */
    enum class FilterCategoryAdapterAction {
        ITEM_SELECTED
    }

    inner class FilterCategoryViewHolder(private val binding: ItemFilterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Category) {
            // Selection is looked up once per bind and drives all four style changes below. This
            // keeps the check mark, background, text color and font in agreement for that bind.
            val isSelected = marketplaceViewModel.isCategorySelectedWithId(item.id)
            with(binding) {
                itemFilterCategoryTextView.text = item.name
                itemFilterCategoryCheckImageView.visibility = if (isSelected) { View.VISIBLE } else { View.GONE }
                itemFilterCategoryContainerLayout.setBackgroundResource(if (isSelected) {R.drawable.bg_category_selected} else {R.drawable.bg_category})
                itemFilterCategoryTextView.setTextColor(activity.getColor(if (isSelected) {R.color.brown} else {R.color.grey}))
                itemFilterCategoryTextView.typeface = ResourcesCompat.getFont(activity, if (isSelected) {R.font.satoshi_bold} else {R.font.satoshi_medium})

                // The listener changes no view itself. The chip shows its new state only after the
                // adapter binds it again, for example through add.
                itemFilterCategoryContainerLayout.setOnClickListener {
                    callback.onAction(FilterCategoryAdapterAction.ITEM_SELECTED, item)
                }
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_filter_category) {
            FilterCategoryViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
            )
        } else {
            EmptyViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterCategoryViewHolder) {
            // The cast holds because only a Category position gets the category view type, and so
            // this holder.
            val item = items[position] as Category
            holder.bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // Category rows use their own id. Any other item gets the current time in whole seconds.
        return if(item is Category) item.id.toLong() else (System.currentTimeMillis() * 0.001F).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Category) R.layout.item_filter_category else R.layout.item_empty
    }

    /**
     * Replaces the current categories instead of appending, then redraws every row.
     */
    fun add(itemArray: ArrayList<Category>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }
}
