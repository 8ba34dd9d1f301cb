/*
 * Dagger module that builds the one shared ConsentRepository from preferences storage, vendor,
 * configuration, TCF and language dependencies, and includes RepositoryModule so those inputs are
 * available in the graph.
 */
package io.didomi.sdk.core.injection.module

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.testing.OpenForTesting

import javax.inject.Singleton

@Module(includes = [RepositoryModule::class])
@OpenForTesting
open class ConsentModule {

    @Provides @Singleton internal open fun provideConsentRepository(
        sharedPreferences: SharedPreferences,
        vendorRepository: VendorRepository,
        configurationRepository: ConfigurationRepository,
        tcfRepository: TCFRepository,
        languagesHelper: LanguagesHelper
    ): ConsentRepository =
        ConsentRepository(sharedPreferences, vendorRepository, configurationRepository, tcfRepository, languagesHelper)

}
