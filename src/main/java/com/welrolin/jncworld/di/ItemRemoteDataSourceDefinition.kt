/*
 * Builds the item remote data source for a Koin singleton, resolving each dependency by type from
 * the scope and building its own Executor.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource
import com.welrolin.jncworld.datasource.item.ItemRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemRemoteDataSourceDefinition : (Scope, ParametersHolder) -> IItemRemoteDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IItemRemoteDataSource {
        // The Executor is constructed here, not fetched from the scope, so this data source
        // receives a fresh instance of its own.
        return ItemRemoteDataSource(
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
