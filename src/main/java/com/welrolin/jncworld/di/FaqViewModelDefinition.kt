/*
 * Creates a FaqViewModel for Koin, pulling its FaqRepository from the resolving scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.FaqRepository
import com.welrolin.jncworld.ui.profiletab.faq.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaqViewModelDefinition : Function2<Scope, ParametersHolder, FaqViewModel> {
	/**
	 * Injection parameters are not read here, so lookups need not pass any.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): FaqViewModel = FaqViewModel(
		scope.get<FaqRepository>(),
	)
}
