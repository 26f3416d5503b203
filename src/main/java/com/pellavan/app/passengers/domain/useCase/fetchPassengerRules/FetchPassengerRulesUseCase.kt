/*
 * Fetches passenger rules by passing the params straight to the repository and returning its
 * Either unchanged, with the failure type on the left and the response on the right.
 */
package com.pellavan.app.passengers.domain.useCase.fetchPassengerRules

import com.pellavan.app.passengers.domain.PassengersRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchPassengerRulesUseCase(
    private val repository: PassengersRepository
): UseCase<FetchPassengerRulesFailure, FetchPassengerRulesParams, FetchPassengerRulesResponse>() {
    override suspend fun run(params: FetchPassengerRulesParams): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse> =
        repository.fetchPassengerRules(params = params)
}
