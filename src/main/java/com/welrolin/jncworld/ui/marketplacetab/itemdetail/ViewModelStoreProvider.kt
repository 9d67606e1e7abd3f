/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling the producer again on
 * every invoke.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
