/*
 * Drives the login screen by turning email/password checks and Facebook and Google sign-in results
 * into a stream of LoginUiState values. Each path emits Progress, calls the matching
 * AuthRepository method off the main thread, then emits LoginSuccess, NeedRegistration or Error.
 * After a transient state it waits briefly and falls back to Initializing. Facebook results arrive
 * through the callback registered in init on the shared callbackManager, while Google results are
 * handed in through handleGoogleSignInResult.
 */
package com.welrolin.jncworld.ui.login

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
import com.welrolin.jncworld.utils.isValidEmail
import com.welrolin.jncworld.utils.isValidPassword
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LoginViewModel(private val authRepository: AuthRepository) : BaseViewModel() {
	/**
	 * A StateFlow ignores a value equal to the current one, so returning to Initializing after
	 * each event lets an identical error or result be delivered again later.
	 */
	private val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Initializing)
	val uiState: SharedFlow<LoginUiState> = _uiState.asSharedFlow()
	var callbackManager: CallbackManager = CallbackManager.Factory.create()
	/**
	 * Requesting an ID token with the server client id is what makes account.idToken non-null in
	 * handleGoogleSignInResult.
	 */
	var gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		.requestEmail()
		.requestIdToken(JNCWorldApp.app.getString(R.string.google_server_client_id))
		.build()

	init {
		// The callback is registered on the process-wide LoginManager, so it receives the outcome
		// of every Facebook login routed through this callbackManager.
		LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
			override fun onSuccess(result: LoginResult) {
				// With no access token nothing is emitted and the state stays where it was.
				result.accessToken?.let {
					val accessToken = it.token
					launchIO {
						_uiState.emit(LoginUiState.Progress)
						runCatching {
							authRepository.facebook(accessToken)
						}.onSuccess {
							// The repository returns false when the account is not yet known, so
							// the user is sent to registration flagged as a social login.
							if (!it) {
								_uiState.emit(LoginUiState.NeedRegistration(true))
								// The short pause gives collectors time to observe the one-off
								// state before it is replaced.
								delay(20)
								_uiState.emit(LoginUiState.Initializing)
							} else _uiState.emit(LoginUiState.LoginSuccess)
						}.onFailure {
							_uiState.emit(LoginUiState.Error(it))
							delay(20)
							_uiState.emit(LoginUiState.Initializing)
						}
					}
				}
			}

			// Cancelling leaves the UI state unchanged.
			override fun onCancel() {
				Log.d("Facebook LoginManager", "cancel")
			}

			override fun onError(exception: FacebookException) {
				launchIO {
					_uiState.emit(LoginUiState.Error(exception))
					delay(20)
					_uiState.emit(LoginUiState.Initializing)
				}
			}
		})
	}
	
	fun login(email: String, password: String) {
		launchUI {
			_uiState.emit(LoginUiState.Initializing)
			delay(20)
		}
		// Checks run in order and only the first failing one is reported, e.g. an empty email
		// yields EmailError even if the password is also empty.
		if (email.isEmpty()) {
			launchUI { _uiState.emit(LoginUiState.EmailError(JNCWorldApp.app.getString(R.string.error_login_email_empty))) }
			return
		}
		if (!email.isValidEmail()) {
			launchUI { _uiState.emit(LoginUiState.EmailError(JNCWorldApp.app.getString(R.string.error_login_email_wrong))) }
			return
		}
		if (password.isEmpty()) {
			launchUI { _uiState.emit(LoginUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_login_password_wrong))) }
			return
		}
		if (!password.isValidPassword()) {
			launchUI { _uiState.emit(LoginUiState.PasswordError(JNCWorldApp.app.getString(R.string.error_login_password_wrong_format))) }
			return
		}
		// Reached only when every field check passed.
		launchIO {
			_uiState.emit(LoginUiState.Progress)
			delay(20)
			runCatching {
				authRepository.login(email, password)
			}.onSuccess {
				if (!it) {
					// Plain email login keeps isSocialLogin at its default false.
					_uiState.emit(LoginUiState.NeedRegistration())
					delay(20)
					_uiState.emit(LoginUiState.Initializing)
				} else _uiState.emit(LoginUiState.LoginSuccess)
			}.onFailure {
				_uiState.emit(LoginUiState.Error(it))
				delay(20)
				_uiState.emit(LoginUiState.Initializing)
			}
		}
	}

	fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
		try {
			// Throws ApiException when the sign-in task failed, which the catch below turns into
			// an Error state.
			val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)
			// A missing ID token emits nothing.
			account.idToken?.let {
				launchIO {
					_uiState.emit(LoginUiState.Progress)
					runCatching {
						authRepository.google(it)
					}.onSuccess {
						if (!it) {
							_uiState.emit(LoginUiState.NeedRegistration(true))
							delay(20)
							_uiState.emit(LoginUiState.Initializing)
						} else _uiState.emit(LoginUiState.LoginSuccess)
					}.onFailure {
						_uiState.emit(LoginUiState.Error(it))
						delay(20)
						_uiState.emit(LoginUiState.Initializing)
					}
				}
			}
		} catch (exception: ApiException) {
			launchIO {
				_uiState.emit(LoginUiState.Error(exception))
				delay(20)
				_uiState.emit(LoginUiState.Initializing)
			}
		}
	}

	fun emailValidate() {
		launchIO {
			_uiState.emit(LoginUiState.Progress)
			runCatching {
				authRepository.emailValidate()
			}.onSuccess {
				_uiState.emit(LoginUiState.EmailValidationSuccess)
				// The success state is held for 200 ms, longer than the 20 ms used for other
				// one-off states.
				delay(200)
				_uiState.emit(LoginUiState.Initializing)
			}.onFailure {
				_uiState.emit(LoginUiState.Error(it))
				delay(20)
				_uiState.emit(LoginUiState.Initializing)
			}
		}
	}

	fun resendEmailValidation(email: String) {
		launchIO {
			_uiState.emit(LoginUiState.Progress)
			runCatching {
				authRepository.resendEmailValidation(email)
			}.onSuccess {
				// Success emits no dedicated state, only the return to Initializing.
				_uiState.emit(LoginUiState.Initializing)
			}.onFailure {
				_uiState.emit(LoginUiState.Error(it))
				delay(20)
				_uiState.emit(LoginUiState.Initializing)
			}
		}
	}
	
	/**
	 * Single-object states carry no data; the data classes compare by their field, which is why
	 * resetting to Initializing is needed between equal errors.
	 */
	sealed class LoginUiState {
		object Initializing : LoginUiState()
		data class EmailError(val error: String) : LoginUiState()
		data class PasswordError(val error: String) : LoginUiState()
		object Progress : LoginUiState()
		object LoginSuccess : LoginUiState()
		object EmailValidationSuccess : LoginUiState()
		data class Error(val thr: Throwable) : LoginUiState()
		data class NeedRegistration(val isSocialLogin: Boolean = false) : LoginUiState()
	}
}
