/*
 * Factory function Koin can invoke to build a SellItemViewModel around the scope's ItemRepository.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellItemViewModelDefinition : Function2<Scope, ParametersHolder, SellItemViewModel> {
	/**
	 * The parameters argument is not used.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SellItemViewModel = SellItemViewModel(
		scope.get<ItemRepository>(),
	)
}
