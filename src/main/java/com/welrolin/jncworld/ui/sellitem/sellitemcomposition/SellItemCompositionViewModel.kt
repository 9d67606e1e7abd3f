/*
 * Holds the sell-item composition screen's UI state in a private mutable flow that starts at
 * Initializing and is exposed read-only; Progress and Error are the other states an observer may
 * receive.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemcomposition

import com.welrolin.jncworld.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemCompositionViewModel : BaseViewModel() {
    sealed class SellItemCompositionUiState {
        object Initializing : SellItemCompositionUiState()
        object Progress : SellItemCompositionUiState()
        data class Error(val thr: Throwable) : SellItemCompositionUiState()
    }

    /**
     * Only this class can write a new state; observers see the latest value at once.
     */
    private val _uiState = MutableStateFlow<SellItemCompositionUiState>(SellItemCompositionUiState.Initializing)
    val uiState: StateFlow<SellItemCompositionUiState> = _uiState.asStateFlow()

    companion object {
        private val TAG = SellItemCompositionViewModel::class.java.simpleName
    }
}
