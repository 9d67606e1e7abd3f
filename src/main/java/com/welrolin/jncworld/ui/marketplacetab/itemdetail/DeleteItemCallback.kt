/*
 * Asks the view model to delete the item only when the dialog reports action 0, and ignores any
 * other action.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.ui.base.IBaseCallback

class DeleteItemCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        if (action == 0) {
            fragment.viewModel.deleteItem()
        }
    }
}
