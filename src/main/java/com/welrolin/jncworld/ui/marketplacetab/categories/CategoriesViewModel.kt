/*
 * Holds a category repository and exposes the screen state as a read-only StateFlow, backed by a
 * private MutableStateFlow that starts at Initializing.
 */
package com.welrolin.jncworld.ui.marketplacetab.categories

import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CategoriesViewModel(private val categoryRepository: CategoryRepository) :
    BaseViewModel() {

    companion object {
        private val TAG = CategoriesViewModel::class.java.simpleName
    }

    // UI Class
    sealed class FaqUiState {
        object Initializing : FaqUiState()
        object Progress : FaqUiState()

        /**
         * Error wraps the Throwable that caused the failure.
         */
        data class Error(
            val thr: Throwable
        ) : FaqUiState()
    }

    /**
     * Only this class can set the value; a StateFlow always holds one, so a new collector gets the
     * latest state at once.
     */
    private val _uiState = MutableStateFlow<FaqUiState>(FaqUiState.Initializing)
    val uiState: StateFlow<FaqUiState> = _uiState.asStateFlow()

}
