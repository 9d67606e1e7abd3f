/*
 * Contract for callbacks that receive one action plus optional data.
 */
package com.welrolin.jncworld.ui.base

interface IBaseCallback {
    fun onAction(action: Any, data: Any? = null)
}
