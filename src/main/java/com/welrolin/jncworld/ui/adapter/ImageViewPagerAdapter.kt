/*
 * Shows one page per Image, loading its url with Glide into a single ImageView, center-cropped,
 * with the logo as placeholder. There is one view type. add replaces the whole set and redraws it.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.ui.base.BaseActivity

class ImageViewPagerAdapter(private val activity: BaseActivity) :
    RecyclerView.Adapter<ImageViewPagerAdapter.ImageViewHolder>() {
    private val images: ArrayList<Image> = ArrayList()

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looked up once when the holder is created, so each bind only changes the loaded image.
        var imageView: ImageView = itemView.findViewById(R.id.item_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(activity)
            .load(images[position].url)
            .centerCrop()
            .placeholder(R.drawable.ic_jc_logo)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Clears the previous images first, so each call shows exactly the images passed in.
     */
    fun add(itemArray: ArrayList<Image>) {
        images.clear()
        images.addAll(itemArray)
        notifyDataSetChanged()
    }
}
