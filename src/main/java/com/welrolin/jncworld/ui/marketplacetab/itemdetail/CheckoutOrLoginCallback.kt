/*
 * Handles a dialog choice on the item detail screen. Action 1 starts checkout for the chosen size,
 * or shows a prompt to pick a size when none is chosen. Any other action opens login and closes
 * the current activity.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import android.content.Intent
import com.welrolin.jncworld.R
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.checkout.CheckoutActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import java.io.Serializable

class CheckoutOrLoginCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        if (action == 1) {
            // A value of -1 counts as no size chosen. SizeSelectedListener sets selectedSizeId
            // when the spinner reports a Size.
            if (fragment.selectedSizeId != -1) {
                val intent = Intent(fragment.context, CheckoutActivity::class.java)
                intent.putExtra("item_id", fragment.viewModel.item?.itemId as Serializable?)
                intent.putExtra("item_size_id", fragment.selectedSizeId)
                fragment.startActivity(intent)
            } else {
                fragment.parent.showInfoDialog(
                    fragment.getString(R.string.dialog_select_size_title),
                    fragment.getString(R.string.dialog_select_size_description),
                    R.drawable.ic_size,
                    -1,
                )
            }
        } else {
            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
            fragment.startActivity(intent)
            // Finishing the current activity takes it off the back stack, so pressing back from
            // login does not return here.
            fragment.requireActivity().finish()
        }
    }
}
