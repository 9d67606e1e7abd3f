/*
 * Creates an HtmlContentViewModel for Koin, resolving a ContentRepository and the Preferences
 * store from the same scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HtmlContentViewModelDefinition : Function2<Scope, ParametersHolder, HtmlContentViewModel> {
	/**
	 * Nothing from the parameters holder is used, and both dependencies must be registered.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): HtmlContentViewModel = HtmlContentViewModel(
		scope.get<ContentRepository>(),
		scope.get<Preferences>(),
	)
}
