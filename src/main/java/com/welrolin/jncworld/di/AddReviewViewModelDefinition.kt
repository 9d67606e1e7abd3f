/*
 * Builds an AddReviewViewModel for Koin by resolving its user and review repositories from the
 * calling scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddReviewViewModelDefinition : Function2<Scope, ParametersHolder, AddReviewViewModel> {
	/**
	 * The parameters holder goes unused, and a missing binding makes scope.get throw.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): AddReviewViewModel = AddReviewViewModel(
		scope.get<UserRepository>(),
		scope.get<ReviewRepository>(),
	)
}
