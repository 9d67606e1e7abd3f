/*
 * Drives a report screen. Callers store the targets with setupReview and the chosen reason with
 * setReasonId, then load the reasons for the stored type and submit a description. Every outcome
 * reaches observers through one StateFlow of ReportUiState values: Progress while a request runs,
 * then ReasonLoaded, ReportSuccess, DescriptionError or Error.
 */
package com.welrolin.jncworld.ui.profiletab.report

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.model.Reason
import com.welrolin.jncworld.repository.ReportRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportViewModel(
    private val reportRepository: ReportRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<ReportUiState>(ReportUiState.Initializing)
    val uiState: StateFlow<ReportUiState> = _uiState.asStateFlow()

    /**
     * -1 marks a target as unset, and report skips any target still holding it.
     */
    private var itemId = -1
    private var clientId = -1
    private var reviewId = -1
    private var type = EReasonType.item.value
    /**
     * Stays 0 until setReasonId is called; report sends whatever value is stored when it runs.
     */
    private var reasonId: Int = 0

    fun setupReview(itemId: Int, clientId: Int, reviewId: Int, type: String) {
        this.itemId = itemId
        this.clientId = clientId
        this.reviewId = reviewId
        this.type = type
    }

    fun setReasonId(reasonId: Int) {
        this.reasonId = reasonId
    }

    fun getReportReasons() {
        launchIO {
            _uiState.emit(ReportUiState.Progress)
            runCatching { reportRepository.getReportReasons(type) }
                .onSuccess {
                    _uiState.emit(ReportUiState.ReasonLoaded(it))
                }
                .onFailure {
                    _uiState.emit(ReportUiState.Error(it))
                }
        }
    }

    fun report(description: String) {
        // A StateFlow drops a value equal to its current one, so resetting to Initializing lets an
        // identical DescriptionError reach observers again on a repeated empty submit.
        launchUI { _uiState.emit(ReportUiState.Initializing); delay(20) }
        if (description.isEmpty()) {
            launchUI {
                _uiState.emit(
                    ReportUiState
                        .DescriptionError(JNCWorldApp.app.getString(R.string.error_sell_item_description_empty))
                )
            }
            return
        }
        launchIO {
            _uiState.emit(ReportUiState.Progress)
            // Calls run in the order item, client, review. For example, itemId 5, clientId -1 and
            // reviewId 9 call reportItem and then reportReview. The first call that throws skips
            // the rest and yields Error, even if earlier reports already went through.
            runCatching {
                if (itemId != -1) {
                    reportRepository.reportItem(itemId, reasonId, description)
                }
                if (clientId != -1) {
                    reportRepository.reportClient(clientId, reasonId, description)
                }
                if (reviewId != -1) {
                    reportRepository.reportReview(reviewId, reasonId, description)
                }
            }
                .onSuccess { _uiState.emit(ReportUiState.ReportSuccess) }
                .onFailure { _uiState.emit(ReportUiState.Error(it)) }
        }
    }

    companion object {
        private val TAG = ReportViewModel::class.java.simpleName
    }

    sealed class ReportUiState {
        object Initializing : ReportUiState()
        object Progress : ReportUiState()

        object ReportSuccess : ReportUiState()

        data class DescriptionError(val error: String) : ReportUiState()

        data class ReasonLoaded(val items: ArrayList<Reason>) : ReportUiState()

        data class Error(val thr: Throwable) : ReportUiState()
    }
}
