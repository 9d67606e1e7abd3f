/*
 * Drives the launch screen from the view model's UI state. onCreate fills the version label,
 * collects the state while the screen is at least started, and asks for the version check only on
 * a fresh start. Each emitted state picks one branch. Navigation states start the next screen and
 * finish this one. The newer-version state opens the info dialog, whose callback either opens the
 * store page or returns control to the view model through onStart.
 */
package com.welrolin.jncworld.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivitySplashBinding
import com.welrolin.jncworld.ui.base.BaseFullActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher. It shows the version name, lets the view model check the version with the
 * backend and then opens Login (no token) or Main (token). A newer version shows the update
 * sheet: its button opens the store page, and closing the sheet (which a tap on the button also
 * does) goes on with the start.
 */
class SplashActivity : BaseFullActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The version name comes from the installed package's info; flags 0 asks for no extra
        // data.
        binding.splashVersionTextView.text = packageManager.getPackageInfo(packageName, 0).versionName

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again on the next start, so no
            // navigation or dialog runs while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is SplashViewModel.SplashUiState.Initializing -> {
                        }
                        is SplashViewModel.SplashUiState.OpenLogin -> {
                            startActivity(Intent(applicationContext, LoginActivity::class.java))
                            // Finishing after the start removes the splash from the back stack, so
                            // Back on Login does not return here.
                            finish()
                        }
                        is SplashViewModel.SplashUiState.OpenMain -> {
                            startActivity(Intent(applicationContext, MainActivity::class.java))
                            // Same as for Login: Back on Main leaves the app instead of showing
                            // the splash again.
                            finish()
                        }
                        is SplashViewModel.SplashUiState.IsNewerVersion -> {
                            showInfoDialog(
                                getString(R.string.dialog_new_version_title),
                                getString(R.string.dialog_new_version_description),
                                -1,
                                -1,
                                getString(R.string.button_google_play),
                                object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                        // Action 0 is the dialog's button; every other action
                                        // value goes on with the start through onStart.
                                        if (action == 0) {
                                            // The view intent targets this app's own package name;
                                            // the splash stays open underneath.
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                                )
                                            )
                                        } else {
                                            viewModel.onStart()
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        // savedInstanceState is null only on a fresh start, so recreating the activity, for
        // example on rotation, does not start a second check, while the collector above is set up
        // again on every creation.
        if (savedInstanceState == null) {
            viewModel.checkVersion()
        }
    }
}
