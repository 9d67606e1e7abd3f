/*
 * Pushes each view model UI state into a CheckoutUiStateCollector; returns only through
 * cancellation.
 */
package com.welrolin.jncworld.ui.checkout

internal class CheckoutUiStateObserver(private val activity: CheckoutActivity) {
    suspend fun observe(): Nothing = activity.viewModel.uiState.collect(CheckoutUiStateCollector(activity))
}
