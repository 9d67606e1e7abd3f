/*
 * Builds a ReviewsViewModel for Koin, resolving the review repository first and the user
 * repository second to match its constructor.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewsViewModelDefinition : Function2<Scope, ParametersHolder, ReviewsViewModel> {
	/**
	 * The parameters holder is not consulted.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewsViewModel = ReviewsViewModel(
		scope.get<ReviewRepository>(),
		scope.get<UserRepository>(),
	)
}
