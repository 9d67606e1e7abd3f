/*
 * Shows the marketplace screen as one RecyclerView list that mixes items, a progress row, an
 * empty-result row, a category strip, a new-items strip, a title row and placeholder "ghost"
 * versions of these. Rows are kept in one untyped list. getItemViewType maps each row's class to a
 * layout id, onCreateViewHolder inflates that layout with data binding and picks the matching
 * holder, and onBindViewHolder casts the row back to its class and binds it. The category and
 * new-items strips each build a fresh horizontal CategoryAdapter or ItemAdapter on every bind. add
 * replaces the list and first stores clientId, reviewVisible and isBusinessUser, which holders
 * read when they are created or bound, so those values only reach rows laid out after the call.
 */
package com.welrolin.jncworld.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.list.CategoriesItem
import com.welrolin.jncworld.data.model.list.Empty
import com.welrolin.jncworld.data.model.list.GhostCategoriesItem
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.data.model.list.GhostNewItemsItem
import com.welrolin.jncworld.data.model.list.MarketplaceTitleItem
import com.welrolin.jncworld.data.model.list.NewItemsItem
import com.welrolin.jncworld.data.model.list.Progress
import com.welrolin.jncworld.databinding.ItemCategoriesBinding
import com.welrolin.jncworld.databinding.ItemCategoriesGhostBinding
import com.welrolin.jncworld.databinding.ItemItemBinding
import com.welrolin.jncworld.databinding.ItemItemGhostBinding
import com.welrolin.jncworld.databinding.ItemMarketplaceTitleBinding
import com.welrolin.jncworld.databinding.ItemNewItemsBinding
import com.welrolin.jncworld.databinding.ItemNewItemsGhostBinding
import com.welrolin.jncworld.databinding.ItemProgressBinding
import com.welrolin.jncworld.databinding.ViewNoResultFoundBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.ItemDiffCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel
import com.welrolin.jncworld.utils.getScreenWidth

/**
 * fixWidth is passed to every ItemViewHolder and also decides whether ghost cards get a computed
 * width. marketplaceViewModel supplies the client id for the new-items strip and is handed to each
 * CategoryAdapter.
 */
