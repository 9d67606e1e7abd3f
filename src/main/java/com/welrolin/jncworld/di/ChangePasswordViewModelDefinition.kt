/*
 * Supplies Koin with a factory function that creates a ChangePasswordViewModel backed by the
 * scope's AuthRepository.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.ui.profiletab.changepassword.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
	/**
	 * Runtime parameters are ignored, and each call constructs a new instance.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePasswordViewModel = ChangePasswordViewModel(
		scope.get<AuthRepository>(),
	)
}
