/*
 * Lets Koin create an ItemDetailViewModel by resolving UserRepository and ItemRepository from the
 * scope handed to invoke.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemDetailViewModelDefinition : Function2<Scope, ParametersHolder, ItemDetailViewModel> {
    /**
     * The user repository comes first and the item repository second, matching the constructor's
     * positional order.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ItemDetailViewModel = ItemDetailViewModel(
        scope.get<UserRepository>(),
        scope.get<ItemRepository>()
    )
}
