/*
 * Builds the follower remote data source for Koin by resolving ApiService, Gson, ErrorHandler and
 * the authentication token source from the scope, and by wrapping the Android context, Gson and
 * ErrorHandler in a new Executor. Its Function2 type lets it serve directly as a bean definition,
 * and the parameters holder is never read.
 */
package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.datasource.follower.FollowerRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowerRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, IFollowerRemoteDataSource> {
    /**
     * Unlike the content and FAQ data sources, this one receives no Preferences.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): IFollowerRemoteDataSource = FollowerRemoteDataSource(scope.get<ApiService>(null, null),
            scope.get<Gson>(null, null),
            Executor(scope.androidContext(),
                    scope.get<Gson>(null, null),
                    scope.get<ErrorHandler>(null, null)),
            scope.get<ErrorHandler>(null, null),
            scope.get<IAuthenticationTokenLocalDataSource>(null, null)
    )
}
