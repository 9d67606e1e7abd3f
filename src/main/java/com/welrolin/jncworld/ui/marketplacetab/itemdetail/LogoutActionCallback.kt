/*
 * Passes the dialog's action to the view model's logout; a non-Int action throws
 * ClassCastException at the cast.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.ui.base.IBaseCallback

class LogoutActionCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        fragment.viewModel.logout(action as Int)
    }
}
