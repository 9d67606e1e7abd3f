/*
 * Empty ViewModel base for the app's view models to extend.
 */
package com.welrolin.jncworld.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
