/*
 * Builds a SellItemSummaryViewModel for Koin, resolving the user repository before the item
 * repository to match the constructor's argument order.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.sellitem.sellitemsummary.SellItemSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellItemSummaryViewModelDefinition : Function2<Scope, ParametersHolder, SellItemSummaryViewModel> {
	/**
	 * The parameters holder is never read.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SellItemSummaryViewModel = SellItemSummaryViewModel(
		scope.get<UserRepository>(),
		scope.get<ItemRepository>(),
	)
}
