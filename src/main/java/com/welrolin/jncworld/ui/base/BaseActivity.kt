/*
 * Shared activity base that applies fixed window styling in onCreate and provides a progress
 * overlay, info and error bottom sheets, keyboard hiding and fragment navigation into one
 * container. Loaded fragments are expected to register themselves through setCurrentFragment so
 * that onBackPressed can ask them to consume the back press before popping the fragment back stack
 * or finishing. The overlay view and the error dialog are single cached instances that are reused
 * and replaced rather than stacked. Preferences and the error handler are injected with Koin on
 * first use.
 */
package com.welrolin.jncworld.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.work.WorkManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.error.ErrorCode
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.exception.BaseException
import com.welrolin.jncworld.data.type.ERROR_TYPE_UNKNOWN
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.ui.modal.InfoBottomSheetDialog
import com.welrolin.jncworld.utils.changeNavigationBarContrastStyle
import com.welrolin.jncworld.utils.changeStatusBarContrastStyle
import com.welrolin.jncworld.utils.setNavigationBarColor
import com.welrolin.jncworld.utils.transparentStatus
import org.koin.android.ext.android.inject
import retrofit2.HttpException

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read by onBackPressed; in this class it is changed only through setCurrentFragment.
     */
    internal var currentFragment: BaseFragment? = null

    fun setCurrentFragment(fragment: BaseFragment?) {
        currentFragment = fragment
    }

    /**
     * Created on first access and bound to the main looper, so posted work runs on the UI thread.
     */
    val handler: Handler by lazy { Handler(mainLooper) }
    val workManager by lazy { WorkManager.getInstance(this) }
    val preferences by inject<Preferences>()
    private val errorHandler by inject<ErrorHandler>()
    private var errorDialog: InfoBottomSheetDialog? = null

    /**
     * Built once and reused; being clickable and focusable, it swallows touches to the content
     * underneath while it is attached.
     */
    private val progressOverlay: RelativeLayout by lazy {
        RelativeLayout(this).also {
            it.isClickable = true
            it.isFocusable = true
            it.id = R.id.progress_overlay
            it.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

            val child = layoutInflater.inflate(R.layout.view_progress, null)
            child.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            it.addView(child)
        }
    }

    /**
     * Forces light mode and a transparent status bar with a white navigation bar for every
     * subclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        this.transparentStatus()
        this.setNavigationBarColor(ContextCompat.getColor(this, R.color.white))
        this.changeStatusBarContrastStyle(false)
        this.changeNavigationBarContrastStyle(false)
    }

    /**
     * Removes the overlay so it is not still blocking the screen when the activity comes back.
     */
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    /**
     * Removes the overlay if it is already attached, then adds it as the last child of the content
     * view, so it draws above everything else there.
     */
    fun showProgress() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val index = rootView.indexOfChild(progressOverlay)

        if (index != -1) {
            rootView.removeView(progressOverlay)
        }

        rootView.addView(progressOverlay, (rootView.childCount))
    }

    /**
     * Has no effect if the overlay is not currently attached.
     */
    fun hideProgress() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        rootView.removeView(progressOverlay)
    }

    /**
     * The -1 and empty-string defaults go into the arguments unchanged, and the dialog decides how
     * to treat them.
     */
    fun showInfoDialog(
            title: String,
            message: String,
            @DrawableRes icon: Int = -1,
            @DrawableRes buttonIcon: Int = -1,
            buttonText: String = "",
            callback: IBaseCallback? = null
    ) {
        val bottomSheetDialog = InfoBottomSheetDialog()

        val args = Bundle()
        args.putInt("icon", icon)
        args.putString("title", title)
        args.putString("message", message)
        args.putInt("button_icon", buttonIcon)
        args.putString("button_text", buttonText)
        bottomSheetDialog.arguments = args
        bottomSheetDialog.show(supportFragmentManager, "BottomSheetInfoDialog")
        // The callback is attached only after show has been requested.
        bottomSheetDialog.setCallbackListener(callback)
    }

    /**
     * A BaseException supplies its own message and also replaces the activity title. An
     * HttpException uses its localized message, or otherwise the status message. Any other
     * throwable is resolved as an unknown error.
     */
    fun showError(thr: Throwable, callback: ((Int) -> Unit)? = null) {
        val message = when (thr) {
            is BaseException -> {
                title = thr.title
                thr.msg
            }
            is HttpException -> thr.localizedMessage ?: thr.message()
            else -> errorHandler.resolve(ERROR_TYPE_UNKNOWN, ErrorCode.UNKNOWN_ERROR, thr).msg
        }
        showErrorDialog(message)
    }

    /**
     * Dismisses any earlier error dialog first, so only the latest one stays tracked in
     * errorDialog.
     */
    fun showErrorDialog(message: String) {
        errorDialog?.dismiss()
        errorDialog = InfoBottomSheetDialog()

        val args = Bundle()
        args.putString("title", getString(R.string.error_default_title))
        args.putString("message", message)
        errorDialog?.arguments = args
        errorDialog?.show(supportFragmentManager, "BottomSheetInfoDialog")
    }

    fun hideKeyboard() {
        // Check if no view has focus:
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = currentFocus

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With clear set, the whole back stack is popped first. A fragment that is already added is
     * removed in the same transaction before it is replaced again.
     */
    fun loadFragment(
            fragment: BaseFragment,
            stack: Boolean = true,
            clear: Boolean = false,
            custom: ((FragmentTransaction) -> Unit)? = null
    ) {
        if (clear) {
            clearBackStack()
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.remove(fragment)
        }
        // invoke returns Unit, which is never null, so the default fade animations apply only when
        // no custom lambda is given.
        custom?.invoke(transaction) ?: run {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        }
        if (stack) {
            // The fragment's simple class name serves as both its tag and its back-stack entry
            // name.
            transaction.replace(R.id.main_fragment_container, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        } else {
            transaction.replace(R.id.main_fragment_container, fragment, fragment.javaClass.simpleName)
        }
        // Allowing state loss lets this commit run after the state is saved, but then the change
        // may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * If the current fragment's handleBackPress returns true, nothing more happens. Otherwise one
     * back-stack entry is popped, or the activity finishes when the stack is empty.
     */
    override fun onBackPressed() {
        hideKeyboard()
        if (currentFragment != null) {
            if (!(currentFragment as BaseFragment).handleBackPress()) {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A null name together with the inclusive flag pops every entry.
     */
    private fun clearBackStack() {
        supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
    }
}
