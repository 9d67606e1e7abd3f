/*
 * Builds a CheckoutViewModel for Koin from four dependencies resolved out of the calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.checkout.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, CheckoutViewModel> {
    /**
     * Arguments are positional, so their order must track the CheckoutViewModel constructor;
     * scope.get throws if any of the four types has no binding.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): CheckoutViewModel = CheckoutViewModel(
        scope.get<UserRepository>(),
        scope.get<ItemRepository>(),
        scope.get<AuthRepository>(),
        scope.get<Preferences>()
    )
}
