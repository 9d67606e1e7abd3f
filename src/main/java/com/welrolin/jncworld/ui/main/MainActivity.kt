/*
 * Runs the app's main screen: a bottom bar whose four tab buttons swap fragments into the screen
 * and restyle themselves, plus a sell button and dialogs that gate actions for guests and business
 * users. onCreate collects the view model's UI state while started and reacts to each state: it
 * shows progress, launches the sell screen, logs out to the login screen, shows the terms dialog
 * or the Stripe verification page, or shows errors. It then fetches the user, loads the
 * marketplace, and routes a notification intent or a stored item or client id to a detail
 * fragment. Other screens talk to it through shared preference flags and in-app broadcasts, which
 * receivers registered in onStart and onCreate turn into badge dots, profile updates, language
 * changes and review prompts. onResume refetches the user until the Stripe state reads as
 * verified, and checks content versions for logged-in users.
 */
package com.welrolin.jncworld.ui.main

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.ENotificationType
import com.welrolin.jncworld.databinding.ActivityMainBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceFragment
import com.welrolin.jncworld.ui.modal.AcceptTermsAndPrivacyBottomSheetDialog
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ReviewTheSellerBottomSheetDialog
import com.welrolin.jncworld.ui.notifications.NotificationsFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.ui.profiletab.settings.SettingsFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.shopping.ShoppingFragment
import com.welrolin.jncworld.utils.getLocaleStringResource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView; the click listeners, receivers and launcher
     * callbacks all read it, so none of them may run before onCreate has set it.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Koin supplies the view model lazily on first access; it holds the user, the business flag,
     * the Stripe state and the uiState flow that onCreate collects.
     */
    internal val viewModel: MainViewModel by viewModel()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. On RESULT_OK from SellItemActivity the bar is restyled exactly as a
     * click on the marketplace button would do, and the marketplace is reloaded. Any other result
     * code leaves the current tab and its styling untouched.
     */
    internal var sellItemActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.mainNavJncButton.setBackgroundResource(R.drawable.btn_active)
                binding.mainNavJncButton.setImageResource(R.drawable.ic_jnc_active)
                binding.mainNavUserButton.background = null
                binding.mainNavUserButton.setImageResource(R.drawable.ic_user_inactive)
                binding.mainNavBookmarkButton.background = null
                binding.mainNavBookmarkImageView.setImageResource(
                    R.drawable.ic_bookmark_inactive
                )
                binding.mainNavNotificationButton.background = null
                binding.mainNavNotificationImageView.setImageResource(
                    R.drawable.ic_notification_inactive
                )
                loadFragment(MarketplaceFragment.get(), false, true)
            }
        }

    /**
     * Whatever the user answers, ask_for_notification_permission is written false, so
     * requestNotificationPermission never prompts again. A denial also turns push notifications
     * off through the view model.
     */
    private val notificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val editor = preferences.preference.edit()
            editor.putBoolean("ask_for_notification_permission", false)
            editor.apply()

            if (!isGranted) {
                viewModel.disablePushNotification()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the light theme for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // starts it again on each return. States are therefore handled only while the activity is
        // visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is MainViewModel.MainUiState.Initializing -> {
                            hideProgress()
                        }
                        is MainViewModel.MainUiState.Progress -> {
                            showProgress()
                        }
                        is MainViewModel.MainUiState.UserLoaded -> {
                            hideProgress()
                        }
                        is MainViewModel.MainUiState.AddItemEnabled -> {
                            hideProgress()
                            // The sell button asks for this check only for Stripe-verified users.
                            // When it passes, the business flag is forwarded to the sell screen,
                            // and the screen is started through the launcher so that its result
                            // can switch back to the marketplace.
                            if (uiState.enabled) {
                                val intent = Intent(applicationContext, SellItemActivity::class.java)
                                intent.putExtra(
                                    "arg_is_business_user",
                                    viewModel.isBusinessUser
                                )
                                sellItemActivityLauncher.launch(intent)
                            } else {
                                showErrorDialog(
                                    getString(
                                        R.string.dialog_sell_item_max_count_description
                                    )
                                )
                            }
                        }
                        is MainViewModel.MainUiState.Logout -> {
                            hideProgress()
                            val intent = Intent(applicationContext, LoginActivity::class.java)
                            // Any non-zero action opens the login screen with is_sign_up set; zero
                            // opens it without the flag. finish() then removes this activity, so
                            // Back does not return to it.
                            if (uiState.action != 0) {
                                intent.putExtra("is_sign_up", true)
                            }
                            startActivity(intent)
                            finish()
                        }
                        is MainViewModel.MainUiState.ContentLoaded -> {
                            // The dialog is shown only when at least one of the two documents
                            // needs acceptance, and each flag controls which section is visible.
                            // It cannot be dismissed. Any callback action stores both versions
                            // carried by this same state.
                            if(uiState.needPrivacyUpdate || uiState.needTermsUpdate){
                                val acceptTermsAndPrivacyDialog = AcceptTermsAndPrivacyBottomSheetDialog()
                                acceptTermsAndPrivacyDialog.isCancelable = false
                                val bundle = Bundle()
                                bundle.putBoolean("isTermsVisible", uiState.needTermsUpdate)
                                bundle.putBoolean("isPrivacyVisible", uiState.needPrivacyUpdate)
                                acceptTermsAndPrivacyDialog.arguments = bundle
                                acceptTermsAndPrivacyDialog.show(
                                    supportFragmentManager,
                                    "AcceptTermsAndPrivacyBottomSheetDialog"
                                )
                                acceptTermsAndPrivacyDialog.setCallbackListener(object : IBaseCallback{
                                    override fun onAction(action: Any, data: Any?) {
                                        viewModel.updateTermsAndPrivacyVersion(
                                            uiState.termsVersion,
                                            uiState.privacyVersion
                                        )
                                    }
                                })
                            }
                        }
                        MainViewModel.MainUiState.SubscribeDeviceSuccess -> {
                            hideProgress()
                        }
                        is MainViewModel.MainUiState.EditProfileSuccess -> {
                            hideProgress()
                        }
                        is MainViewModel.MainUiState.StripeVerifyStateLoaded -> {
                            hideProgress()
                            // The state string is compared with the not-verified title in the
                            // current resources. The verification page opens only when that
                            // matches and a non-empty URL came with it; otherwise only the
                            // progress is hidden.
                            if (uiState.state == getString(R.string.not_verified_title)) {
                                if (!uiState.url.isNullOrEmpty()) {
                                    val intent =
                                        Intent(this@MainActivity, HtmlContentActivity::class.java)
                                    intent.putExtra("arg_title", getString(R.string.button_stripe_verification))
                                    intent.putExtra("arg_url", uiState.url)
                                    startActivity(intent)
                                }
                            }
                        }
                        is MainViewModel.MainUiState.Error -> {
                            hideProgress()
                            showError(uiState.thr)
                        }
                    }
                }
            }
        }

        // Registered here and not in onStart, so language changes still arrive while the activity
        // is stopped; it stays registered until onDestroy. RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        ContextCompat.registerReceiver(
            this,
            updateLanguageReceiver,
            IntentFilter("update_language"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Started before the notification routing below, which waits for the UserLoaded state that
        // this request leads to.
        viewModel.fetchUser()

        loadFragment(MarketplaceFragment.get(), false, true)

        // Each tab click gives its own button the btn_active background and the active icon, and
        // clears the background and sets the inactive icon on the other three. The bookmark and
        // notification icons live in separate image views inside their buttons. The sell button is
        // never restyled.
        binding.mainNavJncButton.setOnClickListener {
            binding.mainNavJncButton.setBackgroundResource(R.drawable.btn_active)
            binding.mainNavJncButton.setImageResource(R.drawable.ic_jnc_active)

            binding.mainNavUserButton.background = null
            binding.mainNavUserButton.setImageResource(R.drawable.ic_user_inactive)

            binding.mainNavBookmarkButton.background = null
            binding.mainNavBookmarkImageView.setImageResource(
                R.drawable.ic_bookmark_inactive
            )

            binding.mainNavNotificationButton.background = null
            binding.mainNavNotificationImageView.setImageResource(
                R.drawable.ic_notification_inactive
            )

            loadFragment(MarketplaceFragment.get(), false, true)
        }

        binding.mainNavUserButton.setOnClickListener {
            binding.mainNavJncButton.background = null
            binding.mainNavJncButton.setImageResource(R.drawable.ic_jnc_inactive)

            binding.mainNavUserButton.setBackgroundResource(R.drawable.btn_active)
            binding.mainNavUserButton.setImageResource(R.drawable.ic_user_active)

            binding.mainNavBookmarkButton.background = null
            binding.mainNavBookmarkImageView.setImageResource(
                R.drawable.ic_bookmark_inactive
            )

            binding.mainNavNotificationButton.background = null
            binding.mainNavNotificationImageView.setImageResource(
                R.drawable.ic_notification_inactive
            )

            // Guests get the settings screen in place of a profile.
            if (viewModel.isUserLoggedIn()) {
                loadFragment(ProfileFragment.get(), false, true)
            } else {
                loadFragment(SettingsFragment.get(), false, true)
            }
        }

        // Only logged-in private users reach the shopping tab. Logged-in business users get a
        // dialog offering to log in as a private user, and guests get a login dialog. In both
        // dialogs the callback action is passed to logout as an Int.
        binding.mainNavBookmarkButton.setOnClickListener {
            if (viewModel.isUserLoggedIn()) {
                if (viewModel.isBusinessUser) {
                    val privateUserDialog = PrivateUserBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.dialog_private_user_title))
                    bundle.putString("button_text", getString(R.string.button_login_as_private_user))
                    privateUserDialog.arguments = bundle
                    privateUserDialog.show(supportFragmentManager, "PrivateUserBottomSheetDialog")
                    privateUserDialog.setCallbackListener(object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            viewModel.logout(action as Int)
                        }
                    })
                } else {
                    binding.mainNavJncButton.background = null
                    binding.mainNavJncButton.setImageResource(R.drawable.ic_jnc_inactive)

                    binding.mainNavUserButton.background = null
                    binding.mainNavUserButton.setImageResource(R.drawable.ic_user_inactive)

                    binding.mainNavBookmarkButton.setBackgroundResource(R.drawable.btn_active)
                    binding.mainNavBookmarkImageView.setImageResource(
                        R.drawable.ic_bookmark_active
                    )

                    binding.mainNavNotificationButton.background = null
                    binding.mainNavNotificationImageView.setImageResource(
                        R.drawable.ic_notification_inactive
                    )

                    loadFragment(ShoppingFragment.get(), false, true)
                }
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(supportFragmentManager, "PrivateUserBottomSheetDialog")
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }
        }

        binding.mainNavNotificationButton.setOnClickListener {
            // Guests get the same login dialog as on the bookmark tab, and the tab styling stays
            // unchanged.
            if (viewModel.isUserLoggedIn()) {
                binding.mainNavJncButton.background = null
                binding.mainNavJncButton.setImageResource(R.drawable.ic_jnc_inactive)

                binding.mainNavUserButton.background = null
                binding.mainNavUserButton.setImageResource(R.drawable.ic_user_inactive)

                binding.mainNavBookmarkButton.background = null
                binding.mainNavBookmarkImageView.setImageResource(
                    R.drawable.ic_bookmark_inactive
                )

                binding.mainNavNotificationButton.setBackgroundResource(R.drawable.btn_active)
                binding.mainNavNotificationImageView.setImageResource(
                    R.drawable.ic_notification_active
                )

                loadFragment(NotificationsFragment.get(), false, true)
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(supportFragmentManager, "PrivateUserBottomSheetDialog")
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }
        }

        binding.mainNavSellButton.setOnClickListener {
            if (viewModel.isUserLoggedIn()) {
                // The Stripe state is compared with the verified title in the stored language
                // (English when the key or its value is missing), not in the current resources.
                // For example, with "en" stored, only the English verified text passes. When it
                // passes, the item count is checked and the answer arrives as AddItemEnabled.
                // Otherwise an info dialog is shown.
                val stripeState = viewModel.stripeState
                val selectedLang =
                    preferences.preference.getString("selected_language", ELanguage.en.name)
                        ?: ELanguage.en.name
                if (stripeState == getLocaleStringResource(R.string.verified_title, selectedLang)) {
                    viewModel.checkSellItemCount()
                } else {
                    val title = getString(R.string.dialog_stripe_verification_title)
                    val description = getString(R.string.dialog_stripe_verification_description)
                    val confirmButtonText = getString(R.string.button_stripe_verification)

                    showInfoDialog(
                        title,
                        description,
                        -1,
                        R.drawable.ic_bag_shopping,
                        confirmButtonText,
                        object : IBaseCallback {
                            override fun onAction(action: Any, data: Any?) {
                                // Only action 0 starts Stripe verification; any other action just
                                // closes the dialog.
                                if (action == 0) {
                                    viewModel.stripeVerify()
                                }
                            }
                        }
                    )
                }
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(supportFragmentManager, "PrivateUserBottomSheetDialog")
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }
        }

        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }

        // Routing happens only when the intent carries extras and a non-empty type; an absent
        // itemId reads as 0.
        val extras = intent.extras
        extras?.let {
            val type = intent.getStringExtra("type")
            val itemId = intent.getIntExtra("itemId", 0)
            if (!type.isNullOrEmpty()) {
                // The follower and review screens need the user's id, so they wait for the first
                // UserLoaded state.
                if (type == ENotificationType.newFollower.value) {
                    // viewModel.user is set by fetchUser above before it emits UserLoaded.
                    lifecycleScope.launch {
                        viewModel.uiState.first { it is MainViewModel.MainUiState.UserLoaded }
                        loadFragment(FollowerFragment.get(viewModel.user!!.id, viewModel.user!!.publicName, false))
                    }
                } else if (type == ENotificationType.newReview.value) {
                    lifecycleScope.launch {
                        viewModel.uiState.first { it is MainViewModel.MainUiState.UserLoaded }
                        loadFragment(ReviewsFragment.get(viewModel.user!!.id))
                    }
                } else if (type == ENotificationType.reviewAnOrder.value) {
                    // A stored review id takes priority over the intent's itemId, and it is
                    // cleared only when the two match. For example, stored 42 with intent 42
                    // clears the key and opens 42; stored 42 with intent 7 keeps the key and still
                    // opens 42; nothing stored with intent 7 opens 7; nothing stored with intent 0
                    // opens nothing.
                    val orderId = preferences.preference.getInt("review_item_id", -1)
                    if (orderId != -1 && orderId == itemId) {
                        val editor = preferences.preference.edit()
                        editor.remove("review_item_id")
                        editor.apply()
                    }
                    if (orderId != -1) {
                        loadFragment(ItemDetailFragment.get(orderId, false, true))
                    } else if (itemId != 0) {
                        loadFragment(ItemDetailFragment.get(itemId, false, true))
                    }
                } else if (type == ENotificationType.replyComment.value) {
                    // Reply, purchase and new-comment notifications all open the item detail, each
                    // with its own flag arguments.
                    loadFragment(ItemDetailFragment.get(itemId))
                } else if (type == ENotificationType.itemPurchased.value) {
                    loadFragment(ItemDetailFragment.get(itemId, false, true))
                } else if (type == ENotificationType.newComment.value) {
                    loadFragment(ItemDetailFragment.get(itemId, true))
                } else {
                    print(type)
                }
            }
        }

        // The token is resent only for a logged-in user whose new-token flag is set, and a missing
        // token skips the call. The view model clears the flag once the token is subscribed.
        if (viewModel.isUserLoggedIn()) {
            val isNewToken = preferences.preference.getBoolean("new_notification_token", false)
            if (isNewToken) {
                val token = preferences.preference.getString("notification_token", null)
                token?.let {
                    viewModel.subscribeDevice(token)
                }
            }
        }

        // The badge dots are restored from preferences here because the receivers that update them
        // are registered only between onStart and onStop. The bookmark dot is always hidden for
        // business users, whatever the flag says.
        val isNotificationVisible = preferences.preference.getBoolean("notification_visible", false)
        binding.mainNavNotificationMarkImageView.visibility = if (isNotificationVisible) View.VISIBLE else View.GONE
        if (!viewModel.isBusinessUser) {
            val isBookmarkVisible = preferences.preference.getBoolean("bookmark_visible", false)
            binding.mainNavBookmarkMarkImageView.visibility = if (isBookmarkVisible) View.VISIBLE else View.GONE
        } else {
            binding.mainNavBookmarkMarkImageView.visibility = View.GONE
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }

        // item_id and client_id are one-shot keys: each is removed before its fragment loads, so a
        // later launch does not open it again. When both are set, both fragments are loaded and
        // the profile is loaded last.
        val itemId = preferences.preference.getInt("item_id", -1)
        if(itemId != -1) {
            val editor = preferences.preference.edit()
            editor.remove("item_id")
            editor.apply()
            loadFragment(ItemDetailFragment.get(itemId))
        }

        val clientId = preferences.preference.getInt("client_id", -1)
        if(clientId != -1) {
            val editor = preferences.preference.edit()
            editor.remove("client_id")
            editor.apply()
            loadFragment(ProfileFragment.get(clientId))
        }
    }

    /**
     * The flag defaults to true, so the first launch asks; the launcher callback writes it false
     * after any answer.
     */
    private fun requestNotificationPermission() {
        val isAsk = preferences.preference.getBoolean("ask_for_notification_permission", true)
        if (isAsk) {
            notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun viewToImage(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        if (bgDrawable != null) //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        else  //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /**
     * The user is refetched on every resume until the Stripe state matches the verified title in
     * the stored language, so a state that changed while the user was away shows on return. On the
     * first launch this runs right after the fetch in onCreate.
     */
    override fun onResume() {
        super.onResume()
        val stripeState = viewModel.stripeState
        val selectedLang = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
        if (stripeState != getLocaleStringResource(R.string.verified_title, selectedLang)){
            viewModel.fetchUser()
        }
        if(viewModel.isUserLoggedIn()){
            viewModel.checkContentsVersion()

            // A one-shot flag: it is reset before the broadcast so the broadcast fires once.
            // onStart runs before onResume, so bookmarkStateReceiver is already registered when
            // this is sent.
            val resumeBookmarkCheck = preferences.preference.getBoolean("check_bookmark_after_login", false)
            if(resumeBookmarkCheck) {
                val editor = preferences.preference.edit()
                editor.putBoolean("check_bookmark_after_login", false)
                editor.apply()

                val intent = Intent("bookmark_action")
                sendBroadcast(intent)
            }
        }
    }

    /**
     * These four registrations are paired one for one with the unregister calls in onStop.
     * unregisterReceiver throws for a receiver that is not registered, so the two lists must stay
     * matched.
     */
    override fun onStart() {
        super.onStart()

        ContextCompat.registerReceiver(
            this,
            notificationStateReceiver,
            IntentFilter("notification_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            bookmarkStateReceiver,
            IntentFilter("bookmark_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            updateProfileReceiver,
            IntentFilter("update_profile_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            reviewReceiver,
            IntentFilter("review_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(notificationStateReceiver)
        unregisterReceiver(bookmarkStateReceiver)
        unregisterReceiver(updateProfileReceiver)
        unregisterReceiver(reviewReceiver)
    }

    /**
     * Balances the registration in onCreate, and runs before super.onDestroy.
     */
    override fun onDestroy() {
        unregisterReceiver(updateLanguageReceiver)
        super.onDestroy()
    }

    /**
     * The intent's contents are ignored; the dot visibility and the check request come from
     * preference flags that the sender is expected to have written before broadcasting.
     */
    private val notificationStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isNotificationVisible = preferences.preference.getBoolean("notification_visible", false)
            binding.mainNavNotificationMarkImageView.visibility = if (isNotificationVisible) View.VISIBLE else View.GONE

            val checkNotification = preferences.preference.getBoolean("check_notification", false)
            if(checkNotification) {
                viewModel.checkNotification()
            }
        }
    }

    /**
     * Works like the notification receiver, but with the bookmark flags; here the dot follows
     * bookmark_visible without regard to the business flag.
     */
    private val bookmarkStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isBookmarkVisible = preferences.preference.getBoolean("bookmark_visible", false)
            binding.mainNavBookmarkMarkImageView.visibility = if (isBookmarkVisible) View.VISIBLE else View.GONE

            val checkBookmark = preferences.preference.getBoolean("check_bookmark", false)
            if(checkBookmark) {
                viewModel.checkBookmark()
            }
        }
    }

    /**
     * Each update_profile_action broadcast makes the view model update the profile; the intent
     * carries no data that is used.
     */
    private val updateProfileReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updateProfile()
        }
    }

    /**
     * The new language is stored only when it differs from the stored one (English when unset),
     * and then applied. The second check covers a stored value that already matches while the
     * app's first locale does not: stored "de", incoming "de", resources "en" skips the first
     * block and applies "de" here. AppCompat recreates activities to apply the new locale.
     */
    private val updateLanguageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val lang = intent.getStringExtra("lang")

            val current = preferences.preference.getString("selected_language", ELanguage.en.name)
            if (current != lang) {
                val editor = preferences.preference.edit()
                editor.putString("selected_language", lang)
                editor.apply()

                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(lang)
                AppCompatDelegate.setApplicationLocales(appLocale)
            }

            val appLang: String = resources.configuration.locales[0].language
            if(appLang != lang) {
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(lang)
                AppCompatDelegate.setApplicationLocales(appLocale)
            }

            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }

    /**
     * The stored review id is consumed, meaning removed, before the dialog is shown, so each
     * stored id prompts only once; -1 means nothing is pending. Choosing action 0 in the dialog
     * opens that item's detail with the same flags as a reviewAnOrder notification.
     */
    private val reviewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val itemId = preferences.preference.getInt("review_item_id", -1)
            if (itemId != -1) {
                val editor = preferences.preference.edit()
                editor.remove("review_item_id")
                editor.apply()

                val reviewTheSellerBottomSheetDialog = ReviewTheSellerBottomSheetDialog()
                reviewTheSellerBottomSheetDialog.show(
                    supportFragmentManager,
                    "ReviewTheSellerBottomSheetDialog"
                )
                reviewTheSellerBottomSheetDialog.setCallbackListener(object : IBaseCallback{
                    override fun onAction(action: Any, data: Any?) {
                        if(action == 0) {
                            loadFragment(
                                ItemDetailFragment.get(
                                    itemId,
                                    false,
                                    true
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
