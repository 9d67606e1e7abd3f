/*
 * Runs the sign-up screen, where the user picks a private or business profile and signs up by
 * email, Google or Facebook. Email and business choices open RegistrationActivity directly with an
 * is_business extra. Social sign-in is handed to SignUpViewModel, which supplies the Google
 * options and the Facebook callback manager. The view model's uiState flow, collected while the
 * activity is started, drives the progress indicator and the next step: the main screen on
 * success, social registration when an account is needed, or an error.
 */
package com.welrolin.jncworld.ui.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivitySignupBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.registration.RegistrationActivity
import com.welrolin.jncworld.ui.signup.SignUpViewModel.SignUpUiState
import com.welrolin.jncworld.utils.changeStatusBarContrastStyle
import com.welrolin.jncworld.utils.transparentStatusAndNavigation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : BaseActivity() {

    companion object {
        /**
         * Same key as the literal "is_business" extras put into the registration intents below.
         */
        const val ARG_IS_BUSINESS = "is_business"
    }

    private val viewModel: SignUpViewModel by viewModel()

    lateinit var binding: ActivitySignupBinding

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. A Google result other than RESULT_OK is dropped, so a cancelled sign-in leaves the
     * UI state unchanged.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
            viewModel.handleGoogleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transparentStatusAndNavigation(this)
        changeStatusBarContrastStyle(this, true)

        // Must run before initLayout and the collector, since both read the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)

        initLayout()

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again,
            // so states are not handled while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is SignUpUiState.Initializing -> {
                            hideProgress()
                        }

                        is SignUpUiState.Progress -> {
                            showProgress()
                        }

                        is SignUpUiState.LoginSuccess -> {
                            hideProgress()
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            // A freshly built Intent has flags 0, so the sum equals NEW_TASK |
                            // CLEAR_TASK. This clears the back stack, so pressing back from the
                            // main screen does not return here.
                            intent.flags =
                                intent.flags + (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            startActivity(intent)
                            finish()
                        }

                        is SignUpUiState.NeedRegistration -> {
                            hideProgress()
                            // Unlike LoginSuccess, this branch does not call finish(), so leaving
                            // registration returns to this screen. The extras mark the
                            // registration as social, non-business, with no existing user.
                            val intent = Intent(applicationContext, RegistrationActivity::class.java)
                            intent.putExtra("is_business", false)
                            intent.putExtra("is_social_login", true)
                            intent.putExtra("has_user", false)
                            startActivity(intent)
                        }

                        is SignUpUiState.Error -> {
                            hideProgress()
                            showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }


    private fun initLayout() {
        // Keep the scroll content clear of the bottom system bars and cutouts
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.systemGestures()
            )

            // Only the bottom padding is set. The bottom inset is the largest bottom value among
            // cutout, system bars and gesture areas.
            binding.signupScrollContainerLayout.setPadding(
                0,
                0,
                0,
                systemBars.bottom
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // The private-profile login options start hidden. Setting isVisible to false makes the
        // view GONE, which the toggle below tests for.
        binding.signupPrivateProfileLoginLayout.isVisible = false

        binding.signupBackButton.setOnClickListener {
            finish()
        }
        binding.signupPrivateProfileLayout.setOnClickListener {
            if (binding.signupPrivateProfileLoginLayout.visibility == View.GONE) {
                binding.signupPrivateProfileLoginLayout.isVisible = true
            } else {
                binding.signupPrivateProfileLoginLayout.isVisible = false
            }
        }
        binding.signupWithEmailButton.setOnClickListener {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("is_business", false)
            startActivity(intent)
        }
        binding.signupBusinessProfileLayout.setOnClickListener {
            val intent = Intent(this, RegistrationActivity::class.java)
            intent.putExtra("is_business", true)
            startActivity(intent)
        }
        binding.signupGoogleButton.setOnClickListener {
            // The Google client is built from the view model's options, and the result returns
            // through signInLauncher.
            signInLauncher.launch(GoogleSignIn.getClient(this, viewModel.gso).signInIntent)
        }
        binding.signupFacebookButton.setOnClickListener {
            val permissions = listOf("public_profile", "email")
            // Facebook reports the outcome to viewModel.callbackManager, not to signInLauncher.
            LoginManager.getInstance().logInWithReadPermissions(this, viewModel.callbackManager, permissions)
        }

        binding.signupPrivateProfileInfoButton.setOnClickListener {
            val message = getString(R.string.dialog_signup_private_user_description)
            // The dialog has an empty title and shows only the message.
            showInfoDialog("", message)
        }
        binding.signupBusinessProfileInfoButton.setOnClickListener {
            val message = getString(R.string.dialog_signup_business_profile_description)
            showInfoDialog("", message)
        }
    }
}
