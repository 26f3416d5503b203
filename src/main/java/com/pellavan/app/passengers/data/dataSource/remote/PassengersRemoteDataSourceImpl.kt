/*
 * Bridges the passenger use cases and the remote passengers API. Each method checks its params,
 * calls PassengersApiService inside retrofitApiCall, maps the reply into a domain response wrapped
 * in Either.Right, and turns a thrown exception into a typed failure in Either.Left.
 * savePassengers builds a SavePassengersRequestBody and reformats each birth date by the language
 * read from SharedPreferencesManager. fetchPassengerRules loads the rules for one basket.
 * CancellationException is rethrown instead of wrapped, so coroutine cancellation still reaches
 * the caller.
 */
package com.pellavan.app.passengers.data.dataSource.remote

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.passengers.data.dataSource.remote.service.PassengersApiService
import com.pellavan.app.passengers.data.dataSource.remote.service.failure.toFetchPassengerRulesFailure
import com.pellavan.app.passengers.data.dataSource.remote.service.failure.toSavePassengersFailure
import com.pellavan.app.passengers.data.dataSource.remote.service.request.ContactDto.Companion.toContactDto
import com.pellavan.app.passengers.data.dataSource.remote.service.request.DestinationDto.Companion.toDestinationDto
import com.pellavan.app.passengers.data.dataSource.remote.service.request.PassengerDto
import com.pellavan.app.passengers.data.dataSource.remote.service.request.PassportDto.Companion.toPassportDto
import com.pellavan.app.passengers.data.dataSource.remote.service.request.SavePassengersRequestBody
import com.pellavan.app.passengers.data.dataSource.remote.service.request.VisaDto.Companion.toVisaDto
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

/**
 * The API service comes in through the constructor, while the preferences manager is resolved
 * through Koin, so a Koin graph containing SharedPreferencesManager must be started before a
 * passenger is mapped.
 */
internal class PassengersRemoteDataSourceImpl(
    private val apiService: PassengersApiService
) : PassengersRemoteDataSource, KoinComponent {

    /**
     * Resolved lazily by the inject delegate on first access. The language is read again for each
     * passenger's birth date, passport and visa.
     */
    internal val sharedPreferencesManager by inject<SharedPreferencesManager>()

    override suspend fun savePassengers(
        params: SavePassengersParams
    ): Either<SavePassengersFailure, SavePassengersResponse> {
        return try {
            // Empty basketId, passengers or contacts throw here, before any request is built. The
            // catch below returns that as InvalidParams without touching the network.
            if (
                params.basketId.isEmpty()
                || params.passengers.isEmpty()
                || params.contacts.isEmpty()
            ) throw IllegalArgumentException("Invalid params, check your definitions")

            val requestBody = SavePassengersRequestBody(
                basketId = params.basketId,
                passengers = params.passengers.map { passenger ->
                    PassengerDto(
                        associateWithPassengerKey = passenger.associateWithPassengerKey,
                        customerNumber = passenger.customerNumber,
                        dateOfBirth = if (sharedPreferencesManager.language == "en-US") {
                            // For "en-US" the stored date is read month first, so "03/04/1990" is
                            // sent as "1990-03-04". A null dateOfBirth stays null through the safe
                            // calls.
                            passenger.dateOfBirth?.toDateFormat("MM/dd/yyyy")?.toStringFormat("yyyy-MM-dd")
                        } else {
                            // Any other language reads day first, so the same "03/04/1990" is sent
                            // as "1990-04-03".
                            passenger.dateOfBirth?.toDateFormat("dd/MM/yyyy")?.toStringFormat("yyyy-MM-dd")
                        },
                        destination = passenger.destination?.let { toDestinationDto(it) },
                        firstName = passenger.firstName,
                        gender = passenger.gender?.toString(),
                        knownTravelerNumber = passenger.knownTravelerNumber,
                        lastName = passenger.lastName,
                        nationality = passenger.nationality,
                        passengerKey = passenger.passengerKey,
                        passport = passenger.passport?.let { toPassportDto(it, sharedPreferencesManager.language) },
                        redressNumber = passenger.redressNumber,
                        residentCountry = passenger.residentCountry,
                        hasMexicanResidencePermit = passenger.hasMexicanResidencePermit,
                        title = passenger.title?.toString(),
                        visa = passenger.visa?.toVisaDto(sharedPreferencesManager.language),
                    )
                },
                contacts = params.contacts.map { it.toContactDto() },
            )

            // Whatever the call or the mapping below throws lands in the catch block rather than
            // escaping the method.
            val passengersOutputResponse = retrofitApiCall {
                apiService.savePassengers(requestBody)
            }
            val res = SavePassengersResponse(
                passengerOutput = passengersOutputResponse.passengerOutput.toData()
            )
            Either.Right(res)

        } catch (e: Exception) {
            // Branch order matters: kotlinx SerializationException extends
            // IllegalArgumentException, so it must be tested first or decoding errors would be
            // reported as InvalidParams. Any other IllegalArgumentException thrown anywhere in the
            // try, including from DTO mapping, becomes InvalidParams.
            Either.Left(
                when (e) {
                    is CancellationException -> throw e
                    is HttpException -> e.toSavePassengersFailure()
                    is SerializationException -> {
                        SavePassengersFailure.JsonDeserializationFailure(e.message())
                    }
                    is IllegalArgumentException -> {
                        SavePassengersFailure.InvalidParams
                    }
                    else -> SavePassengersFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    override suspend fun fetchPassengerRules(
        params: FetchPassengerRulesParams
    ): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse> {
        return try {
            // A blank basket id is rejected before the request and surfaces as
            // FetchPassengerRulesFailure.InvalidParams.
            if (params.basketId.isEmpty())
                throw IllegalArgumentException("BasketId cannot be empty")

            val passengersRulesResponse = retrofitApiCall {
                apiService.getPassengerRules(params.basketId)
            }
            // Absent passenger or contact rule arrays become empty lists, while absent infant
            // rules stay null. Callers therefore see a null only for infant rules.
            Either.Right(
                FetchPassengerRulesResponse(
                    passengerRules = passengersRulesResponse.data.passengersRules
                        ?.map { it.toPassengerRule() }
                        ?: listOf(),
                    infantRules = passengersRulesResponse.data.infantRules
                        ?.toInfantRule(),
                    contactRules = passengersRulesResponse.data.contactsRules
                        ?.map { it.toContactRule() }
                        ?: listOf()
                )
            )
        } catch (e: Exception) {
            // Same mapping as in savePassengers, with the SerializationException branch likewise
            // ahead of its IllegalArgumentException supertype.
            Either.Left(
                when (e) {
                    is CancellationException -> throw e
                    is HttpException -> e.toFetchPassengerRulesFailure()
                    is SerializationException -> {
                        FetchPassengerRulesFailure.JsonDeserializationFailure(e.message())
                    }
                    is IllegalArgumentException -> {
                        FetchPassengerRulesFailure.InvalidParams
                    }
                    else -> FetchPassengerRulesFailure.UnknownFailure(e.message())
                }
            )
        }
    }
}
