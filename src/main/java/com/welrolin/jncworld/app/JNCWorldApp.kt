package com.welrolin.jncworld.app

import android.app.Application
import com.welrolin.jncworld.di.appComponent
import com.welrolin.jncworld.di.dataModules
import com.welrolin.jncworld.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class JNCWorldApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        startKoin {
            androidContext(this@JNCWorldApp)
            modules(appComponent + dataModules + viewModelModule)
        }
    }

    companion object {
        lateinit var app: JNCWorldApp
    }
}
