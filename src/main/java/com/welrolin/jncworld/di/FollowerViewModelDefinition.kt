/*
 * Builds a FollowerViewModel for Koin from the scope's follower and user repositories, passed in
 * that constructor order.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.FollowerRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.profiletab.followers.FollowerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowerViewModelDefinition : Function2<Scope, ParametersHolder, FollowerViewModel> {
	/**
	 * Ignores parameters, and scope.get throws if either repository has no binding.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): FollowerViewModel = FollowerViewModel(
		scope.get<FollowerRepository>(),
		scope.get<UserRepository>(),
	)
}
