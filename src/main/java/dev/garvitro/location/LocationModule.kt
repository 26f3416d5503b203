/*
 * Registers the location feature's Koin bindings as a layered chain, where each get() resolves the
 * next layer down: presentation objects, then use cases, then one shared repository, then a local
 * data source.
 */
package dev.garvitro.location

import dev.garvitro.location.data.LocationRepositoryImpl
import dev.garvitro.location.data.data_source.LocationDataSourceLocal
import dev.garvitro.location.data.data_source.local.LocationDataSourceLocalImpl
import dev.garvitro.location.domain.LocationRepository
import dev.garvitro.location.domain.usecase.get_location.GetLocationUseCase
import dev.garvitro.location.domain.usecase.set_location.SetLocationUseCase
import dev.garvitro.location.presentation.get_location.GetLocation
import dev.garvitro.location.presentation.get_location.GetLocationImpl
import dev.garvitro.location.presentation.set_location.SetLocation
import dev.garvitro.location.presentation.set_location.SetLocationImpl
import org.koin.dsl.module

val locationModule = module {
	// Because these are singletons, each resolves its use case only once, so it keeps a single
	// use-case instance despite the factory binding.
	single<GetLocation> { GetLocationImpl(get()) }
	single<SetLocation> { SetLocationImpl(get()) }
	
	// A factory builds a new use case on every get().
	factory { GetLocationUseCase(get()) }
	factory { SetLocationUseCase(get()) }
	
	single<LocationRepository> { LocationRepositoryImpl(get()) }
	single<LocationDataSourceLocal> { LocationDataSourceLocalImpl(get()) }
}
