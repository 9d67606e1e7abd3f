/*
 * Creates a SellItemUploadPhotosViewModel for Koin, supplying the MediaRepository found in the
 * resolving scope.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellItemUploadPhotosViewModelDefinition : Function2<Scope, ParametersHolder, SellItemUploadPhotosViewModel> {
	/**
	 * Lookup-time parameters are ignored, and each invocation constructs a new view model.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): SellItemUploadPhotosViewModel = SellItemUploadPhotosViewModel(
		scope.get<MediaRepository>(),
	)
}
