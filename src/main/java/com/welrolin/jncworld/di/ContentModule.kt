// Koin's module registration internals are used directly here.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.datasource.content.ContentRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IContentRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.ContentRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Adds two root-scope singletons to the module passed in: the content remote data source, bound
 * under its interface, and the repository that wraps it. As a Function1<Module, Unit> it can be
 * used where a Module.() -> Unit declaration is expected.
 */
internal object ContentModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Runs only when the singleton is first resolved. The Executor is built here rather than
        // looked up, so this data source gets its own instance, and scope.androidContext()
        // requires Koin to have been started with an Android context.
        val contentDefinition: (Scope, ParametersHolder) -> IContentRemoteDataSource = { scope, it ->
            val service = scope.get<ApiService>(null, null)
            ContentRemoteDataSource(service,
                    scope.get<Gson>(null, null),
                    Executor(scope.androidContext(),
                            scope.get<Gson>(null, null),
                            scope.get<ErrorHandler>(null, null)),
                    scope.get<ErrorHandler>(null, null),
                    scope.get<IAuthenticationTokenLocalDataSource>(null, null),
                    scope.get<Preferences>(null, null)
            )
        }
        // The root scope qualifier keeps the bean for the whole Koin application rather than a
        // child scope.
        val contentScopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        val contentKind = Kind.Singleton
        // With no secondary types, lookups must ask for IContentRemoteDataSource; asking for
        // ContentRemoteDataSource itself finds no definition.
        val contentSecondaryTypes = emptyList<kotlin.reflect.KClass<out kotlin.Any>>()
        val contentBean = BeanDefinition(contentScopeQualifier,
                com.welrolin.jncworld.datasource.interfaces.IContentRemoteDataSource::class,
                null,
                contentDefinition,
                contentKind,
                contentSecondaryTypes
        )
        // SingleInstanceFactory calls the definition once and returns that cached object to every
        // later get.
        val contentFactory = SingleInstanceFactory(contentBean)
        module.indexPrimaryType(contentFactory)
        // Only a module declared createdAtStart queues this factory to be built eagerly at
        // startup; otherwise creation waits for the first lookup.
        if (module._createdAtStart) module.prepareForCreationAtStart(contentFactory)

        // The data source is resolved when the repository is built, not now, so the order of the
        // two registrations does not matter. For example, the first get of ContentRepository
        // creates the data source and then the repository, and later gets return both cached
        // objects.
        val repositoryDefinition: (Scope, ParametersHolder) -> ContentRepository = { scope, it ->
            ContentRepository(scope.get<IContentRemoteDataSource>(null, null))
        }
        val repositoryScopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        val repositoryKind = Kind.Singleton
        val repositorySecondaryTypes = emptyList<kotlin.reflect.KClass<out kotlin.Any>>()
        val repositoryBean = BeanDefinition(repositoryScopeQualifier,
                ContentRepository::class,
                null,
                repositoryDefinition,
                repositoryKind,
                repositorySecondaryTypes
        )
        val repositoryFactory = SingleInstanceFactory(repositoryBean)
        module.indexPrimaryType(repositoryFactory)
        if (module._createdAtStart) module.prepareForCreationAtStart(repositoryFactory)
    }
}
