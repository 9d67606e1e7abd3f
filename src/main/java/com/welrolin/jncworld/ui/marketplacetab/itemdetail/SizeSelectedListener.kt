/*
 * Records the size picked in the item detail spinner on the fragment, where
 * CheckoutOrLoginCallback reads it before starting checkout.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import android.view.View
import android.widget.AdapterView
import com.welrolin.jncworld.data.model.Size

class SizeSelectedListener(private val fragment: ItemDetailFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // A null adapter view or null entry leaves the previous selection in place. A non-null
        // entry must be a Size, or the cast throws.
        if (parent != null && parent.getItemAtPosition(position) != null) {
            val clickedItem = parent.getItemAtPosition(position) as Size
            fragment.selectedSizeId = clickedItem.itemId
        }
    }

    /**
     * Losing the selection keeps the last chosen size id.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
