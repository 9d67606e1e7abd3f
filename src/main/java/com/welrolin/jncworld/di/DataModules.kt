package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReportRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource
import com.welrolin.jncworld.datasource.notification.NotificationRemoteDataSource
import com.welrolin.jncworld.datasource.report.ReportRemoteDataSource
import com.welrolin.jncworld.datasource.review.ReviewRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.ReportRepository
import com.welrolin.jncworld.repository.ReviewRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * androidContext() throws unless Koin was started with an Android context, so these modules must
 * load only after that.
 */
val reviewModule = module {
    // Bound only under the interface type, so asking Koin for the concrete ReviewRemoteDataSource
    // will not resolve. The Executor is built here rather than fetched, so each data source owns
    // one, created once with the singleton.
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
            authenticationTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>()
        )
    }

    // get() resolves by the constructor parameter's type, which must match the interface bound
    // above.
    single {
        ReviewRepository(
            reviewDataLayer = get()
        )
    }
}

val reportModule = module {
    // Unlike the other sources, this one also needs Preferences, which some loaded module must
    // provide.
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
            authenticationTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>(),
            preferences = get<Preferences>()
        )
    }
    single {
        ReportRepository(
            reportDataLayer = get()
        )
    }
}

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
            authenticationTokenLocalDataSource = get<IAuthenticationTokenLocalDataSource>()
        )
    }

    single {
        NotificationRepository(
            notificationDataLayer = get()
        )
    }
}
