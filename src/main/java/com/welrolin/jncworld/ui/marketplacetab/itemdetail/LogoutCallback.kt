/*
 * Forwards the action code to logout on the view model; the cast throws ClassCastException if the
 * action is not an Int.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.ui.base.IBaseCallback

class LogoutCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        fragment.viewModel.logout(action as Int)
    }
}
