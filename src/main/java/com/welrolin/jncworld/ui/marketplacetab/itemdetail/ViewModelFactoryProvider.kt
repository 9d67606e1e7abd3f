/*
 * Supplies a Koin-backed ViewModelProvider.Factory for ItemDetailViewModel. It passes the given
 * qualifier, parameters and scope through and resolves the store owner only when the factory is
 * requested.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
            owner(),
            ItemDetailViewModel::class,
            qualifier,
            parameters,
            null,
            scope,
        )
}
