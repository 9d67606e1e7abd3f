/*
 * Shows notification groups, each row a header with the group name and count above its own inner
 * list of that group's notifications. add replaces all groups and redraws them. Each bind builds a
 * fresh NotificationAdapter with the same activity and callback, so a tap on an inner row reaches
 * this adapter's callback as a NotificationAdapter ITEM_SELECTED action. As in
 * NotificationAdapter, view types are layout ids shared by getItemViewType and onCreateViewHolder.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.NotificationGroup
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemNotificationGroupBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback

class NotificationGroupAdapter(private val activity: BaseActivity, private val callback: IBaseCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries that are not NotificationGroup get the empty layout and nothing is bound to them.
     */
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_notification_group -> {
                val binding = DataBindingUtil.inflate<ItemNotificationGroupBinding>(LayoutInflater.from(activity), viewType, parent, false)
                holder = NotificationGroupViewHolder(binding)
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
            is NotificationGroupViewHolder -> {
                // The cast holds because only NotificationGroup entries get the
                // item_notification_group type.
                holder.bind(items[position] as NotificationGroup)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val id = items[position]
        // Groups use their id; other entries get the current time scaled by 0.001 in Float.
        return if (id is NotificationGroup) {
            id.id.toLong()
        } else {
            (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NotificationGroup -> R.layout.item_notification_group
            else -> R.layout.item_empty
        }
    }

    /**
     * Clears first, so each call replaces every group, and an empty list leaves no rows.
     */
    fun add(itemArray: ArrayList<NotificationGroup>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }

    inner class NotificationGroupViewHolder(private val binding: ItemNotificationGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationGroup) {

            binding.itemNotificationGroupTitleTextView.text = item.name
            binding.itemNotificationGroupTitleNumberTextView.text = "${item.count}"
            // The count badge is hidden only when count is exactly 0; any other value, e.g. 3,
            // shows it.
            binding.itemNotificationGroupNumberLayout.visibility = if (item.count == 0) View.GONE else View.VISIBLE

            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous group's notifications.
            val adapter = NotificationAdapter(activity, callback)
            adapter.add(item.notifications)
            binding.itemNotificationGroupRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding.itemNotificationGroupRecyclerView.adapter = adapter
            // Nested scrolling is off, so the inner list moves with the outer list instead of
            // scrolling on its own; its size is not fixed because it changes with each group.
            binding.itemNotificationGroupRecyclerView.isNestedScrollingEnabled = false
            binding.itemNotificationGroupRecyclerView.setHasFixedSize(false)
        }

    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
