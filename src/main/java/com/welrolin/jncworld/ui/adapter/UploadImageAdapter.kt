/*
 * Shows a list of Image objects in a RecyclerView, loading each url with Glide, and lets a drag
 * helper reorder them. Taps on a row or on its menu button go to IBaseCallback.onAction, tagged
 * with an UploadImageAdapterAction. onRowMoved reorders the images list passed in, so the caller
 * holding that list sees the new order. onRowSelected and onRowClear add and remove a 2dp padding
 * on the container of the dragged row.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.databinding.ItemUploadImageBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.sellitem.sellitemcomposition.ItemMoveCallback
import com.welrolin.jncworld.utils.toPx
import java.util.ArrayList
import java.util.Collections

class UploadImageAdapter(private val activity: BaseActivity, private val callback: IBaseCallback, private val images:ArrayList<Image>): RecyclerView.Adapter<RecyclerView.ViewHolder>(),ItemMoveCallback.ItemTouchHelperContract {

    enum class UploadImageAdapterAction {
        ITEM_SELECTED,
        MENU_SELECTED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        // The view type is the layout id returned by getItemViewType, so it can be passed straight
        // to inflate.
        val binding:ItemUploadImageBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return UploadImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return images.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is UploadImageViewHolder) {
            holder.bind(images[position], position)
        }
    }

    /**
     * Ids come from each image's own id, not its position, so an id stays with its image through
     * reorders.
     */
    override fun getItemId(position: Int): Long {
        return images[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_upload_image
    }

    /**
     * Adjacent swaps slide one row to the target and shift the rows between by one; moving 1 to 3
     * swaps (1,2) then (2,3), leaving the old rows 2 and 3 at 1 and 2.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(images, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(images, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(viewHolder: UploadImageViewHolder?) {
        // Needs a holder that bind has run on, since containerLayout is set only there.
        viewHolder!!.containerLayout!!.setPadding(2.toPx.toInt(), 2.toPx.toInt(), 2.toPx.toInt(), 2.toPx.toInt())
    }

    override fun onRowClear(viewHolder: UploadImageViewHolder?) {
        viewHolder!!.containerLayout!!.setPadding(0,0,0,0)
    }

    inner class UploadImageViewHolder(private val binding:ItemUploadImageBinding):RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until bind runs; the drag callbacks read it with !!.
         */
        var containerLayout: View? = null
        fun bind(item: Image, position: Int) {
            containerLayout = binding.itemUploadImageContainerLayout
            Glide.with(activity)
                .load(item.url)
                .centerCrop()
                .placeholder(R.drawable.ic_jc_logo)
                .into(binding.itemUploadImageView)
            binding.itemUploadImageContainerLayout.setOnClickListener {
                callback.onAction(UploadImageAdapterAction.ITEM_SELECTED, item)
            }
            binding.itemUploadImageMenuButton.setOnClickListener {
                // The menu payload is an array holding the image and its position at the tap (a
                // drag moves rows without binding them again).
                callback.onAction(UploadImageAdapterAction.MENU_SELECTED, arrayOf(item, bindingAdapterPosition))
            }
        }

    }
}
