/*
 * Suspends while each UI state emitted by the view model is passed to an ItemDetailCollector.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

class UiStateObserver(private val fragment: ItemDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.uiState.collect(ItemDetailCollector(fragment))
    }
}
