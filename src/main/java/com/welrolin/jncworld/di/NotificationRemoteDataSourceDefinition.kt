/*
 * Builds the notification remote data source for a Koin singleton, resolving dependencies from the
 * scope by type, wired like the item data source.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.datasource.notification.NotificationRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationRemoteDataSourceDefinition : (Scope, ParametersHolder) -> INotificationRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): INotificationRemoteDataSource {
        // scope.androidContext() needs an Android context registered when Koin starts; the
        // Executor built from it is created for this data source alone.
        return NotificationRemoteDataSource(
            apiService = scope.get(),
            gson = scope.get(),
            executor = Executor(
                context = scope.androidContext(),
                gson = scope.get(),
                errorHandler = scope.get(),
            ),
            errorHandler = scope.get(),
            authTokenLocalDataSource = scope.get(),
            preferences = scope.get(),
        )
    }
}
