/*
 * Creates a SellItemAddPriceViewModel for Koin, handing it the UserRepository resolved from the
 * calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellItemAddPriceViewModelDefinition : Function2<Scope, ParametersHolder, SellItemAddPriceViewModel> {
	/**
	 * Any injection parameters passed at lookup time are ignored.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SellItemAddPriceViewModel = SellItemAddPriceViewModel(
		scope.get<UserRepository>(),
	)
}
