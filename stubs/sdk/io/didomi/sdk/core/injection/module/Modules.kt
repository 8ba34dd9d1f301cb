// Stands in for a part of the Didomi consent SDK: the Dagger modules its component lists.
package io.didomi.sdk.core.injection.module

import dagger.Module

@Module class ApiEventModule
@Module class ConfigurationModule
@Module class ContextModule
@Module class CoroutinesModule
@Module class EventModule
@Module class ExecutorModule
@Module class HelperModule
@Module class ParameterModule
@Module class ProviderModule
@Module class RepositoryModule
