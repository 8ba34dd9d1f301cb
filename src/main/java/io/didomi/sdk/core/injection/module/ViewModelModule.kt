/*
 * Dagger bindings that expose ViewModelFactory as the ViewModelProvider.Factory and register each
 * purposes view model in a multibound map keyed by its class.
 */
package io.didomi.sdk.core.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.didomi.sdk.core.injection.annotation.ViewModelKey
import io.didomi.sdk.core.injection.factory.ViewModelFactory
import io.didomi.sdk.purpose.ctv.TVPurposesViewModel
import io.didomi.sdk.purpose.mobile.PurposesViewModel

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds @IntoMap @ViewModelKey(PurposesViewModel::class) abstract fun bindsPurposesViewModel(purposesViewModel: PurposesViewModel): ViewModel

    /**
     * The TV variant gets its own class key, so mobile and TV purpose screens resolve to separate
     * view models.
     */
    @Binds @IntoMap @ViewModelKey(TVPurposesViewModel::class) internal abstract fun bindsTVPurposesViewModel(tvPurposesViewModel: TVPurposesViewModel): ViewModel

}
