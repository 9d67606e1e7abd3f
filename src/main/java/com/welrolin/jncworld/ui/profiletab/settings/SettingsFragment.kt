/*
 * Drives the settings screen: it turns a view model's UI state stream into changes to visible
 * rows, progress and navigation, and sends switch, language, payment and logout actions back to
 * that view model. Collection starts in onCreate and runs while the fragment is at least STARTED,
 * so it outlives any single view. onCreateView inflates the binding and wires the default click
 * handlers, onViewCreated applies insets and requests the user, and onResume rechecks notification
 * access. Some state handlers replace listeners that initLayout set, so the last state received
 * decides what the edit and payment rows do.
 */
package com.welrolin.jncworld.ui.profiletab.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.databinding.FragmentSettingsBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.modal.LanguageBottomSheetDialog
import com.welrolin.jncworld.ui.profiletab.changepassword.ChangePasswordFragment
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.utils.getLocaleStringResource
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen hosted by a BaseFragment parent that supplies progress, error and info dialogs,
 * fragment loading and the shared preferences used for the language check.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is tied to this fragment and
     * survives view recreation.
     */
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the state handlers reach
     * views through safe calls and silently skip updates while no view exists.
     */
    var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in onCreate instead of onViewCreated, so one collector lives for the whole
        // fragment; repeatOnLifecycle cancels it when the fragment drops below STARTED and
        // relaunches it on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {

                        is SettingsViewModel.SettingsUiState.Initializing -> {
                            getParent().hideProgress()
                        }

                        is SettingsViewModel.SettingsUiState.Progress -> {
                            getParent().showProgress()
                        }

                        is SettingsViewModel.SettingsUiState.UnauthorizedUser -> {
                            // A guest sees the edit row turned into a sign-up entry, and every row
                            // that needs an account is hidden: push, VAT, payment, change password
                            // and logout, together with their dividers.
                            getParent().hideProgress()
                            binding?.settingsBackButton?.visibility = View.GONE
                            binding?.settingsEditTextView?.text = getString(R.string.button_sign_up)
                            // Replaces the edit-profile listener from initLayout, so after this
                            // state a tap leads to sign-up instead of the profile editor.
                            binding?.settingsEditLayout?.setOnClickListener {
                                startActivity(
                                    Intent(requireActivity(), LoginActivity::class.java)
                                        .apply {
                                            putExtra("is_sign_up", true)
                                        }
                                )
                                // Finishing the host activity removes it from the back stack, so
                                // pressing back from login does not return to these settings.
                                requireActivity().finish()
                            }
                            binding?.settingsPushLayout?.visibility = View.GONE
                            binding?.settingsPushDividerLayout?.visibility = View.GONE
                            binding?.settingsVatLayout?.visibility = View.GONE
                            binding?.settingsVatDividerLayout?.visibility = View.GONE
                            binding?.settingsPaymentLayout?.visibility = View.GONE
                            binding?.settingsPaymentDividerLayout?.visibility = View.GONE
                            binding?.settingsChangePasswordLayout?.visibility = View.GONE
                            binding?.settingsChangePasswordDividerLayout?.visibility = View.GONE
                            binding?.settingsLogoutLayout?.visibility = View.GONE
                        }

                        is SettingsViewModel.SettingsUiState.UserLoaded -> {
                            getParent().hideProgress()
                            // These are set in code, so isPressed is false and the switch
                            // listeners in initLayout do not send another editUser call.
                            binding?.settingsPushSwitch?.isChecked = uiState.user.notifications
                            binding?.settingsVatSwitch?.isChecked =uiState.user.vat
                        }

                        is SettingsViewModel.SettingsUiState.StripeStateLoaded -> {
                            getParent().hideProgress()
                            // The state text is shown first; the comparison below only decides
                            // whether the row switches to the dashboard.
                            binding?.settingsPaymentStateTextView?.text = uiState.state

                            // Verified title in the selected language
                            val verifiedTitle = getLocaleStringResource(R.string.verified_title,
                                (preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name)
                            )

                            // The match uses the language saved under selected_language, falling
                            // back to en when the key is missing or null. A verified account hides
                            // the status text and points the payment row at the dashboard; any
                            // other state keeps the stripeVerify listener from initLayout.
                            if (uiState.state == verifiedTitle) {
                                binding?.settingsPaymentStateTextView?.visibility = View.GONE
                                binding?.settingsPaymentTextView?.text = getString(R.string.settings_payment_dashboard_title)

                                binding?.settingsPaymentLayout?.setOnClickListener {
                                    viewModel.stripeDashboard()
                                }
                            }
                        }

                        is SettingsViewModel.SettingsUiState.StripeDashboard -> {
                            getParent().hideProgress()
                            // Opens the dashboard URL from the state in HtmlContentActivity,
                            // titled with the verification button text.
                            val intent = Intent(requireActivity(), HtmlContentActivity::class.java)
                            intent.putExtra(
                                "arg_title",
                                getString(R.string.button_stripe_verification)
                            )
                            intent.putExtra(
                                "arg_url",
                                uiState.url
                            )
                            startActivity(intent)
                        }

                        is SettingsViewModel.SettingsUiState.StripeVerifyStateLoaded -> {
                            // Unlike the verified check, this compares against not_verified_title
                            // in the current resource locale. The page opens only when the text
                            // matches and a non-empty URL came with it, and the status text is
                            // updated in either case.
                            getParent().hideProgress()

                            // Open verification if not verified
                            if (uiState.state == getString(R.string.not_verified_title) &&
                                !uiState.url.isNullOrEmpty()
                            ) {
                                val intent = Intent(requireActivity(), HtmlContentActivity::class.java)
                                intent.putExtra(
                                    "arg_title",
                                    getString(R.string.button_stripe_verification)
                                )
                                intent.putExtra(
                                    "arg_url",
                                    uiState.url
                                )
                                startActivity(intent)
                            }

                            binding?.settingsPaymentStateTextView?.text = uiState.state
                        }

                        is SettingsViewModel.SettingsUiState.Logout -> {
                            // Neither this branch nor the LoginActivity start hides progress; the
                            // activity is finished right after login starts.
                            startActivity(
                                Intent(requireActivity(), LoginActivity::class.java)
                            )
                            requireActivity().finish()
                        }

                        is SettingsViewModel.SettingsUiState.Error -> {
                            getParent().hideProgress()
                            // The throwable from the state is passed on unchanged, so the parent
                            // decides how it is shown.
                            getParent().showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and initLayout happen only when no binding exists. onDestroyView clears it, so
        // each new view gets a fresh binding and its listeners are attached exactly once.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_settings,
                container,
                false
            )
            initLayout()
        }

        // Safe to force here because the block above has just assigned the binding if it was null.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply system window insets
        val baseBottomPadding = binding?.settingsScrollContainerLayout?.paddingBottom ?: 0
        // The original bottom padding is captured before the listener, so each inset dispatch adds
        // to that base and does not pile up. For example, a base of 16 px and a 48 px bar give 64
        // px on every dispatch, not 112 px on the second.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            // The bottom padding is the layout's own padding plus the combined cutout, system bar
            // and gesture insets so the last rows scroll clear of the bottom edge.
            binding?.settingsScrollContainerLayout?.setPadding(
                binding!!.settingsScrollContainerLayout.paddingLeft,
                binding!!.settingsScrollContainerLayout.paddingTop,
                binding!!.settingsScrollContainerLayout.paddingRight,
                baseBottomPadding + systemBarsInsets.bottom
            )
            // The insets are returned as received and not marked consumed, so child views can
            // still read them.
            insets
        }

        // Load User Data
        viewModel.getUser()
    }

    /**
     * Default handlers for every row. The edit row is replaced for guests and the payment row is
     * replaced once the account is verified.
     */
    override fun initLayout() {
        binding?.settingsBackButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding?.settingsEditLayout?.setOnClickListener {
            getParent().loadFragment(EditProfileFragment.get())
        }

        // The dialog reports the chosen language tag as data; the cast throws if data is null or
        // not a String.
        binding?.settingsLanguageLayout?.setOnClickListener {
            LanguageBottomSheetDialog().apply {
                setCallbackListener(
                    object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            // Change App Language
                            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(data as String)
                            // Applies the locale to the whole app through AppCompat, independent
                            // of whether the profile update below runs.
                            AppCompatDelegate.setApplicationLocales(appLocale)

                            // Update User Profile if User logged in
                            if (viewModel.isUserLoggedIn()) {
                                // Sends the current switch states with the new tag, so only the
                                // language value of the profile changes.
                                viewModel.editUser(
                                    binding!!.settingsPushSwitch.isChecked,
                                    binding!!.settingsVatSwitch.isChecked,
                                    data
                                )
                            }
                        }
                    }
                )
            }.show(parentFragmentManager, "LanguageBottomSheetDialog")
        }

        binding?.settingsFaqLayout?.setOnClickListener {
            getParent().loadFragment(FaqFragment.get())
        }

        binding?.settingsTermsLayout?.setOnClickListener {
            // Terms, privacy and support open HtmlContentActivity with just a title and no
            // arg_url, unlike the Stripe pages.
            val intent = Intent(requireActivity(), HtmlContentActivity::class.java)
            intent.putExtra(
                "arg_title",
                getString(R.string.settings_terms_title)
            )
            startActivity(intent)
        }

        binding?.settingsPrivacyLayout?.setOnClickListener {
            val intent = Intent(requireActivity(), HtmlContentActivity::class.java)
            intent.putExtra(
                "arg_title",
                getString(R.string.settings_privacy_title)
            )
            startActivity(intent)
        }

        binding?.settingsChangePasswordLayout?.setOnClickListener {
            getParent().loadFragment(ChangePasswordFragment.get())
        }

        binding?.settingsSupportLayout?.setOnClickListener {
            val intent = Intent(requireActivity(), HtmlContentActivity::class.java)
            intent.putExtra(
                "arg_title",
                getString(R.string.settings_support_title)
            )
            startActivity(intent)
        }

        // isPressed is true only for a user touch, so values set from UserLoaded do not loop back.
        // Each switch sends its new value with the other switch's current state.
        binding?.settingsPushSwitch?.setOnCheckedChangeListener { compoundButton, value ->
            // Prevent trigger after apply value
            if (compoundButton.isPressed) {
                viewModel.editUser(value, binding!!.settingsVatSwitch.isChecked, null)
            }
        }

        binding?.settingsPushTextView?.setOnClickListener {
            getParent().showInfoDialog(
                title = getString(R.string.dialog_push_info_title),
                message = getString(R.string.dialog_push_info_description)
            )
        }

        binding?.settingsVatSwitch?.setOnCheckedChangeListener { compoundButton, value ->
            // Prevent trigger after apply value
            if (compoundButton.isPressed) {
                viewModel.editUser(binding!!.settingsPushSwitch.isChecked, value, null)
            }
        }

        binding?.settingsVatTextView?.setOnClickListener {
            getParent().showInfoDialog(
                title = getString(R.string.dialog_vat_info_title),
                message = getString(R.string.dialog_vat_info_description)
            )
        }

        // Default payment action; it asks the view model to verify, and the result comes back as
        // StripeVerifyStateLoaded.
        binding?.settingsPaymentLayout?.setOnClickListener {
            viewModel.stripeVerify()
        }

        binding?.settingsLogoutLayout?.setOnClickListener {
            // Confirmation before logout: the callback reacts only to action 0, which calls
            // viewModel.logout, and any other action is ignored.
            getParent().showInfoDialog(
                getString(R.string.dialog_logout_title),
                getString(R.string.dialog_logout_description),
                R.drawable.ic_info_circle,
                -1,
                getString(R.string.settings_logout_title),
                object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        when (action) {
                            0 -> viewModel.logout()
                        }
                    }
                }
            )
        }
    }

    /**
     * Checks POST_NOTIFICATIONS against the parent activity's context. It is only called on API 33
     * and above, where that runtime permission exists.
     */
    private fun checkNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            getParent(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Show UI Settings based on Notifications Settings
    private fun checkNotificationSettings() {
        // Android 13 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, the push row appears only when notifications are enabled and
            // the permission is granted. Older versions check only the enabled flag. Either way
            // the row and its divider are shown or hidden together.
            if (NotificationManagerCompat.from(getParent()).areNotificationsEnabled() && checkNotificationPermission()) {
                binding?.settingsPushLayout?.visibility = View.VISIBLE
                binding?.settingsPushDividerLayout?.visibility = View.VISIBLE
            } else {
                binding?.settingsPushLayout?.visibility = View.GONE
                binding?.settingsPushDividerLayout?.visibility = View.GONE
            }
        } else {
            // Android 12 and older
            if (NotificationManagerCompat.from(getParent()).areNotificationsEnabled()) {
                binding?.settingsPushLayout?.visibility = View.VISIBLE
                binding?.settingsPushDividerLayout?.visibility = View.VISIBLE
            } else {
                binding?.settingsPushLayout?.visibility = View.GONE
                binding?.settingsPushDividerLayout?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the parent each time it resumes, so the parent tracks which
        // fragment is visible.
        getParent().setCurrentFragment(this)

        // Guests are skipped so the push row hidden by UnauthorizedUser is not shown again.
        // Logged-in users are rechecked on every resume, so a change made in system settings
        // appears on return.
        if (viewModel.isUserLoggedIn()) {
            checkNotificationSettings()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view be collected; the collector started in onCreate
        // keeps running and its view updates become no-ops until a new binding exists.
        binding = null
    }

    companion object {
        /**
         * Creates a new instance with no arguments, so the fragment needs no bundle to start.
         */
        fun get() = SettingsFragment()
    }
}
