/*
 * Lets Koin build a SignUpViewModel whose only dependency, AuthRepository, is resolved from the
 * calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.signup.SignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignUpViewModelDefinition : Function2<Scope, ParametersHolder, SignUpViewModel> {
    /**
     * scope.get throws if AuthRepository is unbound.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): SignUpViewModel = SignUpViewModel(
        scope.get<AuthRepository>()
    )
}
