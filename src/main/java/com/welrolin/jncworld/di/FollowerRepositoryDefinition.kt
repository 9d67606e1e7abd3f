/*
 * A Koin definition that wraps whichever IFollowerRemoteDataSource the scope resolves in a new
 * FollowerRepository. It ignores the parameters holder and throws if no data source is registered.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource
import com.welrolin.jncworld.repository.FollowerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowerRepositoryDefinition : Function2<Scope, ParametersHolder, FollowerRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder): FollowerRepository = FollowerRepository(scope.get<IFollowerRemoteDataSource>(null, null))
}
