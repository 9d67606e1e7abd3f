/*
 * Supplies Koin with a function that creates a SellItemAddDetailsViewModel from the scope's
 * CategoryRepository and Preferences.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellItemAddDetailsViewModelDefinition : Function2<Scope, ParametersHolder, SellItemAddDetailsViewModel> {
	/**
	 * Parameters are unused, and an unregistered dependency makes scope.get throw.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SellItemAddDetailsViewModel = SellItemAddDetailsViewModel(
		scope.get<CategoryRepository>(),
		scope.get<Preferences>(),
	)
}
