/*
 * Lets Koin build a ResetPasswordViewModel around the AuthRepository resolved from the calling
 * scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResetPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    /**
     * Each call constructs a new view model; scope.get throws without an AuthRepository binding.
     */
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ResetPasswordViewModel = ResetPasswordViewModel(
        scope.get<AuthRepository>()
    )
}
