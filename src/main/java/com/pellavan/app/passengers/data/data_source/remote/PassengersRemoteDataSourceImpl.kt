/*
 * Sends passenger data and fetches passenger rules for a basket through PassengersApiService,
 * returning an Either instead of throwing. Each method checks its params with require, builds the
 * request, runs the API call inside retrofitApiCall, and maps the reply into a domain response
 * wrapped in Either.Right. Any Exception is caught and turned, by its type, into that use case's
 * failure wrapped in Either.Left. The injected SharedPreferencesManager is read only by
 * savePassengers, to pick the pattern used to parse entered dates.
 */
package com.pellavan.app.passengers.data.data_source.remote

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.passengers.data.data_source.remote.service.PassengersApiService
import com.pellavan.app.passengers.data.data_source.remote.service.failure.toFetchPassengerRulesFailure
import com.pellavan.app.passengers.data.data_source.remote.service.failure.toSavePassengersFailure
import com.pellavan.app.passengers.data.data_source.remote.service.request.ContactDto
import com.pellavan.app.passengers.data.data_source.remote.service.request.DestinationDto
import com.pellavan.app.passengers.data.data_source.remote.service.request.PassengerDto
import com.pellavan.app.passengers.data.data_source.remote.service.request.PassportDto
import com.pellavan.app.passengers.data.data_source.remote.service.request.SavePassengersRequestBody
import com.pellavan.app.passengers.data.data_source.remote.service.request.VisaDto
import com.pellavan.app.passengers.domain.use_case.fetch_passenger_rules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.use_case.fetch_passenger_rules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.use_case.fetch_passenger_rules.FetchPassengerRulesResponse
import com.pellavan.app.passengers.domain.use_case.save_passengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.use_case.save_passengers.SavePassengersParams
import com.pellavan.app.passengers.domain.use_case.save_passengers.SavePassengersResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either

import kotlinx.serialization.SerializationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

