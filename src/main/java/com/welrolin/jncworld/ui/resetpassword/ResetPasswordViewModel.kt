/*
 * Validates a new password and its confirmation, then asks the repository to reset the password,
 * publishing each outcome as a ResetPasswordUiState through a StateFlow that the screen collects.
 * Validation runs synchronously and stops at the first failing check, emitting a field-specific
 * error. Only input that passes every check reaches the background reset call, which emits
 * Progress and then either success or Error.
 */
package com.welrolin.jncworld.ui.resetpassword

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.isValidPassword
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResetPasswordViewModel(private val authRepository: AuthRepository) : BaseViewModel() {

    /**
     * Starts in Initializing, so collectors see a neutral state before any call to changePassword.
     */
    private val _uiState: MutableStateFlow<ResetPasswordUiState> = MutableStateFlow(ResetPasswordUiState.Initializing)
    val uiState: StateFlow<ResetPasswordUiState> = _uiState.asStateFlow()

    fun changePassword(password: String, reenterPassword: String) {
        // Resetting to Initializing first means a repeated identical error still differs from the
        // current value, so the StateFlow does not drop it as a duplicate.
        launchUI {
            _uiState.emit(ResetPasswordUiState.Initializing)
        }

        // The checks run in this order, so an empty or badly formatted first password is reported
        // before any problem with the confirmation field.
        if (password.isEmpty()) {
            launchUI {
                _uiState.emit(ResetPasswordUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_login_password_wrong)))
            }
            return
        }

        if (!password.isValidPassword()) {
            launchUI {
                _uiState.emit(ResetPasswordUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_registration_password_wrong_format)))
            }
            return
        }

        if (reenterPassword.isEmpty()) {
            launchUI {
                _uiState.emit(ResetPasswordUiState.PasswordAgainError(JNCWorldApp.app.getString(R.string.error_login_password_wrong)))
            }
            return
        }

        if (reenterPassword != password) {
            launchUI {
                _uiState.emit(ResetPasswordUiState.PasswordAgainError(JNCWorldApp.app.getString(R.string.error_registration_password_mismatch)))
            }
            return
        }

        launchIO {
            _uiState.emit(ResetPasswordUiState.Progress)
            runCatching {
                authRepository.resetPassword(null, password)
            }.onSuccess {
                _uiState.emit(ResetPasswordUiState.ResetPasswordSuccess)
            }.onFailure {
                _uiState.emit(ResetPasswordUiState.Error(it))
                // The short pause lets collectors see Error before Initializing replaces it, since
                // StateFlow keeps only the latest value.
                delay(20)
                _uiState.emit(ResetPasswordUiState.Initializing)
            }
        }
    }

    sealed class ResetPasswordUiState {
        object Initializing : ResetPasswordUiState()
        object ResetPasswordSuccess : ResetPasswordUiState()
        object Progress : ResetPasswordUiState()
        data class Error(val thr: Throwable) : ResetPasswordUiState()
        data class PasswordError(val error: String) : ResetPasswordUiState()
        data class PasswordAgainError(val error: String) : ResetPasswordUiState()
    }
}
