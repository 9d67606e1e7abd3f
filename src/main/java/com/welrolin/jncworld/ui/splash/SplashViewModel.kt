/*
 * Drives the splash screen's startup decision and publishes each outcome as a state on uiState.
 * checkVersion asks the version repository about the current build. An update notice ends the flow
 * there, while an up-to-date build or a failed check continues into onStart. onStart chooses main
 * or login depending on whether a stored token exists, and keeps the splash visible for at least
 * the minimum delay.
 */
package com.welrolin.jncworld.ui.splash

import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.repository.VersionRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel(private val userRepository: UserRepository, private val versionRepository: VersionRepository) : BaseViewModel() {

    /**
     * Starts at Initializing so collectors see a neutral state until a decision is emitted.
     */
    private val _uiState: MutableStateFlow<SplashUiState> = MutableStateFlow(SplashUiState.Initializing)
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()


    companion object {
        private val TAG = SplashViewModel::class.java.simpleName
        // Minimum splash duration in milliseconds, counted from the start of onStart's token
        // lookup.
        private const val SPLASH_DELAY_TIME_MS = 1600L
    }

    fun checkVersion() {
        launchIO {
            // Strip build-flavor suffixes before asking the server
            val version = "1.0.2.dev".replace(".dev", "").replace(".stage", "")
            // A thrown exception is handled like an up-to-date build, so a failed version check
            // still reaches onStart.
            runCatching {
                versionRepository.version(version)
            }.onSuccess {
                // Both the critical and the newer case emit the update state without calling
                // onStart, so no navigation state follows.
                if (it.critical) {
                    _uiState.emit(SplashUiState.IsNewerVersion)
                } else if (it.newer) {
                    _uiState.emit(SplashUiState.IsNewerVersion)
                } else {
                    onStart()
                }
            }.onFailure {
                onStart()
            }
        }
    }

    fun onStart() {
        launchIO {
            val startTimeMillis = System.currentTimeMillis()
            // If the token lookup throws, the user is handled as signed out.
            runCatching {
                userRepository.getToken() != null
            }.onSuccess {
                // For example, a 400 ms lookup leads to a delay of 1600 − 400 = 1200 ms, and a
                // lookup of 1600 ms or more emits at once.
                val elapsedTime = System.currentTimeMillis() - startTimeMillis
                if (elapsedTime < SPLASH_DELAY_TIME_MS) {
                    delay(SPLASH_DELAY_TIME_MS - elapsedTime)
                }
                if (it) {
                    _uiState.emit(SplashUiState.OpenMain)
                } else {
                    _uiState.emit(SplashUiState.OpenLogin)
                }
            }.onFailure {
                val elapsedTime = System.currentTimeMillis() - startTimeMillis
                if (elapsedTime < SPLASH_DELAY_TIME_MS) {
                    delay(SPLASH_DELAY_TIME_MS - elapsedTime)
                }
                _uiState.emit(SplashUiState.OpenLogin)
            }
        }
    }

    sealed class SplashUiState {
        object Initializing : SplashUiState()
        object OpenLogin : SplashUiState()
        object OpenMain : SplashUiState()
        object IsNewerVersion : SplashUiState()
    }

}
