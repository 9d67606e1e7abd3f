/*
 * Creates a MarketplaceViewModel for Koin from the user, category and item repositories and
 * Preferences, each fetched by type from the scope passed to invoke.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketplaceViewModelDefinition : Function2<Scope, ParametersHolder, MarketplaceViewModel> {
    /**
     * Arguments follow the constructor's order; scope.get throws if any type lacks a binding.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): MarketplaceViewModel = MarketplaceViewModel(
        scope.get<UserRepository>(),
        scope.get<CategoryRepository>(),
        scope.get<ItemRepository>(),
        scope.get<Preferences>()
    )
}
