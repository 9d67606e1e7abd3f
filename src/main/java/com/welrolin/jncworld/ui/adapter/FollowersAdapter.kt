/*
 * Shows a list of followers with avatar, name, rating and a follow toggle, and reports taps to
 * IBaseCallback as FollowersAdapterAction values. Both the row style and the action sent on a tap
 * come from the follower's isFollowed flag. The adapter never changes that flag, so a row shows a
 * change only after new data is passed to add. add can either replace or extend the list, and then
 * redraws everything.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Follower
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemFollowerBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback

class FollowersAdapter(private val activity: BaseActivity, private val callback: IBaseCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<Any> = ArrayList()

    /**
     * Follow and unfollow send the whole Follower, while CLICK_CLIENT sends only the follower's
     * id.
     */
    enum class FollowersAdapterAction {
        CLICK_FOLLOW,
        CLICK_UNFOLLOW,
        CLICK_CLIENT
    }

    inner class FollowersViewHolder(private val binding: ItemFollowerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Follower) {
            // When item.image is null, null is loaded and the user placeholder stays in the view.
            Glide.with(activity)
                .load(item.image?.url)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .into(binding.itemFollowersProfileImageView)

            binding.itemFollowersNameTextView.text = item.publicName
            binding.itemFollowersRatingBar.rating = item.rating.roundedStars
            // The four lines below style the button from isFollowed. A followed user gets a gray
            // button with black unfollow text and a minus icon. Others get a black button with
            // white follow text and a plus icon.
            binding.itemFollowersFollowButton.setBackgroundResource(if (item.isFollowed) R.drawable.btn_gray else R.drawable.btn_black)
            binding.itemFollowerFollowTextView.setTextColor(activity.getColor(if (item.isFollowed) R.color.black else R.color.white))
            binding.itemFollowerFollowTextView.text = activity.getString(if (item.isFollowed) R.string.followers_unfollow_title else R.string.followers_follow_title)
            binding.itemFollowerFollowImageView.setImageResource(if (item.isFollowed) R.drawable.ic_user_minus else R.drawable.ic_user_plus)

            binding.itemFollowersFollowButton.setOnClickListener {
                // isFollowed is read at tap time, so the action sent matches the state the row was
                // drawn with, as long as the item has not changed since.
                if (item.isFollowed) callback.onAction(FollowersAdapterAction.CLICK_UNFOLLOW, item)
                else callback.onAction(FollowersAdapterAction.CLICK_FOLLOW, item)
            }

            binding.itemFollowersProfileImageView.setOnClickListener {
                callback.onAction(FollowersAdapterAction.CLICK_CLIENT, item.id)
            }
            // The avatar and the name area both report the same client, identified by id.
            binding.itemFollowersNameLayout.setOnClickListener {
                callback.onAction(FollowersAdapterAction.CLICK_CLIENT, item.id)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_follower) {
            FollowersViewHolder(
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
        if (holder is FollowersViewHolder) {
            val item = items[position] as Follower
            holder.bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if(item is Follower) item.id.toLong() else (System.currentTimeMillis() * 0.001F).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Follower) R.layout.item_follower else R.layout.item_empty
    }

    /**
     * With clear set to false, the new followers are appended. For example, 20 rows plus 10 new
     * followers gives 30 rows, and all of them are redrawn.
     */
    fun add(itemArray: ArrayList<Follower>, clear: Boolean) {
        if (clear) {
            items.clear()
        }
        items.addAll(itemArray)
        notifyDataSetChanged()
    }
}
