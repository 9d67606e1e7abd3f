/*
 * Holds the FAQ screen's loading state as a StateFlow: fetchFaqGroups, inside launchIO, moves it
 * from Initializing through Progress to FaqGroupsLoaded or Error depending on the repository call.
 */
package com.welrolin.jncworld.ui.profiletab.faq

import com.welrolin.jncworld.data.model.FaqGroup
import com.welrolin.jncworld.repository.FaqRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaqViewModel(private val faqRepository: FaqRepository) : BaseViewModel() {

    sealed class FaqUiState {
        data class Error(val thr: Throwable) : FaqUiState()
        data class FaqGroupsLoaded(val faqGroups: ArrayList<FaqGroup>) : FaqUiState()
        object Initializing : FaqUiState()
        object Progress : FaqUiState()
    }

    /**
     * Starts at Initializing so collectors get a value before any fetch; only this class can write
     * to it.
     */
    private val _uiState: MutableStateFlow<FaqUiState> = MutableStateFlow(FaqUiState.Initializing)
    val uiState: StateFlow<FaqUiState> = _uiState.asStateFlow()

    fun fetchFaqGroups() {
        launchIO {
            _uiState.emit(FaqUiState.Progress)
            // Any throwable from the repository ends as an Error state rather than leaving the
            // coroutine.
            runCatching {
                faqRepository.getAllFaqGroup()
            }.onSuccess { faqGroups ->
                _uiState.emit(FaqUiState.FaqGroupsLoaded(faqGroups))
            }.onFailure { thr ->
                _uiState.emit(FaqUiState.Error(thr))
            }
        }
    }

    companion object {
        private val TAG = FaqViewModel::class.java.simpleName
    }
}
