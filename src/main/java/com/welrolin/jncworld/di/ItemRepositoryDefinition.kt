/*
 * Builds the item repository for a Koin singleton, resolving its remote data source from the scope
 * by the constructor parameter's type.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ItemRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemRepositoryDefinition : (Scope, ParametersHolder) -> ItemRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ItemRepository {
        return ItemRepository(
            itemRemoteDataSource = scope.get(),
        )
    }
}
