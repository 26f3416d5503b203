package com.pellavan.app.search.presentation.extra

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

/**
 * Sirve para compartir un objeto/viewModel entre diferentes
 * controllers del flujo de extras
 * */
class ExtrasSharedViewModel : BaseViewModel() {
    /**
     * Usado para saber cuando mostrar el banner co-brand
     * */
    var showCoBrandBanner: Boolean = false

    /**
     * Lista de información de cada vuelo
     * */
    var journeys: List<BookingJourney> = emptyList()

    /**
     * Listado de extras disponibles para el vuelo
     * seleccionado
     * */
    var availableExtras = listOf<Service>()

    /**
     * Lista de los servicios de transportación (si se aplica)
     * */
    var availableTransportExtras = listOf<TransportService>()

    /**
     * Si la reserva actual es de alguna categoría de DOTER's
     * almacena esa categoría, sino, se le asigna "UNKNOWN"
     * */
    var highestDotersLevel = AccountAffiliationLevelType.UNKNOWN
}
