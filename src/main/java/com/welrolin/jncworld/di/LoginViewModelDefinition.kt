/*
 * Factory function that Koin can call to create a LoginViewModel wired to the scope's
 * AuthRepository.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
	/**
	 * The parameters argument is unused.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel = LoginViewModel(
		scope.get<AuthRepository>(),
	)
}
