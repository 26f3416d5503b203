/*
 * Extension functions on InsuranceViewModel that change the insurances in the basket and load the
 * available insurances, reporting progress as LiveData Status values. addOrDeleteInsurances chains
 * two change requests. The first works on insuranceCharges through changeServicesAsEither, and the
 * second on chargesFromAvailableInsurances through changeInsurancesUseCase. It then requests the
 * basket and the booking, and stops at the first Left. getAvailableInsurances keeps its Right
 * result in availableInsurancesResponse for later use by the view model.
 */
package com.pellavan.app.search.presentation.insurance.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceViewModel
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesParams
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

//Services
fun InsuranceViewModel.addOrDeleteInsurances(
    selectedSsrCode: String?,
    addOrRemoveInsuranceFromAvailableServices: Boolean,
    addOrRemoveInsuranceFromAvailableInsurances: Boolean
): LiveData<Status<Failure, UseCase.None>> = liveData {
    emit(Status.Loading())
    // All requests are skipped only when "none" is chosen and both charge lists are empty. For
    // example, "none" with one charge in insuranceCharges still runs the removal.
    if (selectedSsrCode != "none" || chargesFromAvailableInsurances.isNotEmpty() || insuranceCharges.isNotEmpty()) {
        (
                if (addOrRemoveInsuranceFromAvailableServices) {
                    addOrDeleteInsurancesFromAvailableServices(selectedSsrCode)
                } else {
                    Either.Right(UseCase.None)
                }
        )
            .flatMapSuspend {
                // This runs only after the first step returned Right. A Left from the services
                // change skips this step and every later one, and goes straight to onLeft.
                if (addOrRemoveInsuranceFromAvailableInsurances) {
                    addOrDeleteInsurancesFromAvailableInsurances(selectedSsrCode)
                } else {
                    Either.Right(UseCase.None)
                }
            }
            .flatMapSuspend { getBasketAsEither(createBasketResponse?.basketId.orEmpty()) }
            .flatMapSuspend {
                // After both changes, the basket and then the booking are requested with the same
                // basket id. That id is empty when createBasketResponse is null.
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(
                        createBasketResponse?.basketId ?: ""
                    )
                )
            }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    } else {
        emit(Status.Done(UseCase.None))
    }
}

internal suspend fun InsuranceViewModel.addOrDeleteInsurancesFromAvailableInsurances(
    selectedSsrCode: String?
): Either<Failure, ChangeInsurancesResponse> {

    // Matching is by code equality, so a null selectedSsrCode matches charges whose code is null.
    val hasSelected = chargesFromAvailableInsurances.any { charge -> charge.code == selectedSsrCode }

    // With nothing to remove, this returns Right without calling the use case.
    if (selectedSsrCode == "none" && chargesFromAvailableInsurances.isEmpty()) {
        return Either.Right(ChangeInsurancesResponse(createBasketResponse?.basketId.orEmpty()))
    }

    val servicesAdd: List<Service>
    val servicesToRemove: List<Service>

    // Choosing "none" clears the list: every charged code here goes into the remove list, and
    // nothing is added.
    if (selectedSsrCode == "none") {
        servicesAdd = emptyList()
        servicesToRemove = chargesFromAvailableInsurances.map { Service(it.code.orEmpty()) }
    } else {
        // An insurance that is already charged gets removed, otherwise it gets added
        if (!hasSelected) {
            servicesAdd = listOf(Service(selectedSsrCode.orEmpty()))
            servicesToRemove = emptyList()
        } else {
            servicesAdd = emptyList()
            servicesToRemove = listOf(Service(selectedSsrCode.orEmpty()))
        }
    }

    // The use case's Either is returned unchanged, so the caller's chain decides what a Left does.
    return params.changeInsurancesUseCase.run(
        ChangeServicesParams(
            basketId = createBasketResponse?.basketId.orEmpty(),
            servicesAdd.filterNotNull(),
            servicesToRemove
        )
    )
}

/**
 * This follows the same toggle rule as the insurance variant but reads insuranceCharges and sends
 * the change through changeServicesAsEither. Its early Right carries an empty basket id.
 */
private suspend fun InsuranceViewModel.addOrDeleteInsurancesFromAvailableServices(
    selectedSsrCode: String?
): Either<Failure, ChangeServicesResponse> {

    val hasSelected = insuranceCharges.any { charge -> charge.code == selectedSsrCode }
    val changeServicesParams: ChangeServicesParams?
    val servicesAdd: List<Service?>
    val servicesToRemove: List<Service>

    if (selectedSsrCode == "none" && insuranceCharges.isEmpty()) {
        return Either.Right(ChangeServicesResponse(""))
    }

    if (selectedSsrCode == "none") {
        servicesAdd = listOf()
        servicesToRemove = insuranceCharges.map { Service(it.code.orEmpty()) }
    } else {
        // An insurance that is already charged gets removed, otherwise it gets added
        if (!hasSelected) {
            servicesAdd = listOf(Service(selectedSsrCode.orEmpty()))
            servicesToRemove = emptyList()
        } else {
            servicesAdd = emptyList()
            servicesToRemove = listOf(Service(selectedSsrCode.orEmpty()))
        }
    }

    changeServicesParams = ChangeServicesParams(
        createBasketResponse?.basketId.orEmpty(),
        servicesAdd.filterNotNull(),
        servicesToRemove
    )
    return changeServicesAsEither(changeServicesParams)
}

fun InsuranceViewModel.getAvailableInsurances(): LiveData<Status<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse>> =
    liveData(context = Dispatchers.IO) {
        emit(Status.Loading())
        // The insurances' CMS services (name, picture, description) their details show, read before the list is set up.
        getServicesAsEither()

        // The basket id is empty when no basket has been created yet.
        params.getAvailableInsurancesUseCase.run(
                GetAvailableInsurancesParams(
                    createBasketResponse?.basketId ?: "",
                )
            )
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                // The result is stored before Done is emitted, so observers reacting to Done can
                // already read it from the view model.
                availableInsurancesResponse = it
                emit(Status.Done(it))
            }
    }
