/*
 * Builds the media remote data source for a Koin singleton, resolving dependencies from the scope
 * by type; unlike its item counterpart, it takes no preferences.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.datasource.interfaces.IMediaRemoteDataSource
import com.welrolin.jncworld.datasource.media.MediaRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRemoteDataSourceDefinition : (Scope, ParametersHolder) -> IMediaRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IMediaRemoteDataSource {
        // A new Executor is built here from the Android context, gson and error handler, not
        // resolved from the scope.
        return MediaRemoteDataSource(
            apiService = scope.get(),
            gson = scope.get(),
            executor = Executor(
                context = scope.androidContext(),
                gson = scope.get(),
                errorHandler = scope.get(),
            ),
            errorHandler = scope.get(),
            authTokenLocalDataSource = scope.get(),
        )
    }
}