class MarketplaceAdapter constructor(private val activity: BaseActivity,
                                     private val callback: IBaseCallback,
                                     private val fixWidth: Boolean = false,
                                     private val marketplaceViewModel: MarketplaceViewModel,
                                     private val isUserLoggedIn: Boolean
                                    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The class of each entry decides its view type, so any object may be stored here. An Empty
     * entry reaches the else branches of both getItemViewType and onCreateViewHolder and becomes
     * an EmptyViewHolder.
     */
    private val items: ArrayList<Any> = ArrayList()
    /**
     * Stays -1 until add sets it. Each ItemViewHolder copies this value when it is constructed, so
     * a holder created before a later add keeps the older id.
     */
    private var clientId: Int = -1
    private var reviewVisible: Boolean = false
    private var isBusinessUser: Boolean = false

    override fun getItemCount(): Int = items.size

    inner class ProgressViewHolder(private val binding: ItemProgressBinding): RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(private val binding: ViewNoResultFoundBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * A new CategoryAdapter and LinearLayoutManager are built on every bind, so a recycled holder
     * never shows the categories of the row it showed before.
     */
    inner class CategoriesViewHolder(private val binding: ItemCategoriesBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoriesItem) {
            val menuAdapter = CategoryAdapter(activity, callback, marketplaceViewModel)
            // The layout manager and adapter are set before menuAdapter.add so the strip has
            // something to lay out once the data arrives. Nested scrolling is off so the inner
            // strip does not take vertical scrolls from the outer list.
            binding.marketplaceCategoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.marketplaceCategoryRecyclerView.adapter = menuAdapter
            binding.marketplaceCategoryRecyclerView.isNestedScrollingEnabled = false
            binding.marketplaceCategoryRecyclerView.setHasFixedSize(false)
            menuAdapter.add(item.categories)
        }
    }

    inner class TitleItemViewHolder(private val binding: ItemMarketplaceTitleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MarketplaceTitleItem) {
            binding.marketplaceAllItemsTextView.text = item.title
        }
    }

    inner class NewItemsViewHolder(private val binding: ItemNewItemsBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewItemsItem) {
            // New items are always shown at a fixed width and without the review marker, whatever
            // this adapter's fixWidth is.
            val menuAdapter = ItemAdapter( activity,
                                           callback,
                                           fixWidth = true,
                                           reviewMarkerVisible = false,
                                           isUserLoggedIn = isUserLoggedIn
                                          )
            binding.marketplaceNewItemsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.marketplaceNewItemsRecyclerView.adapter = menuAdapter
            binding.marketplaceNewItemsRecyclerView.isNestedScrollingEnabled = false
            binding.marketplaceNewItemsRecyclerView.setHasFixedSize(false)
            // The strip takes its client id from marketplaceViewModel, not from this adapter's
            // clientId field. It reads isBusinessUser at bind time, so it always sees the value
            // from the latest add.
            menuAdapter.add(item.items, true, clientId = marketplaceViewModel.clientId, isBusinessUser = isBusinessUser)
        }
    }

    inner class GhostCategoriesViewHolder(private val binding: ItemCategoriesGhostBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GhostCategoriesItem) {
            val ghostItems: ArrayList<Any> = ArrayList()
            // 1 until 7 runs for i = 1 to 6, so the placeholder strip shows six ghost cards.
            for(i in 1 until 7) {
                ghostItems.add(GhostItem())
            }
            val menuAdapter = CategoryAdapter(activity, callback, marketplaceViewModel)
            binding.marketplaceCategoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.marketplaceCategoryRecyclerView.adapter = menuAdapter
            binding.marketplaceCategoryRecyclerView.isNestedScrollingEnabled = false
            binding.marketplaceCategoryRecyclerView.setHasFixedSize(false)
            menuAdapter.add(ghostItems)
        }
    }

    inner class GhostNewItemsViewHolder(private val binding: ItemNewItemsGhostBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GhostNewItemsItem) {
            val ghostItems: ArrayList<Any> = ArrayList()
            for(i in 1 until 7) {
                ghostItems.add(GhostItem())
            }
            // The placeholder strip passes isUserLoggedIn = false and isBusinessUser = false,
            // unlike the real strip, because it shows only GhostItem entries.
            val menuAdapter = ItemAdapter(activity, callback, fixWidth = true, reviewMarkerVisible = false, isUserLoggedIn = false)
            binding.marketplaceNewItemsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.marketplaceNewItemsRecyclerView.adapter = menuAdapter
            binding.marketplaceNewItemsRecyclerView.isNestedScrollingEnabled = false
            binding.marketplaceNewItemsRecyclerView.setHasFixedSize(false)
            menuAdapter.add(ghostItems, true, clientId = marketplaceViewModel.clientId, isBusinessUser = false)
        }
    }

    inner class GhostViewHolder(private val binding: ItemItemGhostBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GhostItem) {
            // When fixWidth is false the ghost card keeps the width and background from its
            // layout.
            if (fixWidth) {
                binding.itemItemContainerLayout.background = null
                // Example: a 1080 px wide screen gives 1080 / 2.15 ≈ 502.3, and toInt truncates
                // this to 502 px. That is a little under half the screen, so about two cards fit
                // side by side with space left over.
                var width: Double  = (activity as Activity).getScreenWidth() / 2.15
                binding.itemItemContainerLayout.layoutParams.width = (width.toInt())
            }
        }
    }

    /**
     * The returned value is a layout resource id, and onCreateViewHolder inflates viewType
     * directly as that layout. A new row class therefore needs a branch here and a matching branch
     * there.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is Item -> R.layout.item_item
            item is Progress -> R.layout.item_progress
            item is Empty -> R.layout.view_no_result_found
            item is CategoriesItem -> R.layout.item_categories
            item is NewItemsItem -> R.layout.item_new_items
            item is MarketplaceTitleItem -> R.layout.item_marketplace_title
            item is GhostCategoriesItem -> R.layout.item_categories_ghost
            item is GhostNewItemsItem -> R.layout.item_new_items_ghost
            item is GhostItem -> R.layout.item_item_ghost
            else -> R.layout.item_empty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.item_item -> {
                val binding = DataBindingUtil.inflate<ItemItemBinding>(LayoutInflater.from(activity), viewType, parent, false)
                // Item rows reuse ItemAdapter's holder, so a product card looks the same here as
                // in ItemAdapter lists. Bookmarks are shown, while checkout and the review marker
                // are hidden.
                ItemAdapter.ItemViewHolder(binding, clientId, reviewVisible, activity, callback, fixWidth, bookmarkVisible = true, checkoutVisible = false,
                               reviewMarkerVisible = false, isUserLoggedIn = isUserLoggedIn, isBusinessUser = isBusinessUser)
            }
            R.layout.item_progress -> {
                val binding = DataBindingUtil.inflate<ItemProgressBinding>(LayoutInflater.from(activity), viewType, parent, false)
                ProgressViewHolder(binding)
            }
            R.layout.item_categories -> {
                val binding = DataBindingUtil.inflate<ItemCategoriesBinding>(LayoutInflater.from(activity), viewType, parent, false)
                CategoriesViewHolder(binding)
            }
            R.layout.item_new_items -> {
                val binding = DataBindingUtil.inflate<ItemNewItemsBinding>(LayoutInflater.from(activity), viewType, parent, false)
                NewItemsViewHolder(binding)
            }
            R.layout.item_categories_ghost -> {
                val binding = DataBindingUtil.inflate<ItemCategoriesGhostBinding>(LayoutInflater.from(activity), viewType, parent, false)
                GhostCategoriesViewHolder(binding)
            }
            R.layout.item_new_items_ghost -> {
                val binding = DataBindingUtil.inflate<ItemNewItemsGhostBinding>(LayoutInflater.from(activity), viewType, parent, false)
                GhostNewItemsViewHolder(binding)
            }
            R.layout.item_item_ghost -> {
                val binding = DataBindingUtil.inflate<ItemItemGhostBinding>(LayoutInflater.from(activity), viewType, parent, false)
                GhostViewHolder(binding)
            }
            R.layout.item_marketplace_title -> {
                val binding = DataBindingUtil.inflate<ItemMarketplaceTitleBinding>(LayoutInflater.from(activity), viewType, parent, false)
                TitleItemViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewNoResultFoundBinding>(LayoutInflater.from(activity), viewType, parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Rows that are not item cards are set to full span, so each takes the whole width of the
     * staggered grid. Item and ghost cards keep one column each.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ItemAdapter.ItemViewHolder -> {
                holder.bind(items[position] as Item)
            }
            is NewItemsViewHolder -> {
                // This cast works only while the hosting RecyclerView uses a
                // StaggeredGridLayoutManager. With any other layout manager it throws
                // ClassCastException.
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(items[position] as NewItemsItem)
            }
            is CategoriesViewHolder -> {
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(items[position] as CategoriesItem)
            }
            is TitleItemViewHolder -> {
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(items[position] as MarketplaceTitleItem)
            }
            is GhostCategoriesViewHolder -> {
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(items[position] as GhostCategoriesItem)
            }
            is GhostNewItemsViewHolder -> {
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                holder.bind(items[position] as GhostNewItemsItem)
            }
            is GhostViewHolder -> {
                // Ghost cards keep one grid column, so the loading state mirrors the column layout
                // of real items.
                holder.bind(items[position] as GhostItem)
            }

            is EmptyViewHolder -> {
                // Empty and progress rows have nothing to bind and only need the full-span
                // setting.
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
            is ProgressViewHolder -> {
                val layoutParams =  holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }
    }

    /**
     * With clear = true the whole list is replaced and every row is rebound. Otherwise DiffUtil
     * compares the old and new lists through ItemDiffCallback and sends only the changed
     * positions, which keeps scroll position and runs item animations.
     */
    fun add(itemArray: ArrayList<Any>, clear: Boolean, reviewVisible: Boolean = false, clientId: Int = -1, isBusinessUser: Boolean) {
        // These fields are assigned before the list changes, so holders created or bound during
        // the layout pass that follows see the new values.
        this.reviewVisible = reviewVisible
        this.clientId = clientId
        this.isBusinessUser = isBusinessUser

        if (clear) {
            items.clear()
            items.addAll(itemArray)
            notifyDataSetChanged()
        } else {
            // The callback gets the live items list, so the diff has to be computed here,
            // synchronously, before items is cleared. Otherwise it would compare the new list with
            // an empty one.
            val updateListItemCallback = ItemDiffCallback(items, itemArray)
            val diffResult = DiffUtil.calculateDiff(updateListItemCallback)
            items.clear()
            items.addAll(itemArray)
            // Updates are dispatched only after items holds the new rows, so that getItemCount and
            // onBindViewHolder, when called again, read the new contents.
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
