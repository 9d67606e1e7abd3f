/*
 * Checks an email address and asks the auth repository to send a password reset, publishing each
 * step as a state in a read-only flow that the UI observes. forgotPassword first resets the state
 * to Initializing. It then either emits an EmailError with a localized message and stops, or
 * launches a coroutine that emits Progress, calls the repository and ends in ForgotPasswordSuccess
 * or in Error carrying the thrown exception.
 */
package com.welrolin.jncworld.ui.forgotpassword

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.isValidEmail
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ForgotPasswordViewModel(private val authRepository: AuthRepository): BaseViewModel() {

    /**
     * Starts at Initializing, the same state that each new request first resets to.
     */
    private val _uiState = MutableStateFlow<ForgotPasswordUiState>(ForgotPasswordUiState.Initializing)
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState.asStateFlow()

    fun forgotPassword(email: String) {
        launchUI {
            _uiState.emit(ForgotPasswordUiState.Initializing)
        }
        // The empty check runs before the format check, so empty input gets its own message.
        if(email.isEmpty()) {
            launchUI {
                _uiState.emit(ForgotPasswordUiState.EmailError(JNCWorldApp.app.getString(R.string.error_login_email_empty)))
            }
            return
        }
        if(!email.isValidEmail()) {
            launchUI {
                _uiState.emit(ForgotPasswordUiState.EmailError(JNCWorldApp.app.getString(R.string.error_login_email_wrong)))
            }
            return
        }
        launchIO {
            _uiState.emit(ForgotPasswordUiState.Progress)
            // runCatching turns any exception from the repository call into an Error state instead
            // of letting it propagate.
            runCatching {
                authRepository.forgotPassword(email)
            }.onSuccess {
                _uiState.emit(ForgotPasswordUiState.ForgotPasswordSuccess)
            }.onFailure {
                _uiState.emit(ForgotPasswordUiState.Error(it))
            }
        }
    }

    sealed class ForgotPasswordUiState {
        object Initializing : ForgotPasswordUiState()
        object Progress : ForgotPasswordUiState()
        object ForgotPasswordSuccess : ForgotPasswordUiState()
        data class Error(val thr: Throwable) : ForgotPasswordUiState()
        data class EmailError(val error: String) : ForgotPasswordUiState()
    }
}
