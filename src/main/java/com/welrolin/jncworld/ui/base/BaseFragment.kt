/*
 * Fragment base that gives subclasses typed access to their host activity and injected services,
 * and a back-press hook that BaseActivity calls.
 */
package com.welrolin.jncworld.ui.base

import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    /**
     * Lazy casts that throw if the host is a different activity type. The first result is then
     * cached.
     */
    val parent: MainActivity by lazy { activity as MainActivity }
    val sellParent: SellItemActivity by lazy { activity as SellItemActivity }

    /**
     * Renamed for the JVM so it does not clash with the getter that the parent property generates.
     */
    @JvmName("parentActivity")
    fun getParent(): MainActivity = parent

    @JvmName("sellParentActivity")
    fun getSellParent(): SellItemActivity = sellParent

    /**
     * Falls back to the fixed name when parentFragment is null or is not a BaseFragment.
     */
    private val TAG = try {
        (parentFragment as BaseFragment).javaClass.simpleName
    } catch (t: Throwable) {
        "BaseAppFragment"
    }

    val preferences by inject<Preferences>()
    val errorHandler by inject<ErrorHandler>()


    abstract fun initLayout()

    open fun onUpdate() {}

    /**
     * Returning true tells BaseActivity that the press was consumed.
     */
    open fun handleBackPress(): Boolean {
        return false
    }

    open fun setRequestedOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    /**
     * Throws if the host is neither MainActivity nor SellItemActivity.
     */
    fun getParentActivity(): BaseActivity {
        return if (activity is MainActivity) activity as MainActivity else activity as SellItemActivity
    }
}
