/*
 * Lets the user ask for a password reset by email: the reset button hands the typed address to the
 * view model, and the activity redraws itself from the view model's uiState flow. States either
 * clear or show an inline email error, pass a throwable to showError, or, on success, open an info
 * dialog that closes the screen.
 */
package com.welrolin.jncworld.ui.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivityForgotPasswordBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.utils.transparentStatusAndNavigation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityForgotPasswordBinding
    private val viewModel: ForgotPasswordViewModel by viewModel<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        transparentStatusAndNavigation(this)
        // The binding must be assigned before initLayout and the collector below, because both
        // read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        initLayout()

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so views are never updated while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is ForgotPasswordViewModel.ForgotPasswordUiState.Initializing -> {
                            // Initializing undoes a previous EmailError by hiding the message and
                            // restoring the normal field background.
                            binding.forgotPasswordEmailErrorTextView.visibility = View.GONE
                            binding.forgotPasswordEmailLayout.setBackgroundResource(R.drawable.bg_edit_text)
                        }
                        is ForgotPasswordViewModel.ForgotPasswordUiState.Progress -> {
                            // Progress hides only the message; the field keeps whatever background
                            // it had.
                            binding.forgotPasswordEmailErrorTextView.visibility = View.GONE
                        }
                        is ForgotPasswordViewModel.ForgotPasswordUiState.ForgotPasswordSuccess -> {
                            showInfoDialog(getString(R.string.forgot_password_dialog_title), getString(R.string.forgot_password_dialog_description), -1, -1, getString(R.string.button_ok), object : IBaseCallback {
                                // Any action reported by the dialog closes the screen.
                                override fun onAction(action: Any, data: Any?) {
                                    finish()
                                }
                            })
                        }
                        is ForgotPasswordViewModel.ForgotPasswordUiState.Error -> {
                            showError(uiState.thr)
                        }
                        is ForgotPasswordViewModel.ForgotPasswordUiState.EmailError -> {
                            // EmailError switches the field to the error background and shows the
                            // message carried by the state.
                            binding.forgotPasswordEmailLayout.setBackgroundResource(R.drawable.bg_edit_text_error)
                            binding.forgotPasswordEmailErrorTextView.visibility = View.VISIBLE
                            binding.forgotPasswordEmailErrorTextView.text = uiState.error
                        }
                    }
                }
            }
        }
    }
    private fun initLayout() {
        // The error text starts hidden, before any state has been collected.
        binding.forgotPasswordEmailErrorTextView.visibility = View.GONE
        binding.forgotPasswordBackButton.setOnClickListener {
            finish()
        }
        binding.forgotPasswordResetPasswordButton.setOnClickListener {
            // The address is passed exactly as typed, with no trimming or checking here.
            viewModel.forgotPassword(binding.forgotPasswordEmailEditText.text.toString())
        }
    }
}
