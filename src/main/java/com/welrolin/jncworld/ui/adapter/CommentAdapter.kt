/*
 * Lists comments in a RecyclerView, each with sender avatar, bold sender name, relative time and
 * an optional nested reply, fed by add, which replaces the whole list. Comments map to the comment
 * layout and anything else to an empty row, with the layout id doubling as the view type used for
 * inflation. Taps on a row, its reply button or its edit-reply button go to the callback with the
 * comment and a CommentAdapterAction. replyVisible, fixed at construction, decides whether the two
 * reply buttons appear at all.
 */
package com.welrolin.jncworld.ui.adapter

import android.text.Html
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Comment
import com.welrolin.jncworld.databinding.ItemCommentBinding
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import java.util.Date

class CommentAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback,
    private val replyVisible: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed Any so that non-Comment entries fall to the empty row, although add only accepts
     * comments.
     */
    private val items = ArrayList<Any>()

    /**
     * Tells the callback which of the three tappable parts of a row was pressed; the payload is
     * always the row's Comment.
     */
    enum class CommentAdapterAction {
        ITEM_SELECTED,
        REPLY_SELECTED,
        EDIT_REPLY_SELECTED
    }

    inner class CommentViewHolder(private val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Comment) {
            Glide.with(activity).load(item.sender?.image?.url).circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .into(binding.itemCommentProfileImageView)
            // A comment whose sender is null is labelled with the deleted-user string; the space
            // inside the bold tag separates name from text, so publicName X with content Y gives
            // "<b>X </b>Y".
            val comment = "<b>${if (item.sender != null) item.sender!!.publicName else activity.getString(
                R.string.deleted_uer_title
            )} </b>${item.content}"
            binding.itemCommentCommentTextView.text = Html.fromHtml(comment, Html.FROM_HTML_MODE_LEGACY)
            try {
                // timestamp is treated as epoch milliseconds and compared with now at minute
                // resolution, so a comment from three minutes ago reads "3 minutes ago"; the text
                // is fixed at bind time and only updates when the row is bound again.
                val timeAgo =
                    DateUtils.getRelativeTimeSpanString(
                        Date(item.timestamp).time,
                        System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS
                    )
                binding.itemCommentDateTextView.text = timeAgo
            } catch (e: java.text.ParseException) {
                Log.e("CommentAdapter", e.localizedMessage)
            }
            binding.itemCommentContainerLayout.setOnClickListener {
                callback.onAction(CommentAdapterAction.ITEM_SELECTED, item)
            }
            // Both reply buttons follow replyVisible first; the reply button may be hidden again
            // below when a reply already exists.
            binding.itemCommentReplyButton.visibility = if(replyVisible) View.VISIBLE else View.GONE
            binding.itemCommentReplyButton.setOnClickListener {
                callback.onAction(CommentAdapterAction.REPLY_SELECTED, item)
            }
            binding.itemCommentReplyEditButton.visibility = if(replyVisible) View.VISIBLE else View.GONE
            binding.itemCommentReplyEditButton.setOnClickListener {
                callback.onAction(CommentAdapterAction.EDIT_REPLY_SELECTED, item)
            }
            // Reset on every bind because holders are recycled; without it, a row reused for a
            // comment with no reply would still show the previous comment's reply.
            binding.itemCommentReplyLayout.visibility = View.GONE
            // With a reply present, the reply button is hidden but the edit button keeps its
            // replyVisible state. For example, replyVisible true with a reply gives edit shown,
            // reply hidden and the reply block shown; without a reply, both buttons show and the
            // block stays hidden.
            if(item.reply != null) {
                binding.itemCommentReplyButton.visibility = View.GONE
                binding.itemCommentReplyLayout.visibility = View.VISIBLE
                Glide.with(activity).load(item.reply!!.sender?.image?.url).circleCrop()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .into(binding.itemCommentReplyProfileImageView)
                // Applies the same bold-name and deleted-user rule as the top-level comment, this
                // time to the reply's sender.
                val replyComment = "<b>${if (item.reply!!.sender != null) item.reply!!.sender!!.publicName else activity.getString(
                    R.string.deleted_uer_title
                )} </b>${item.reply!!.content}"
                binding.itemCommentReplyCommentTextView.text = Html.fromHtml(replyComment, Html.FROM_HTML_MODE_LEGACY)
                try {
                    val timeAgo =
                        DateUtils.getRelativeTimeSpanString(
                             Date(item.reply!!.timestamp).time,
                            System.currentTimeMillis(),
                            DateUtils.MINUTE_IN_MILLIS
                        )
                    binding.itemCommentReplyDateTextView.text = timeAgo
                } catch (e: java.text.ParseException) {
                    Log.e("CommentAdapter", e.localizedMessage)
                }
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * viewType is a layout id from getItemViewType and is inflated directly; anything other than
     * the comment layout becomes an empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_comment) {
            val itemBinding: ItemCommentBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
            CommentViewHolder(itemBinding)
        } else {
            val itemBinding: ItemEmptyBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
            EmptyViewHolder(itemBinding)
        }

    /**
     * Only comment rows carry data, and the cast holds because getItemViewType gave this position
     * the comment layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            val item = items[position] as Comment
            holder.bind(item)
        }
    }

    /**
     * Comment rows use their own id; other rows get a value derived from the current clock.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if (item is Comment) {
            item.id.toLong()
        } else {
            (System.currentTimeMillis() * 0.001f).toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is Comment) {
            R.layout.item_comment
        } else {
            R.layout.item_empty
        }
    }

    /**
     * Replaces the current list instead of appending, then redraws every row.
     */
    fun add(itemArray: ArrayList<Comment>) {
        items.clear()
        items.addAll(itemArray)
        notifyDataSetChanged()
    }
}
