/*
 * Adds media remote data source and repository singleton definitions to a given Koin module.
 */
package com.welrolin.jncworld.di

import org.koin.core.module.Module

internal object MediaModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(definition = MediaRemoteDataSourceDefinition)
        module.single(definition = MediaRepositoryDefinition)
    }
}
