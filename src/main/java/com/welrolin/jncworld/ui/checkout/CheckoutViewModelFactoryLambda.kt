/*
 * Supplies the factory that builds CheckoutViewModel: each invoke calls Koin's getViewModelFactory
 * with the owner, qualifier, parameter provider and scope captured at construction, so nothing is
 * resolved until invoke runs.
 */
package com.welrolin.jncworld.ui.checkout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CheckoutViewModelFactoryLambda(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?,
                                     private val parameters: (() -> ParametersHolder)?, private val scope: Scope):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, CheckoutViewModel::class, qualifier, parameters, null, scope)
}
