/*
 * Returns the activity's ViewModelStore, read anew at every invoke instead of being captured when
 * constructed.
 */
package com.welrolin.jncworld.ui.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckoutViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
