/*
 * When the dialog reports action 0, the parent activity loads the fragment returned by
 * FaqFragment.get(); any other action does nothing.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment

class OpenFaqCallback(private val fragment: ItemDetailFragment) : IBaseCallback {
    override fun onAction(action: Any, data: Any?) {
        if (action == 0) {
            fragment.parent.loadFragment(FaqFragment.get())
        }
    }
}
