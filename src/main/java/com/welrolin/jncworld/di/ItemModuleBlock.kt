/*
 * Adds item remote data source and repository singleton definitions to a given Koin module.
 */
package com.welrolin.jncworld.di

import org.koin.core.module.Module

internal object ItemModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(definition = ItemRemoteDataSourceDefinition)
        module.single(definition = ItemRepositoryDefinition)
    }
}
