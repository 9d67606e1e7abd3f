/*
 * Lists reviews showing the reviewer, item title, date, star rating and text. Taps on the row, the
 * report button or the reviewer name are sent through callback as ReviewAdapterAction values. add
 * either appends or replaces, and also sets whether report buttons show for rows drawn afterwards.
 * getItemViewType returns layout ids that onCreateViewHolder inflates directly.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemReviewBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import java.text.DateFormat
import java.util.Date

class ReviewAdapter(private val activity: BaseActivity, private val callback: IBaseCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ITEM_SELECTED and REPORT_SELECTED carry the Review; CLIENT_SELECTED carries its buyer, which
     * may be null.
     */
    enum class ReviewAdapterAction {
        ITEM_SELECTED,
        REPORT_SELECTED,
        CLIENT_SELECTED
    }

    /**
     * Shared by all rows and read in bind, so a new value shows as rows are rebound by the full
     * redraw in add.
     */
    private var reportVisibility = false
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_review -> {
                val binding = DataBindingUtil.inflate<ItemReviewBinding>(LayoutInflater.from(activity), viewType, parent, false)
                holder = ReviewViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemEmptyBinding>(LayoutInflater.from(activity), viewType, parent, false)
                holder = EmptyViewHolder(binding)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> {
                // The cast holds because only Review entries get the item_review type.
                holder.bind(items[position] as Review)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val id = items[position]
        return if (id is Review) {
            id.id.toLong()
        } else {
            (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Review -> R.layout.item_review
            else -> R.layout.item_empty
        }
    }

    /**
     * With clear false, new reviews are appended: 20 shown plus 20 passed gives 40 rows. With
     * clear true, the list is replaced.
     */
    fun add(itemArray: ArrayList<Review>, reportVisibility: Boolean, clear: Boolean) {
        this.reportVisibility = reportVisibility
        if (clear) {
            items.clear()
        }
        items.addAll(itemArray)
        notifyDataSetChanged()
    }

    inner class ReviewViewHolder(private val binding: ItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Review) {
            // buyer may be null: the name then comes from a string resource, Glide gets a null
            // url, and the name tap sends null.
            val user = item.buyer

            binding.itemReviewItemTextView.text = item.item.title
            // created is read as epoch milliseconds and shown as a short, locale-dependent date.
            binding.itemReviewDateTextView.text = DateFormat.getDateInstance(DateFormat.SHORT).format(Date(item.created))
            binding.itemReviewNameTextView.text = if (user != null) user.publicName else activity.getString(R.string.deleted_uer_title)
            binding.itemReviewRatingBar.rating = item.star.toFloat()
            binding.itemReviewCommentTextView.text = item.content

            Glide.with(activity)
                .load(user?.image?.url)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .into(binding.itemReviewProfileImageView)

            binding.itemReviewContainerLayout.setOnClickListener { callback.onAction(ReviewAdapterAction.ITEM_SELECTED, item) }
            // INVISIBLE keeps the button's space in the row when reporting is off.
            binding.itemReviewReportButton.visibility = if (reportVisibility) View.VISIBLE else View.INVISIBLE
            binding.itemReviewReportButton.setOnClickListener { callback.onAction(ReviewAdapterAction.REPORT_SELECTED, item) }
            binding.itemReviewUserNameLayout.setOnClickListener { callback.onAction(ReviewAdapterAction.CLIENT_SELECTED, item.buyer) }
        }

    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