internal class PassengersRemoteDataSourceImpl(
    private val apiService: PassengersApiService,
) : PassengersRemoteDataSource, KoinComponent {
    /**
     * Resolved by Koin through inject, so it is looked up on first access rather than in the
     * constructor. Its language picks the date pattern: "en-US" parses month-first, any other
     * value day-first. For example, "03/04/1990" becomes 1990-03-04 under "en-US" and 1990-04-03
     * otherwise.
     */
    internal val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Null optional fields stay null in the DTO because every conversion uses safe calls: a
     * missing dateOfBirth, passport, expireDate, destination, visa, gender or title is sent as
     * null.
     */
    override suspend fun savePassengers(
        params: SavePassengersParams
    ): Either<SavePassengersFailure, SavePassengersResponse> {
        return try {
            // An empty basketId, passenger list or contact list makes require throw
            // IllegalArgumentException before any DTO is built or request sent. The catch below
            // maps it to SavePassengersFailure.InvalidParams, so callers never see the message
            // text.
            require(params.run { basketId.isNotEmpty() && passengers.isNotEmpty() && contacts.isNotEmpty() }) {
                "Invalid params, check your definitions"
            }

            // Dates are entered in the locale's format and sent as yyyy-MM-dd
            val passengers = params.passengers.map { passenger ->
                PassengerDto(
                    associateWithPassengerKey = passenger.associateWithPassengerKey,
                    customerNumber = passenger.customerNumber,
                    dateOfBirth = when (sharedPreferencesManager.language) {
                        "en-US" -> passenger.dateOfBirth?.toDateFormat("MM/dd/yyyy")?.toStringFormat("yyyy-MM-dd")
                        else -> passenger.dateOfBirth?.toDateFormat("dd/MM/yyyy")?.toStringFormat("yyyy-MM-dd")
                    },
                    destination = passenger.destination?.let { DestinationDto.toDestinationDto(it) },
                    firstName = passenger.firstName,
                    gender = passenger.gender?.toString(),
                    knownTravelerNumber = passenger.knownTravelerNumber,
                    lastName = passenger.lastName,
                    nationality = passenger.nationality,
                    passengerKey = passenger.passengerKey,
                    passport = passenger.passport?.let { passport ->
                        PassportDto(
                            birthCountry = passport.birthCountry,
                            documentNumber = passport.documentNumber,
                            expireDate = when (sharedPreferencesManager.language) {
                                "en-US" -> passport.expireDate?.toDateFormat("MM/dd/yyyy")?.toStringFormat("yyyy-MM-dd")
                                else -> passport.expireDate?.toDateFormat("dd/MM/yyyy")?.toStringFormat("yyyy-MM-dd")
                            },
                            issueCountry = passport.issueCountry
                        )
                    },
                    redressNumber = passenger.redressNumber,
                    residentCountry = passenger.residentCountry,
                    hasMexicanResidencePermit = passenger.hasMexicanResidencePermit,
                    title = passenger.title?.toString(),
                    visa = passenger.visa?.let { VisaDto.toVisaDto(it) }
                )
            }

            // Contacts are converted one to one, keeping their order, with no per-contact checks
            // beyond the non-empty list required above.
            val contacts = params.contacts.map { ContactDto.toContactDto(it) }

            // The block's result, passed through retrofitApiCall, goes to let. Its passengerOutput
            // is converted with toData, so the response holds the passengers as returned by the
            // server, not the ones sent.
            retrofitApiCall {
                apiService.savePassengers(
                    SavePassengersRequestBody(
                        basketId = params.basketId,
                        passengers = passengers,
                        contacts = contacts
                    )
                )
            }.let {
                Either.Right(
                    SavePassengersResponse(
                        passengers = it.passengerOutput.toData()
                    )
                )
            }
        } catch (e: Exception) {
            // Branches are tested in order against the caught exception. HttpException uses its
            // own failure mapper, SerializationException keeps its message,
            // IllegalArgumentException becomes InvalidParams with no message, and anything else
            // becomes UnknownFailure with its message.
            Either.Left(
                when (e) {
                    is HttpException -> e.toSavePassengersFailure()
                    is SerializationException ->
                        SavePassengersFailure.JsonDeserializationFailure(
                            e.message()
                        )
                    is IllegalArgumentException -> SavePassengersFailure.InvalidParams
                    else -> SavePassengersFailure.UnknownFailure(e.message())
                }
            )
        }

    }

    override suspend fun fetchPassengerRules(
        params: FetchPassengerRulesParams
    ): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse> {
        return try {
            // An empty basketId throws IllegalArgumentException here, which is reported as
            // FetchPassengerRulesFailure.InvalidParams and skips the network call.
            require(params.basketId.isNotEmpty()) {
                "BasketId cannot be empty"
            }

            retrofitApiCall {
                apiService.getPassengerRules(basketId = params.basketId)
            }.let {
                // When passengersRules or contactsRules is absent from the reply, an empty list is
                // returned. A missing infantRules stays null, so callers must handle that field
                // being absent.
                Either.Right(
                    FetchPassengerRulesResponse(
                        passengersRules = it.data.passengersRules?.map { passengerRule -> passengerRule.toPassengerRule() } ?: emptyList(),
                        infantRules = it.data.infantRules?.toInfantRule(),
                        contactsRules = it.data.contactsRules?.map { contactRule -> contactRule.toContactRule() } ?: emptyList()
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions map to failures the same way as in savePassengers, using the
            // FetchPassengerRulesFailure types and toFetchPassengerRulesFailure for HTTP errors.
            Either.Left(
                when(e) {
                    is HttpException -> e.toFetchPassengerRulesFailure()
                    is SerializationException ->
                        FetchPassengerRulesFailure.JsonDeserializationFailure(
                            e.message()
                        )
                    is IllegalArgumentException -> FetchPassengerRulesFailure.InvalidParams
                    else -> FetchPassengerRulesFailure.UnknownFailure(e.message())
                }
            )
        }
    }
}
