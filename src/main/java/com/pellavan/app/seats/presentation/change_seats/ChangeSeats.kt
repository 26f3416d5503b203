/*
 * Presentation-side wrapper of ChangeSeatsUseCase. changeSeatsAsEither packs its three arguments
 * into ChangeSeatsParams and runs the use case. On success only, it stores the response in
 * changeSeatsResponse before returning the same Either. A failure leaves the previous response in
 * place.
 */
package com.pellavan.app.seats.presentation.change_seats

import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsFailure
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsParams
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsResponse
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

interface ChangeSeats {
    /**
     * Null until the first successful change; each later success overwrites it.
     */
    var changeSeatsResponse: ChangeSeatsResponse?

    /** Each pair is a seat and the passenger key it is added for or removed from. */
    suspend fun changeSeatsAsEither(
        basketId: String,
        seatsToAdd: List<Pair<SeatInformative, String>> = emptyList(),
        seatsToRemove: List<Pair<SeatInformative, String>> = emptyList()
    ): Either<ChangeSeatsFailure, ChangeSeatsResponse>
}

class ChangeSeatsImpl(private val changeSeatsUseCase: ChangeSeatsUseCase) : ChangeSeats {
    override var changeSeatsResponse: ChangeSeatsResponse? = null

    /**
     * The default empty lists come from the interface, since an override cannot redeclare them.
     */
    override suspend fun changeSeatsAsEither(
        basketId: String,
        seatsToAdd: List<Pair<SeatInformative, String>>,
        seatsToRemove: List<Pair<SeatInformative, String>>
    ) = changeSeatsUseCase.run(ChangeSeatsParams(basketId, seatsToAdd, seatsToRemove)).onRight { changeSeatsResponse = it }
}
