/*
 * Exposes the confirmation screen's state as a read-only StateFlow backed by a private
 * MutableStateFlow that starts at Initializing.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemconfirmation

import com.welrolin.jncworld.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemConfirmationViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow<SellItemConfirmationUiState>(SellItemConfirmationUiState.Initializing)
    /**
     * asStateFlow gives observers a read-only view, so only this class can emit new states.
     */
    val uiState = _uiState.asStateFlow()

    sealed class SellItemConfirmationUiState {
        object Initializing : SellItemConfirmationUiState()
        object Progress : SellItemConfirmationUiState()
        data class Error(val thr: Throwable) : SellItemConfirmationUiState()
    }

    companion object {
        private val TAG = SellItemConfirmationViewModel::class.java.simpleName
    }

}
