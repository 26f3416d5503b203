/*
 * Runs the rules use case and, on success, stores the response in fetchPassengerRulesResponse
 * before returning the result to the caller.
 */
package com.pellavan.app.passengers.presentation.fetchPassengerRules

import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class FetchPassengerRulesImpl(
    private val fetchPassengerRulesUseCase: FetchPassengerRulesUseCase
) : FetchPassengerRules {

    /**
     * Holds the last successful response; a failed load leaves the previous value in place, and
     * the value is null before any success.
     */
    override var fetchPassengerRulesResponse: FetchPassengerRulesResponse? = null

    /**
     * Calls run directly in the caller's coroutine; the onRight block runs only for a Right.
     */
    override suspend fun fetchPassengerRulesAsEither(params: FetchPassengerRulesParams): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse> =
        fetchPassengerRulesUseCase.run(params).onRight { fetchPassengerRulesResponse = it }
}
