/*
 * Starts Koin when the process starts and supplies WorkManager's configuration on request; the
 * instance is also published through the companion's app field.
 */
package com.welrolin.jncworld.app

import android.app.Application
import androidx.work.Configuration
import com.welrolin.jncworld.di.appComponent
import com.welrolin.jncworld.di.dataModules
import com.welrolin.jncworld.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class JNCWorldApp : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts; being lateinit, reading app before onCreate throws instead of
        // returning null.
        app = this
        startKoin {
            androidContext(this@JNCWorldApp)
            // The three module lists are joined into one list and loaded together.
            modules(appComponent + dataModules + viewModelModule)
        }
    }

    // WorkManager is set up on its first use; the app runs in its package's one process.
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    companion object {
        lateinit var app: JNCWorldApp
    }
}
