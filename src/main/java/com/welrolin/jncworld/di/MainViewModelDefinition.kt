/*
 * Builds a MainViewModel for Koin from six dependencies resolved in the calling scope: the user,
 * Stripe, notification, content and item repositories and Preferences.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * Resolution is by type, so only argument order ties each value to its constructor slot; any
     * missing binding throws before construction.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): MainViewModel = MainViewModel(
        scope.get<UserRepository>(),
        scope.get<StripeRepository>(),
        scope.get<NotificationRepository>(),
        scope.get<ContentRepository>(),
        scope.get<ItemRepository>(),
        scope.get<Preferences>()
    )
}
