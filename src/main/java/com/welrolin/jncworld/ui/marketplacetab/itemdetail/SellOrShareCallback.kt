/*
 * Acts on a dialog choice for the current item. Action 1 opens the sell screen with the item id
 * and the business-user flag. Any other action shares the item's URL as plain text, but only once
 * the item has loaded.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import android.content.Intent
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import java.io.Serializable

class SellOrShareCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        if (action == 1) {
            val intent = Intent(fragment.requireContext(), SellItemActivity::class.java)
            intent.putExtra(
                "arg_item_id",
                fragment.viewModel.item?.itemId as Serializable?,
            )
            intent.putExtra("arg_is_business_user", fragment.viewModel.isBusinessUser())
            fragment.startActivity(intent)
        } else if (fragment.viewModel.item != null) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.item?.itemUrl)
            sharingIntent.type = "text/plain"
            // A null title lets the system chooser show its default heading.
            val shareIntent = Intent.createChooser(sharingIntent, null)
            fragment.startActivity(shareIntent)
        }
    }
}
