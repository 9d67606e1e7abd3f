package com.welrolin.jncworld.di

import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.datasource.interfaces.IVersionRemoteDataSource
import com.welrolin.jncworld.datasource.version.VersionRemoteDataSource
import com.welrolin.jncworld.repository.VersionRepository
import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesViewModel
import com.welrolin.jncworld.ui.marketplacetab.filter.FilterViewModel
import com.welrolin.jncworld.ui.notifications.NotificationsViewModel
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileViewModel
import com.welrolin.jncworld.ui.profiletab.profile.ProfileViewModel
import com.welrolin.jncworld.ui.profiletab.settings.SettingsViewModel
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel
import com.welrolin.jncworld.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val versionModule = module {
    single<IVersionRemoteDataSource> {
        // The Executor is built inline rather than registered, so only this data source holds it;
        // androidContext() throws unless a context was given when Koin started.
        VersionRemoteDataSource(
            get(),
            get(),
            Executor(
                androidContext(),
                get(),
                get()
            )
        )
    }
    // single keeps one repository for the whole container; get() resolves by type from the loaded
    // modules.
    single<VersionRepository> { VersionRepository(get()) }
}

/**
 * Each get() is resolved only when a screen first asks for its ViewModel, so a missing definition
 * fails then, not at startup.
 */
val viewModelModule = module {
    viewModel { SplashViewModel(get(), get()) }
    viewModel { FilterViewModel(get(), get()) }
    viewModel { CategoriesViewModel(get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { ShoppingViewModel(get()) }
    viewModel { NotificationsViewModel(get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get()) }
    viewModel { EditProfileViewModel(get(), get(), get(), get(), get()) }
}
