/*
 * Shows notifications in a RecyclerView and reports row taps through the callback. add replaces
 * the whole list and redraws it. getItemViewType returns a layout id, and onCreateViewHolder uses
 * that id both to pick a holder and as the layout to inflate, so the two methods must change
 * together. NotificationViewHolder fills a row from one Notification and styles it by status,
 * using the activity for inflation, fonts and image loading.
 */
package com.welrolin.jncworld.ui.adapter

import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemNotificationBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import java.text.ParseException
import java.util.Date

class NotificationAdapter(private val activity: BaseActivity, private val callback: IBaseCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class NotificationAdapterAction {
        ITEM_SELECTED
    }

    /**
     * Typed as Any, so it can hold entries that are not Notification; those get the empty layout
     * and nothing is bound to them.
     */
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_notification -> {
                // viewType is already a layout id, so it is passed straight to inflate; any other
                // id inflates as ItemEmptyBinding.
                val binding = DataBindingUtil.inflate<ItemNotificationBinding>(LayoutInflater.from(activity), viewType, parent, false)
                holder = NotificationViewHolder(binding)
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
            is NotificationViewHolder -> {
                // The cast holds because RecyclerView reuses holders per view type, and only
                // Notification entries get item_notification.
                holder.bind(items[position] as Notification)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val id = items[position]
        // Notifications use notificationId; other entries get the current time scaled by 0.001 in
        // Float, roughly the time in seconds.
        return if (id is Notification) {
            id.notificationId.toLong()
        } else {
            (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Notification -> R.layout.item_notification
            else -> R.layout.item_empty
        }
    }

    /**
     * Replaces rather than appends: old entries are cleared, and notifyDataSetChanged redraws
     * every row because no finer change is known.
     */
    fun add(itemArray: ArrayList<Notification>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }

    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {

            // Rows are recycled, so the image is hidden first and shown again only for items that
            // have one.
            binding.itemNotificationProfileImageView.visibility = View.GONE
            if (item.image != null) {
                binding.itemNotificationProfileImageView.visibility = View.VISIBLE
                Glide.with(activity)
                    .load(item.image?.url)
                    .circleCrop()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .into(binding.itemNotificationProfileImageView)
            }

            binding.itemNotificationTitleTextView.text = item.title
            binding.itemNotificationDescriptionTextView.text = item.body
            // A null or empty body collapses the description line.
            binding.itemNotificationDescriptionTextView.visibility = if (item.body.isNullOrEmpty()) View.GONE else View.VISIBLE
            try {
                // Shows createdAt as a span relative to now, such as "5 minutes ago", with the
                // minute as the smallest unit.
                binding.itemNotificationDateTextView.text = DateUtils.getRelativeTimeSpanString(
                    Date(item.createdAt).time,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS
                )
            } catch (e: ParseException) {
                Log.e("CommentAdapter", e.localizedMessage)
            }
            // Only status "NEW" shows the mark; INVISIBLE keeps its space in the row.
            binding.itemNotificationMarkImageView.visibility = if (item.status == "NEW") View.VISIBLE else View.INVISIBLE

            // The font is set on every bind, because a recycled row would otherwise keep the
            // previous item's typeface.
            binding.itemNotificationTitleTextView.setTypeface(
                ResourcesCompat.getFont(
                    activity,
                    if (item.status == "NEW") R.font.satoshi_bold else R.font.satoshi_medium
                )
            )
            // A new listener is set on each bind, so it always sends this row's current item.
            binding.itemNotificationContainerLayout.setOnClickListener { callback.onAction(NotificationAdapterAction.ITEM_SELECTED, item) }
        }

    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
