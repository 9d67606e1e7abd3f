/*
 * Gives Koin a definition that builds a ForgotPasswordViewModel from the AuthRepository found in
 * the calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ForgotPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    /**
     * scope.get throws when no AuthRepository is registered.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ForgotPasswordViewModel = ForgotPasswordViewModel(
        scope.get<AuthRepository>()
    )
}
