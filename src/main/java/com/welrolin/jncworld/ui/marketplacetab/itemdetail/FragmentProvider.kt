/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
