/*
 * Activity extensions for the screen width and for the colour and icon contrast of the system
 * bars. Several extensions have a plain function of the same name that takes the activity and only
 * delegates. @JvmName gives those extensions different JVM names, so both forms compile in one
 * file without a signature clash.
 */
package com.welrolin.jncworld.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** Density-independent pixels to pixels. */
val Int.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * The width comes from the activity's own resources, unlike toPx, which reads the system
 * resources.
 */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Activity.transparentStatus() {
    window.statusBarColor = Color.TRANSPARENT
}

fun transparentStatusAndNavigation(activity: Activity) {
    // The status bar goes first, through the extension above; then the navigation bar is set
    // directly.
    activity.transparentStatus()
    activity.window.navigationBarColor = Color.TRANSPARENT
}

@JvmName("setNavigationBarColorOn")
fun Activity.setNavigationBarColor(color: Int) {
    window.navigationBarColor = color
}

fun setNavigationBarColor(activity: Activity, color: Int) = activity.setNavigationBarColor(color)

/** [lightIcons] draws the status bar's icons light, for a dark background. */
@JvmName("changeStatusBarContrastStyleOn")
fun Activity.changeStatusBarContrastStyle(lightIcons: Boolean) {
    // The controller's flag asks for dark icons on a light bar, hence the negation of lightIcons.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
}

fun changeStatusBarContrastStyle(activity: Activity, lightIcons: Boolean) =
    activity.changeStatusBarContrastStyle(lightIcons)

/** [lightIcons] draws the navigation bar's icons light, for a dark background. */
@JvmName("changeNavigationBarContrastStyleOn")
fun Activity.changeNavigationBarContrastStyle(lightIcons: Boolean) {
    // The same negation as for the status bar, applied to the navigation bar's icons.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !lightIcons
}

fun changeNavigationBarContrastStyle(activity: Activity, lightIcons: Boolean) =
    activity.changeNavigationBarContrastStyle(lightIcons)
