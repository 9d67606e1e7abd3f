/*
 * Declares the Koin modules of the data layer: for each feature, a remote or local data source is
 * bound to its interface, and a repository is built on top of it. Koin creates each `single` on
 * its first request, so the order of declarations inside a module or across modules does not
 * matter. Every type fetched with `get()` must still be declared in some loaded module. Most
 * remote data sources receive their own inline `Executor` built from the Android context, `Gson`
 * and `ErrorHandler`, so no `Executor` instance is shared.
 */
package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.database.DatabaseHandler
import com.welrolin.jncworld.datasource.category.CategoryRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.ICategoryRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReportRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IStripeRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IVersionRemoteDataSource
import com.welrolin.jncworld.datasource.notification.NotificationRemoteDataSource
import com.welrolin.jncworld.datasource.report.ReportRemoteDataSource
import com.welrolin.jncworld.datasource.review.ReviewRemoteDataSource
import com.welrolin.jncworld.datasource.stripe.StripeRemoteDataSource
import com.welrolin.jncworld.datasource.user.AuthRemoteDataSource
import com.welrolin.jncworld.datasource.user.AuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.user.UserLocalDataSource
import com.welrolin.jncworld.datasource.user.UserRemoteDataSource
import com.welrolin.jncworld.datasource.version.VersionRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.ReportRepository
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.repository.VersionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val reviewModule = module {
    // Bound to the interface rather than the class, so `ReviewRepository`'s `get()` resolves by
    // `IReviewRemoteDataSource`. The token source comes from `userModule`, so that module must be
    // loaded too.
    single<IReviewRemoteDataSource> {
        ReviewRemoteDataSource(
            apiService = get<ApiService>(),
            gson = get<Gson>(),
            executor = Executor(
                context = androidContext(),
                gson = get<Gson>(),
                errorHandler = get<ErrorHandler>()
            ),
            errorHandler = get<ErrorHandler>(),
            authTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>()
        )
    }

    // The type argument is inferred from the class, so this single is looked up as
    // `ReviewRepository` itself.
    single {
        ReviewRepository(
            reviewRemoteDataSource = get()
        )
    }
}

val reportModule = module {
    // Unlike the review source, this one also takes `Preferences`; `androidContext()` throws at
    // creation unless a context was given when Koin started.
    single<IReportRemoteDataSource> {
        ReportRemoteDataSource(
            apiService = get<ApiService>(),
            gson = get<Gson>(),
            executor = Executor(
                context = androidContext(),
                gson = get<Gson>(),
                errorHandler = get<ErrorHandler>()
            ),
            errorHandler = get<ErrorHandler>(),
            authTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>(),
            preferences = get<Preferences>()
        )
    }
    single {
        ReportRepository(
            reportRemoteDataSource = get()
        )
    }
}

/**
 * Wired the same way as `reportModule`, including `Preferences` and the token source from
 * `userModule`.
 */
val notificationModule = module {
    single<INotificationRemoteDataSource> {
        NotificationRemoteDataSource(
            apiService = get<ApiService>(),
            gson = get<Gson>(),
            executor = Executor(
                context = androidContext(),
                gson = get<Gson>(),
                errorHandler = get<ErrorHandler>()
            ),
            errorHandler = get<ErrorHandler>(),
            authTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>(),
            preferences = get<Preferences>()
        )
    }

    single {
        NotificationRepository(
            notificationRemoteDataSource = get()
        )
    }
}

/**
 * Declares the token data source that the review, report, notification, Stripe and user remote
 * sources all request.
 */
val userModule = module {
    single<IUserLocalDataSource> {
        UserLocalDataSource(
            get<DatabaseHandler>(),
            get<ErrorHandler>()
        )
    }

    // Arguments are positional here, so their order must match the `UserRemoteDataSource`
    // constructor, not the named order used in the other modules.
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

    // Depends on the token source declared below it; this works because the single is built only
    // when first requested, after all modules are loaded.
    single {
        UserRepository(
            get<IAuthenticationTokenLocalDataSource>(),
            get<IUserLocalDataSource>(),
            get<IUserRemoteDataSource>()
        )
    }

    // Token storage is backed only by `Preferences`; being a single, every data source shares this
    // one instance.
    single<IAuthenticationTokenLocalDataSource> {
        AuthenticationTokenLocalDataSource(
            get<Preferences>()
        )
    }
}

/**
 * Positional arguments again follow the `StripeRemoteDataSource` constructor order; the token
 * source is resolved from `userModule`.
 */
val stripeModule = module {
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

/**
 * Only three arguments, and each `get()` gets its type from the constructor parameter it fills.
 * The inner `Executor` calls resolve `Gson` and `ErrorHandler` by position.
 */
val versionModule = module {
    single<IVersionRemoteDataSource> {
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
    // The explicit `<VersionRepository>` names the same type Koin would infer, so lookup is
    // unchanged.
    single<VersionRepository> { VersionRepository(get()) }
}

/**
 * Private, so it is reachable only through `dataModules` below.
 */
private val authModule: Module =
    module {
        // Five positional `get()` calls, each typed by its parameter in `AuthRemoteDataSource`; a
        // parameter whose type no loaded module declares fails when this single is first
        // requested.
        single<IAuthRemoteDataSource> {
            AuthRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get()),
                get(),
                get()
            )
        }
        // Six dependencies resolved by parameter type. The two `get()` calls that fill the same
        // type return the same single.
        single { AuthRepository(get(), get(), get(), get(), get(), get()) }
    }

/**
 * Private like `authModule`, and loaded only via `dataModules`.
 */
private val categoryModule: Module =
    module {
        single<ICategoryRemoteDataSource> {
            // Takes six arguments, two more than the `Executor` trio, each typed by its
            // constructor position.
            CategoryRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get()),
                get(),
                get(),
                get()
            )
        }
        single { CategoryRepository(get()) }
    }

/**
 * The whole data layer; the app loads it beside [appComponent].
 */
val dataModules: List<Module> =
    listOf(
        authModule,
        userModule,
        stripeModule,
        categoryModule,
        module(moduleDeclaration = FaqModule),
        module(moduleDeclaration = ContentModule),
        module(moduleDeclaration = ItemModuleBlock),
        module(moduleDeclaration = MediaModuleBlock),
        module(moduleDeclaration = FollowerModuleBlock),
        reviewModule,
        reportModule,
        notificationModule,
        versionModule
    )
