/*
 * Shows the login screen and turns the view model's UI states into screen changes: field errors,
 * progress, dialogs and navigation. onCreate wires the buttons through initLayout, then collects
 * viewModel.uiState while the activity is at least STARTED. States raised by email login, Google
 * or Facebook sign-in and email validation therefore all end in the same when block. onCreate also
 * handles an incoming deep link, storing ids and a token in preferences before it validates the
 * email or opens password reset. On login success the code sets three preference flags and
 * replaces the whole task with MainActivity.
 */
package com.welrolin.jncworld.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivityLoginBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.forgotpassword.ForgotPasswordActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.modal.SkipLoginBottomSheetDialog
import com.welrolin.jncworld.ui.registration.RegistrationActivity
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordActivity
import com.welrolin.jncworld.ui.signup.SignUpActivity
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.transparentStatusAndNavigation
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    /**
     * Intent extra keys. ARG_IS_SIGN_UP and ARG_SHOW_SUCCESS_REGISTRATION are read from this
     * activity's own extras. ARG_IS_SOCIAL_LOGIN and ARG_HAS_USER are written into the
     * RegistrationActivity intent.
     */
    companion object {
        const val ARG_SHOW_SUCCESS_REGISTRATION = "show_success_registration"
        const val ARG_IS_SIGN_UP = "is_sign_up"
        const val ARG_IS_SOCIAL_LOGIN = "is_social_login"
        const val ARG_HAS_USER = "has_user"
    }

    /**
     * Assigned in onCreate by setContentView, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Koin resolves the view model lazily on first access, and it keeps its state across
     * configuration changes.
     */
    private val viewModel: LoginViewModel by viewModel()

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires. A cancelled or failed Google flow gives a result code
     * other than RESULT_OK and is ignored.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            viewModel.handleGoogleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusAndNavigation(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initLayout()
        lifecycleScope.launch {
            // Collection starts at STARTED, is cancelled at STOPPED and restarts from the current
            // state when the activity returns. This keeps views from being touched while the
            // activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is LoginViewModel.LoginUiState.Initializing -> {
                            // Clears any earlier field errors by hiding both error texts and
                            // restoring the normal field backgrounds.
                            hideProgress()
                            binding.loginEmailErrorTextView.visibility = View.GONE
                            binding.loginPasswordErrorTextView.visibility = View.GONE
                            binding.loginEmailLayout.setBackgroundResource(R.drawable.bg_edit_text)
                            binding.loginPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text)
                        }
                        is LoginViewModel.LoginUiState.Progress -> showProgress()

                        is LoginViewModel.LoginUiState.EmailValidationSuccess -> {
                            hideProgress()
                            showInfoDialog(
                                getString(R.string.dialog_email_validation_success_title),
                                getString(R.string.dialog_email_validation_success_description),
                                -1,
                                -1,
                                getString(R.string.button_ok),
                                object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                    }
                                }
                            )
                        }

                        is LoginViewModel.LoginUiState.LoginSuccess -> {
                            hideProgress()

                            // Each edit block commits on its own, so these are three separate
                            // writes to the same preferences.
                            preferences.preference.edit {
                                putBoolean("check_bookmark_after_login", true)
                            }

                            preferences.preference.edit {
                                putBoolean("check_bookmark", true)
                            }

                            preferences.preference.edit {
                                putBoolean("check_notification", true)
                            }

                            val intent = Intent(applicationContext, MainActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK removes every existing activity in
                            // the task, so Back from MainActivity cannot return to this screen.
                            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }

                        is LoginViewModel.LoginUiState.NeedRegistration -> {
                            hideProgress()

                            val intent = Intent(
                                applicationContext,
                                RegistrationActivity::class.java
                            )
                            intent.putExtra("is_business", false)
                            // The view model state decides whether registration continues from a
                            // social sign-in. ARG_HAS_USER is always false on this path.
                            intent.putExtra(ARG_IS_SOCIAL_LOGIN, uiState.isSocialLogin)
                            intent.putExtra(ARG_HAS_USER, false)
                            startActivity(intent)
                        }

                        is LoginViewModel.LoginUiState.Error -> {
                            hideProgress()

                            // Only German and English are handled here; every other device
                            // language falls back to English. The message is loaded in that
                            // language because it is compared as plain text with the thrown
                            // message.
                            val errorLanguage = if (Locale.getDefault().language == "de") "de" else "en"
                            val emailVerifyErrorMessage =
                                getLocaleStringResource(R.string.error_user_email_not_validated_message, errorLanguage)
                            // The unverified-email case is detected only by exact string equality.
                            // Any other wording falls through to the generic showError.
                            if (uiState.thr.message == emailVerifyErrorMessage) {
                                showInfoDialog(
                                    getString(R.string.error_user_email_not_validated_title),
                                    getString(R.string.error_user_email_not_validated_message),
                                    -1,
                                    -1,
                                    getString(R.string.button_resend_email_verification),
                                    object : IBaseCallback {
                                        override fun onAction(action: Any, data: Any?) {
                                            // Resends the validation mail to whatever is currently
                                            // typed in the email field, and only when the dialog
                                            // callback reports action 0.
                                            if (action == 0) viewModel.resendEmailValidation(binding.loginEmailEditText.text.toString())
                                        }
                                    }
                                )
                            } else {
                                showError(uiState.thr)
                            }
                        }

                        is LoginViewModel.LoginUiState.EmailError -> {
                            hideProgress()

                            binding.loginEmailLayout.setBackgroundResource(R.drawable.bg_edit_text_error)
                            binding.loginEmailErrorTextView.visibility = View.VISIBLE
                            binding.loginEmailErrorTextView.text = uiState.error
                        }

                        is LoginViewModel.LoginUiState.PasswordError -> {
                            hideProgress()

                            binding.loginPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_error)
                            binding.loginPasswordErrorTextView.visibility = View.VISIBLE
                            binding.loginPasswordErrorTextView.text = uiState.error
                        }
                    }
                }
            }
        }

        val action: String? = intent?.action
        val data: Uri? = intent?.data

        // Deep link: remember the linked profile/item and store the token from the link
        if (action != null && data != null) {
            val url = Uri.parse(data.toString())

            // For a path ending in /user-profile/42 this gives "42", which toIntOrNull turns into
            // client_id 42. A non-numeric segment such as "abc" gives null, so nothing is written.
            val linkedId = url.lastPathSegment

            if (!linkedId.isNullOrEmpty()) {
                // The contains checks look at the whole URL string, not only the path. A link can
                // therefore match both "user-profile" and "item" and store both ids.
                if (url.toString().contains("user-profile")) {
                    preferences.preference.edit {
                        linkedId.toIntOrNull()?.let { putInt("client_id", it) }
                    }
                }

                if (url.toString().contains("item")) {
                    preferences.preference.edit {
                        linkedId.toIntOrNull()?.let { putInt("item_id", it) }
                    }
                }
            }

            val verifyCode = url.getQueryParameter("token")
            val authToken = url.getQueryParameter("authToken")

            // A link with neither token simply opens MainActivity. finish() does not end onCreate,
            // so the extras checks below still run.
            if (authToken.isNullOrEmpty() && verifyCode.isNullOrEmpty()) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            } else {
                preferences.preference.edit {
                    // A non-null authToken wins over token. The stored value is what the email
                    // validation and reset password steps read.
                    putString("ACCESS_TOKEN", authToken ?: verifyCode)
                }

                // emailValidate reports back through uiState as Progress, then
                // EmailValidationSuccess or Error. Any other token link opens the password reset
                // screen on top of this one.
                if (url.toString().contains("emailVerified")) {
                    viewModel.emailValidate()
                } else {
                    startActivity(Intent(this, ResetPasswordActivity::class.java))
                }
            }
        }

        // Extras come from the launching intent. These checks run on every onCreate, including a
        // re-creation after a configuration change.
        val arguments = intent.extras

        if (arguments != null && arguments.getBoolean(ARG_IS_SIGN_UP, false)) {
            startActivity(Intent(this, SignUpActivity::class.java))
        }

        if (arguments != null && arguments.getBoolean(ARG_SHOW_SUCCESS_REGISTRATION, false)) {
            showInfoDialog(
                getString(R.string.dialog_registration_success_title),
                getString(R.string.dialog_registration_success_description),
                R.drawable.ic_check
            )
            // Clears the bundle after the dialog is shown, since the success dialog is meant to
            // appear once.
            arguments.clear()
        }
    }

    private fun initLayout() {
        binding.loginPasswordShowButton.setOnClickListener {
            // A null transformation means the password is currently shown in plain text. The click
            // masks it again and switches the icon; otherwise it unmasks it.
            if (binding.loginPasswordEditText.transformationMethod == null) {
                binding.loginPasswordEditText.transformationMethod = PasswordTransformationMethod()
                binding.loginPasswordShowButton.setImageResource(R.drawable.ic_eye)
            } else {
                binding.loginPasswordEditText.transformationMethod = null
                binding.loginPasswordShowButton.setImageResource(R.drawable.ic_eye_with_line)
            }
        }

        binding.loginLoginButton.setOnClickListener {
            // Validation is left to the view model, which answers with EmailError, PasswordError,
            // Progress or a result state.
            viewModel.login(binding.loginEmailEditText.text.toString(), binding.loginPasswordEditText.text.toString())
        }

        binding.loginForgottenPasswordButton.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        binding.loginSignUpButton.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }

        binding.loginSkipLoginButton.setOnClickListener {
            val skipLoginDialog = SkipLoginBottomSheetDialog()
            skipLoginDialog.show(supportFragmentManager, "SkipLoginBottomSheetDialog")
        }

        binding.loginFacebookButton.setOnClickListener {
            // Asks for the public_profile and email read permissions. The outcome goes to the
            // callbackManager held by the view model, not to this activity.
            LoginManager.getInstance().logInWithReadPermissions(this, viewModel.callbackManager, listOf("public_profile", "email"))
        }

        binding.loginGoogleButton.setOnClickListener {
            // The sign-in options come from the view model. The account result returns through
            // signInLauncher above.
            val signInIntent: Intent = GoogleSignIn.getClient(this, viewModel.gso).signInIntent
            signInLauncher.launch(signInIntent)
        }

        binding.loginEmailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The keyboard is hidden only when focus did not move straight to the password
                // field. This keeps it open while the user tabs from email to password.
                if(!binding.loginPasswordEditText.hasFocus()) {
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
                }
            }
        }

        binding.loginPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the password field always hides the keyboard, whatever view takes focus
                // next.
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
            }
        }
    }
}
