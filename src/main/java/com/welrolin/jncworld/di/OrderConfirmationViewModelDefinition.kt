/*
 * Gives Koin a definition for OrderConfirmationViewModel, resolving ItemRepository and
 * UserRepository from the calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.orderconfirmation.OrderConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, OrderConfirmationViewModel> {
    /**
     * The item repository is passed before the user repository, the reverse of
     * ItemDetailViewModelDefinition, so the order follows this constructor alone.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): OrderConfirmationViewModel = OrderConfirmationViewModel(
        scope.get<ItemRepository>(),
        scope.get<UserRepository>()
    )
}
