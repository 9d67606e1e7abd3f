/*
 * Creates a ReportViewModel for Koin using the ReportRepository resolved from the given scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.ReportRepository
import com.welrolin.jncworld.ui.profiletab.report.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelDefinition : Function2<Scope, ParametersHolder, ReportViewModel> {
	/**
	 * Parameters are ignored, and a fresh instance is returned on each call.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): ReportViewModel = ReportViewModel(
		scope.get<ReportRepository>(),
	)
}
