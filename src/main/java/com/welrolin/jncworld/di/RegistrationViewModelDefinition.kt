/*
 * Builds a RegistrationViewModel for Koin from the auth and content repositories and Preferences,
 * each looked up by type in the calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.ui.registration.RegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationViewModelDefinition : Function2<Scope, ParametersHolder, RegistrationViewModel> {
    /**
     * Values are passed positionally in constructor order; a missing binding makes scope.get
     * throw.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): RegistrationViewModel = RegistrationViewModel(
        scope.get<AuthRepository>(),
        scope.get<ContentRepository>(),
        scope.get<Preferences>()
    )
}
