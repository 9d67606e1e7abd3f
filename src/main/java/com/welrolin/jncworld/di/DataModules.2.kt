package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.database.DatabaseHandler
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IStripeRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource
import com.welrolin.jncworld.datasource.stripe.StripeRemoteDataSource
import com.welrolin.jncworld.datasource.user.AuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.user.UserLocalDataSource
import com.welrolin.jncworld.datasource.user.UserRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * DatabaseHandler, ErrorHandler, ApiService, Gson and Preferences must be provided by another
 * loaded module.
 */
val userModule = module {
    single<IUserLocalDataSource> {
        UserLocalDataSource(
            get<DatabaseHandler>(),
            get<ErrorHandler>()
        )
    }

    // The Executor is built inside this singleton, so this data source owns one instance, separate
    // from the Stripe one. androidContext() requires startKoin to have set a context.
    single<IUserRemoteDataSource> {
        UserRemoteDataSource(
            get<ApiService>(),
            get<Gson>(),
            Executor(
                context = androidContext(),
                gson = get<Gson>(),
                errorHandler = get<ErrorHandler>()
            ),
            get<ErrorHandler>(),
            get<Preferences>(),
            get<IAuthenticationTokenLocalDataSource>()
        )
    }

    single {
        UserRepository(
            get<IAuthenticationTokenLocalDataSource>(),
            get<IUserLocalDataSource>(),
            get<IUserRemoteDataSource>()
        )
    }

    // Declared after the definitions that need it; Koin resolves each get on first use, so order
    // within the module does not matter.
    single<IAuthenticationTokenLocalDataSource> {
        AuthenticationTokenLocalDataSource(
            get<Preferences>()
        )
    }
}

val stripeModule = module {
    // Resolves IAuthenticationTokenLocalDataSource, which only userModule declares here, so
    // stripeModule fails on first use unless userModule is loaded as well.
    single<IStripeRemoteDataSource> {
        StripeRemoteDataSource(
            get<ApiService>(),
            get<Gson>(),
            Executor(
                context = androidContext(),
                gson = get<Gson>(),
                errorHandler = get<ErrorHandler>()
            ),
            get<ErrorHandler>(),
            get<IAuthenticationTokenLocalDataSource>()
        )
    }

    single {
        StripeRepository(
            get<IStripeRemoteDataSource>()
        )
    }
}
