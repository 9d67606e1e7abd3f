/*
 * Shows a form for entering a new password twice, sends both entries to the view model when the
 * button is pressed, and draws the view model's UI states back onto the form. onCreate sets up the
 * binding first, then initLayout wires the click listeners, then a coroutine collects uiState. A
 * field error set by PasswordError or PasswordAgainError stays on screen until an Initializing
 * state clears it. On success, an info dialog's callback finishes the activity, which leads
 * onDestroy to remove the stored ACCESS_TOKEN.
 */
package com.welrolin.jncworld.ui.resetpassword

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivityResetPasswordBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordViewModel.ResetPasswordUiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initLayout and the collector use it, so any earlier access
     * throws.
     */
    lateinit var binding: ActivityResetPasswordBinding

    /**
     * Supplied lazily by Koin's viewModel delegate, so the same instance survives configuration
     * changes that recreate this activity.
     */
    internal val viewModel: ResetPasswordViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)

        initLayout()

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on the
            // next start, so state updates never reach a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is ResetPasswordUiState.Initializing -> {
                            // Initializing is the only state that puts both fields back to the
                            // normal look, because the two error states below only apply the error
                            // look.
                            binding.changePasswordPasswordErrorTextView.visibility = View.GONE
                            binding.changePasswordReenterPasswordErrorTextView.visibility = View.GONE

                            binding.changePasswordPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text)
                            binding.changePasswordReenterPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text)
                        }
                        is ResetPasswordUiState.Progress -> {
                        }
                        is ResetPasswordUiState.ResetPasswordSuccess -> {
                            val title = getString(R.string.change_password_dialog_title)
                            val description = getString(R.string.change_password_dialog_description)
                            val ok = getString(R.string.button_ok)
                            // Whatever action the dialog reports, the callback closes the screen,
                            // and because that is not a configuration change, onDestroy then
                            // removes the token.
                            showInfoDialog(title, description, -1, -1, ok,
                                object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                        finish()
                                    }
                                })
                        }
                        is ResetPasswordUiState.Error -> {
                            // showError comes from BaseActivity and receives the throwable carried
                            // by the Error state.
                            showError(uiState.thr)
                        }
                        is ResetPasswordUiState.PasswordError -> {
                            // Only the first field is marked here, and the re-entered field keeps
                            // its current look.
                            binding.changePasswordPasswordErrorTextView.visibility = View.VISIBLE
                            binding.changePasswordPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_error)
                            binding.changePasswordPasswordErrorTextView.text = uiState.error
                        }
                        is ResetPasswordUiState.PasswordAgainError -> {
                            binding.changePasswordReenterPasswordErrorTextView.visibility = View.VISIBLE
                            binding.changePasswordReenterPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_error)
                            binding.changePasswordReenterPasswordErrorTextView.text = uiState.error
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy except a configuration change, so the stored ACCESS_TOKEN
        // never outlives this screen and is gone once the success dialog finishes it.
        if (!isChangingConfigurations) preferences.preference.edit().remove("ACCESS_TOKEN").apply()
    }

    private fun initLayout() {
        binding.changePasswordPasswordShowButton.setOnClickListener{
            // A null transformation method counts as "shown", so a press masks visible text and
            // reveals masked text. Whether the field starts masked depends on the layout.
            if (binding.changePasswordPasswordEditText.transformationMethod == null) {
                binding.changePasswordPasswordEditText.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.changePasswordPasswordEditText.transformationMethod = null
            }
        }

        binding.changePasswordReenterPasswordShowButton.setOnClickListener {
            if (binding.changePasswordReenterPasswordEditText.transformationMethod == null) {
                binding.changePasswordReenterPasswordEditText.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.changePasswordReenterPasswordEditText.transformationMethod = null
            }
        }

        binding.changePasswordChangePasswordButton.setOnClickListener {
            // Both raw texts are passed as typed, with no trimming or checks here. Any outcome
            // comes back through uiState.
            viewModel.changePassword(binding.changePasswordPasswordEditText.text.toString(),binding.changePasswordReenterPasswordEditText.text.toString())
        }
    }
}
