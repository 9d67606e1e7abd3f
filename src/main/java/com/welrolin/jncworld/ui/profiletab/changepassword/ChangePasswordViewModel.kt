/*
 * Checks the three password fields in a fixed order and publishes the result as a state the screen
 * observes, stopping at the first field that fails with an error state that already holds the text
 * to show. Only when every check passes does it call the repository inside launchIO. It then emits
 * Progress, followed by either ChangePasswordSuccess or Error.
 */
package com.welrolin.jncworld.ui.profiletab.changepassword

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.isValidPassword
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangePasswordViewModel(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Each error variant carries a message already resolved from string resources, so the screen
     * shows it as is; Error instead wraps the thrown cause.
     */
    sealed class ChangePasswordUiState {
        object Initializing : ChangePasswordUiState()
        object Progress : ChangePasswordUiState()
        data class OldPasswordError(val error: String) : ChangePasswordUiState()
        data class PasswordError(val error: String) : ChangePasswordUiState()
        data class PasswordAgainError(val error: String) : ChangePasswordUiState()
        data class Error(val thr: Throwable) : ChangePasswordUiState()
        object ChangePasswordSuccess : ChangePasswordUiState()
    }

    /**
     * Starts at Initializing; being a StateFlow, it holds only the latest value and does not
     * re-notify collectors when an equal value is emitted again.
     */
    private val _uiState = MutableStateFlow<ChangePasswordUiState>(ChangePasswordUiState.Initializing)
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    /**
     * At most one field error is emitted per call; for example, an empty oldPassword emits
     * OldPasswordError with the wrong-password text and leaves the other two fields unchecked.
     */
    fun changePassword(oldPassword: String, password: String, reenterPassword: String) {
        // Reset any previous error state before validating
        launchUI {
            _uiState.emit(ChangePasswordUiState.Initializing)
        }

        // Emptiness is tested before format, so an empty field gets the wrong-password text rather
        // than the wrong-format text.
        if (oldPassword.isEmpty()) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.OldPasswordError(JNCWorldApp.app.getString(R.string.error_login_password_wrong)))
            }
            return
        }

        if (!isValidPassword(oldPassword)) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.OldPasswordError(JNCWorldApp.app.getString(R.string.error_registration_password_wrong_format)))
            }
            return
        }

        if (password.isEmpty()) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_login_password_wrong)))
            }
            return
        }

        if (!isValidPassword(password)) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_registration_password_wrong_format)))
            }
            return
        }

        if (reenterPassword.isEmpty()) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.PasswordAgainError(JNCWorldApp.app.getString(R.string.error_login_password_wrong)))
            }
            return
        }

        // Plain String equality, so letter case and surrounding spaces must match exactly.
        if (reenterPassword != password) {
            launchUI {
                _uiState.emit(ChangePasswordUiState.PasswordAgainError(JNCWorldApp.app.getString(R.string.error_registration_password_mismatch)))
            }
            return
        }

        launchIO {
            _uiState.emit(ChangePasswordUiState.Progress)
            // runCatching turns a failing repository call into an Error state, and exactly one of
            // the two emits below runs.
            val result = runCatching {
                authRepository.resetPassword(oldPassword, password)
            }
            if (result.isSuccess) {
                _uiState.emit(ChangePasswordUiState.ChangePasswordSuccess)
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(ChangePasswordUiState.Error(it))
            }
        }
    }

    companion object {
        private val TAG: String = ChangePasswordViewModel::class.java.simpleName
    }
}
