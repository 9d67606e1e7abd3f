/*
 * Turns Facebook and Google sign-in results into one stream of UI states for the sign-up screen.
 * Facebook results come through a callback registered on the shared LoginManager when the view
 * model is built, so the screen must pass its activity results to callbackManager for that
 * callback to run. Google results are passed in through handleGoogleSignInResult. Both paths send
 * the provider token to AuthRepository and emit Progress, then LoginSuccess when the call returns
 * true; NeedRegistration and Error are each reset to Initializing after a 20 ms pause.
 */
package com.welrolin.jncworld.ui.signup

import android.util.Log

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignUpViewModel(private val authRepository: AuthRepository) : BaseViewModel() {
    /**
     * StateFlow skips a value equal to the current one, so the reset to Initializing after
     * NeedRegistration lets a second attempt with the same outcome be emitted again.
     */
    sealed class SignUpUiState {
        object Initializing : SignUpUiState()
        object Progress : SignUpUiState()
        object NeedRegistration : SignUpUiState()
        object LoginSuccess : SignUpUiState()
        data class Error(val thr: Throwable) : SignUpUiState()
    }

    private val _uiState: MutableStateFlow<SignUpUiState> =
        MutableStateFlow(SignUpUiState.Initializing)
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    var callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * The ID token requested here is what handleGoogleSignInResult forwards; without
     * requestIdToken the account's idToken would be null and the handler would return without
     * emitting.
     */
    var gso: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(JNCWorldApp.app.getString(R.string.google_server_client_id))
            .build()

    init {
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {

                override fun onSuccess(result: LoginResult) {
                    // A result without a token returns here with no state change, so the screen
                    // keeps its current state.
                    val accessToken = result.accessToken?.token ?: return

                    launchIO {
                        _uiState.emit(SignUpUiState.Progress)
                        val response = runCatching {
                            authRepository.facebook(accessToken)
                        }
                        // A Result is either success or failure, so only one of this check and the
                        // exceptionOrNull block below emits.
                        if (response.isSuccess) {
                            val hasClient = response.getOrThrow()
                            if (!hasClient) {
                                _uiState.emit(SignUpUiState.NeedRegistration)
                                delay(20)
                                _uiState.emit(SignUpUiState.Initializing)
                            } else {
                                _uiState.emit(SignUpUiState.LoginSuccess)
                            }
                        }
                        response.exceptionOrNull()?.let { error ->
                            _uiState.emit(SignUpUiState.Error(error))
                            delay(20)
                            _uiState.emit(SignUpUiState.Initializing)
                        }

                    }
                }

                // Cancelling only logs and leaves the state unchanged.
                override fun onCancel() {
                    Log.d("Facebook LoginManager", "cancel")
                }

                // SDK errors skip Progress and go straight to Error, then back to Initializing.
                override fun onError(exception: FacebookException) {
                    launchIO {
                        _uiState.emit(
                            SignUpUiState.Error(
                                exception
                            )
                        )
                        delay(20)
                        _uiState.emit(SignUpUiState.Initializing)
                    }
                }
            })
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException makes getResult throw that type on a failed sign-in; the catch
            // below turns it into an Error state.
            val account = completedTask.getResult(ApiException::class.java)
            // A missing ID token ends the call silently with no state emitted.
            val idToken = account.idToken ?: return

            launchIO {
                _uiState.emit(SignUpUiState.Progress)
                val response = runCatching { authRepository.google(idToken) }
                if (response.isSuccess) {
                    val hasClient = response.getOrThrow()
                    if (!hasClient) {
                        _uiState.emit(SignUpUiState.NeedRegistration)
                        delay(20)
                        _uiState.emit(SignUpUiState.Initializing)
                    } else {
                        _uiState.emit(SignUpUiState.LoginSuccess)
                    }
                }
                response.exceptionOrNull()?.let { error ->
                    _uiState.emit(SignUpUiState.Error(error))
                    delay(20)
                    _uiState.emit(SignUpUiState.Initializing)
                }
            }
        } catch (e: ApiException) {
            // A failed Google sign-in is reported the same way as a repository failure: Error,
            // then Initializing 20 ms later.
            launchIO {
                _uiState.emit(
                    SignUpUiState.Error(
                        e
                    )
                )
                delay(20)
                _uiState.emit(SignUpUiState.Initializing)
            }
        }
    }
}
