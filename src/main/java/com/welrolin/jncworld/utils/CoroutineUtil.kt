package com.welrolin.jncworld.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the IO dispatcher for as long as the ViewModel lives. */
@JvmName("launchIOIn")
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

fun launchIO(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launchIO(block)

/** Runs [block] on the IO dispatcher for as long as the owner's lifecycle lives. */
fun LifecycleOwner.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.IO, block = block)

/**
 * Runs [block] on the main thread for as long as the ViewModel lives; called on the main thread, it
 * starts at once, so the states it emits keep their order with the IO work launched after it.
 */
@JvmName("launchUIIn")
fun ViewModel.launchUI(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main.immediate, block = block)

fun launchUI(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launchUI(block)
