/*
 * Activity base that adds FLAG_LAYOUT_NO_LIMITS after BaseActivity's styling, so its window can
 * lay out beyond the screen and system bar limits.
 */
package com.welrolin.jncworld.ui.base

import android.os.Bundle
import android.view.WindowManager

abstract class BaseFullActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

    }
}
