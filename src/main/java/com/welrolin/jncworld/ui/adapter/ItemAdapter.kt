/*
 * A RecyclerView adapter that shows a mixed list of Item rows, GhostItem placeholder rows and
 * empty rows, and picks a layout from each element's runtime type. Callers fill it through add(),
 * which also stores the per-list settings clientId, reviewVisible and isBusinessUser.
 * onBindViewHolder copies those settings into each ItemViewHolder before calling bind.
 * ItemViewHolder fills in the text, price, location, bookmark icon and image, and reports taps to
 * IBaseCallback as an ItemAdapterAction paired with the Item.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemItemBinding
import com.welrolin.jncworld.databinding.ItemItemGhostBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.utils.getScreenWidth
import com.welrolin.jncworld.utils.toCurrency
import com.welrolin.jncworld.utils.toSpannableCurrency

/**
 * bookmarkVisible is a var so that setBookmarkVisibility can change it later. The other flags are
 * fixed when the adapter is built and are handed once to every holder it creates.
 */
class ItemAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback,
    private val fixWidth: Boolean = false,
    private var bookmarkVisible: Boolean = true,
    private val checkoutVisible: Boolean = false,
    private val reviewMarkerVisible: Boolean = true,
    private val isUserLoggedIn: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var reviewVisible = false
    /**
     * Holds Item, GhostItem or any other object. getItemViewType decides the row kind from the
     * runtime type, so no separate type list is kept.
     */
    private val items = ArrayList<Any>()
    /**
     * -1 means no client. Bookmark toggling in ItemViewHolder checks for this value.
     */
    private var clientId = -1
    private var isMarketplace = true
    private var isBusinessUser = false

    /**
     * This also turns off marketplace mode, so the rule that hides the bookmark on the user's own
     * items stops applying to rows bound afterwards.
     */
    fun setBookmarkVisibility(value: Boolean) {
        bookmarkVisible = value
        isMarketplace = false
    }

    /**
     * The view type is itself a layout resource id, so it is passed straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_item -> {
                // clientId, reviewVisible, marketplace mode and isBusinessUser are copied into the
                // holder again each time a row is bound, so a later add() with other values also
                // reaches recycled holders.
                viewHolder = ItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity), viewType, parent, false
                    ),
                    clientId,
                    reviewVisible,
                    activity,
                    callback,
                    fixWidth,
                    bookmarkVisible,
                    checkoutVisible,
                    reviewMarkerVisible,
                    isMarketplace, isUserLoggedIn, isBusinessUser
                )
            }

            R.layout.item_item_ghost -> {
                viewHolder = GhostViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
                )
            }

            else -> {
                viewHolder = EmptyViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
                )
            }
        }

        return viewHolder
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemAdapter.ItemViewHolder) {
            holder.clientId = clientId
            holder.reviewVisible = reviewVisible
            holder.bookmarkVisible = bookmarkVisible
            holder.isMarketPlace = isMarketplace
            holder.isBusinessUser = isBusinessUser
            // The cast holds because this holder type is only created for positions whose element
            // is an Item. EmptyViewHolder rows are never bound.
            holder.bind(items[position] as Item)
        } else if (holder is ItemAdapter.GhostViewHolder) {
            holder.bind(items[position] as GhostItem)
        }
    }

    /**
     * An Item row uses its own id. Any other row gets an id from the clock in whole seconds, so
     * that id can differ between calls for the same position.
     */
    override fun getItemId(position: Int): Long {
        (items[position] as? Item)?.let {
            return it.id.toLong()
        }

        val millis = System.currentTimeMillis()
        return (millis * 0.001f).toLong()
    }

    /**
     * For example, a list [Item, GhostItem, "x"] yields item_item, item_item_ghost and item_empty.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            items[position] is Item -> return R.layout.item_item
            items[position] is GhostItem -> return R.layout.item_item_ghost
            else -> return R.layout.item_empty
        }
    }

    /**
     * With clear set to true the list is replaced; with false the new elements are appended. The
     * three settings always apply to every row, old ones included, because notifyDataSetChanged
     * rebinds them all.
     */
    fun add(
        itemArray: ArrayList<Any>,
        clear: Boolean,
        reviewVisible: Boolean = false,
        clientId: Int = -1,
        isBusinessUser: Boolean
    ) {
        this.reviewVisible = reviewVisible
        this.clientId = clientId
        this.isBusinessUser = isBusinessUser

        if (clear) {
            items.clear()
        }

        items.addAll(itemArray)

        notifyDataSetChanged()
    }

    /**
     * The var fields are overwritten by the adapter before every bind. The val fields stay as they
     * were when the holder was created.
     */
    class ItemViewHolder(
        private val binding: ItemItemBinding,
        var clientId: Int,
        var reviewVisible: Boolean,
        private val activity: BaseActivity,
        private val callback: IBaseCallback,
        private val fixWidth: Boolean = false,
        var bookmarkVisible: Boolean = true,
        private val checkoutVisible: Boolean = false,
        private val reviewMarkerVisible: Boolean = true,
        var isMarketPlace: Boolean = true,
        private val isUserLoggedIn: Boolean = true,
        var isBusinessUser: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            binding.itemItemNameTextView.text = item.title

            // update the size value with proper wording
            if (!item.itemAvailableSizes.isNullOrEmpty()) {
                if (item.itemAvailableSizes.size > 1) {
                    binding.itemItemSizeTextView.text =
                        activity.getString(R.string.filter_multiple_title)
                } else {
                    binding.itemItemSizeTextView.text = item.itemAvailableSizes[0].name
                }
            } else {
                binding.itemItemSizeTextView.text = ""
            }

            // set price value in currency format
            binding.itemItemPriceTextView.setText(
                item.grossPrice.toCurrency().toSpannableCurrency(),
                TextView.BufferType.SPANNABLE
            )

            // update location field
            if (item.itemLocation?.toString().isNullOrEmpty()) {
                binding.itemItemLocationTextView.text = item.itemSeller?.locationString ?: ""
            } else {
                binding.itemItemLocationTextView.text = item.itemLocation?.toString()
            }

            // load bookmark based on select status
            binding.itemItemBookmarkImageButton.setImageResource(
                if (item.bookmarked != null)
                    if (item.bookmarked!!) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_empty
                else R.drawable.ic_bookmark_empty
            )

            // load images
            Glide
                .with(activity)
                .load(item.firstImage?.url)
                .apply(RequestOptions().override(
                    binding.itemItemImageView.width,
                    binding.itemItemImageView.height
                ))
                .centerCrop()
                .placeholder(R.drawable.ic_jc_logo)
                .into(binding.itemItemImageView)

            // item select overlay
            binding.itemItemContainerLayout.setOnClickListener {
                callback.onAction(ItemAdapterAction.ITEM_SELECTED, item)
            }
            // The marker is hidden when the seller has read the comments or when review markers
            // are turned off for this adapter.
            binding.itemItemMarkImageView.visibility =
                if (item.itemCommentsReadBySeller || !reviewMarkerVisible) View.GONE else View.VISIBLE
            binding.itemItemBookmarkImageButton.visibility =
                if (bookmarkVisible) View.VISIBLE else View.GONE

            // In marketplace mode the user's own items never show a bookmark, even when
            // bookmarkVisible is true.
            if (item.itemSellerId == clientId && isMarketPlace) {
                binding.itemItemBookmarkImageButton.visibility = View.GONE
            }

            // set item bookmarked with on/off status
            binding.itemItemBookmarkImageButton.setOnClickListener {
                // With a null bookmarked value a tap does nothing. Otherwise the callback always
                // fires. Its Item carries the flipped state only when the local toggle conditions
                // held, and the unchanged state otherwise.
                if (item.bookmarked != null) {
                    // toggle locally only for logged-in, non-business users
                    if (isUserLoggedIn && bookmarkVisible && clientId != -1 && !isBusinessUser) {
                        item.bookmarked = !item.bookmarked!!
                        binding.itemItemBookmarkImageButton.setImageResource(
                            if (item.bookmarked!!) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_empty
                        )
                    }
                    callback.onAction(
                        ItemAdapterAction.ITEM_BOOKMARKED,
                        item
                    )
                }
            }
            // show review button based on certain criteria
            binding.itemItemReviewButton.visibility =
                if (reviewVisible && item.buyerReview == null)
                    View.VISIBLE
                else
                    View.GONE
            // review callback
            binding.itemItemReviewButton.setOnClickListener {
                callback.onAction(ItemAdapterAction.ITEM_REVIEWED, item)
            }

            binding.itemItemCheckoutButton.visibility =
                if (!checkoutVisible) View.GONE else View.VISIBLE
            binding.itemItemCheckoutButton.setOnClickListener {
                callback.onAction(ItemAdapterAction.ITEM_CHECKOUT, item)
            }

            // removes background and sets a fixed width
            if (fixWidth) {
                binding.itemItemContainerLayout.background = null
                binding.itemItemContainerLayout.layoutParams.width =
                    (activity.getScreenWidth() / 2.15).toInt()
            }
        }
    }

    /**
     * It only inflates its layout and has no bind step.
     */
    inner class EmptyViewHolder(
        private val binding: ItemEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * It is an inner class so that it can read the adapter's fixWidth and activity. It applies the
     * same width rule as ItemViewHolder so that placeholders match real rows.
     */
    inner class GhostViewHolder(
        private val binding: ItemItemGhostBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GhostItem) {
            // removes background and sets a fixed width
            if (fixWidth) {
                binding.itemItemContainerLayout.background = null
                binding.itemItemContainerLayout.layoutParams.width =
                    (activity.getScreenWidth() / 2.15).toInt()
            }
        }
    }

    /**
     * Passed to IBaseCallback.onAction together with the tapped Item, so one callback can tell a
     * row tap, bookmark, review and checkout apart.
     */
    enum class ItemAdapterAction {
        ITEM_SELECTED,
        ITEM_BOOKMARKED,
        ITEM_REVIEWED,
        ITEM_CHECKOUT
    }
}
