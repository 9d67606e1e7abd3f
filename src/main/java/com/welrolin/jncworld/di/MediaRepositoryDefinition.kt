/*
 * Builds the media repository for a Koin singleton, resolving its remote data source from the
 * scope by the constructor parameter's type.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.MediaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRepositoryDefinition : (Scope, ParametersHolder) -> MediaRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MediaRepository {
        return MediaRepository(
            mediaRemoteDataSource = scope.get(),
        )
    }
}
