/*
 * Declares Koin modules that each register one lazily created, app-wide singleton and gathers them
 * into appComponent for startup.
 */
package com.welrolin.jncworld.di

import com.google.gson.GsonBuilder
import com.welrolin.jncworld.api.ApiAdapter
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.database.DatabaseHandler
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.preferences.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * androidContext() only resolves if the Koin start-up supplied an Android context.
 */
private val errorModule = module {
    single { ErrorHandler(androidContext()) }
}

private val databaseModule = module {
    single { DatabaseHandler(androidContext()) }
}

private val preferences = module {
    single { Preferences(androidContext()) }
}

private val gsonModule = module {
    single { GsonBuilder().create() }
}

private val apiServices = module {
    // None of these modules binds IAuthenticationTokenLocalDataSource, so another loaded module
    // must, or resolving this singleton fails.
    single { ApiAdapter(androidContext(), get<IAuthenticationTokenLocalDataSource>()).provideServices() }
}

val appComponent = listOf(errorModule, databaseModule, preferences, gsonModule, apiServices)
