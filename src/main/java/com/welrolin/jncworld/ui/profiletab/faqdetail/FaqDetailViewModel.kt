/*
 * Exposes an FAQ detail screen's state as a read-only StateFlow that starts at Initializing;
 * loadContent moves it to Progress, then to FaqLoaded carrying the given Faq.
 */
package com.welrolin.jncworld.ui.profiletab.faqdetail

import com.welrolin.jncworld.data.model.Faq
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaqDetailViewModel : BaseViewModel() {
    companion object {
        private val TAG = FaqDetailUiState::class.java.simpleName
    }

    private val _uiState = MutableStateFlow<FaqDetailUiState>(FaqDetailUiState.Initializing)
    val uiState: StateFlow<FaqDetailUiState> = _uiState.asStateFlow()

    fun loadContent(faq: Faq) {
        launchIO {
            // FaqLoaded follows at once, and StateFlow keeps only its latest value, so collectors
            // may never see Progress.
            _uiState.emit(FaqDetailUiState.Progress)
            _uiState.emit(FaqDetailUiState.FaqLoaded(faq))
        }
    }

    /**
     * Sealed, so a when over uiState covers every state without an else branch.
     */
    sealed class FaqDetailUiState {
        data class FaqLoaded(val faq: Faq) : FaqDetailUiState()
        object Progress : FaqDetailUiState()
        object Initializing : FaqDetailUiState()
    }
}
