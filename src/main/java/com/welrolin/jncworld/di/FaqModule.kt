// Koin's module registration internals are used directly here.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welrolin.jncworld.di

import com.google.gson.Gson
import com.welrolin.jncworld.api.ApiService
import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.datasource.faq.FaqRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IFaqRemoteDataSource
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.FaqRepository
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
 * Registers the FAQ remote data source under its interface, plus a FaqRepository built on it, both
 * as unqualified singletons in the root scope of the module passed in.
 */
internal object FaqModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Called lazily on the first lookup. A new Executor is created for this data source alone,
        // while Gson and ErrorHandler come from whatever the scope resolves, and androidContext()
        // needs Koin started with an Android context.
        val definition: (Scope, ParametersHolder) -> IFaqRemoteDataSource = { scope, it ->
            val service = scope.get<ApiService>(null, null)
            FaqRemoteDataSource(service,
                    scope.get<Gson>(null, null),
                    Executor(scope.androidContext(),
                            scope.get<Gson>(null, null),
                            scope.get<ErrorHandler>(null, null)),
                    scope.get<ErrorHandler>(null, null),
                    scope.get<IAuthenticationTokenLocalDataSource>(null, null),
                    scope.get<Preferences>(null, null)
            )
        }
        val scopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // Empty, so only IFaqRemoteDataSource resolves to this bean, never FaqRemoteDataSource.
        val secondaryTypes = emptyList<kotlin.reflect.KClass<out kotlin.Any>>()
        val bean = BeanDefinition(scopeQualifier,
                IFaqRemoteDataSource::class,
                null,
                definition,
                kind,
                secondaryTypes
        )
        val factory = SingleInstanceFactory(bean)
        // Files the factory under a key made from the primary type, the null qualifier and the
        // root scope qualifier, which is what scope.get<IFaqRemoteDataSource>(null, null) finds.
        module.indexPrimaryType(factory)
        // Eager creation happens only when the module was declared createdAtStart.
        if (module._createdAtStart) module.prepareForCreationAtStart(factory)

        // Looks up IFaqRemoteDataSource when the repository is first built, so both singletons
        // share one data source. Koin throws if no such definition is registered.
        val repositoryDefinition: (Scope, ParametersHolder) -> FaqRepository = { scope, it ->
            FaqRepository(scope.get<IFaqRemoteDataSource>(null, null))
        }
        val repositoryScopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        val repositoryKind = Kind.Singleton
        val repositorySecondaryTypes = emptyList<kotlin.reflect.KClass<out kotlin.Any>>()
        val repositoryBean = BeanDefinition(repositoryScopeQualifier,
                FaqRepository::class,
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
