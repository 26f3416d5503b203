/*
 * Pairs a suspend load of the rules with a mutable slot for a result, so later steps can read the
 * rules without loading them again.
 */
package com.pellavan.app.passengers.presentation.fetchPassengerRules

import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: the passenger form's rules for a basket, kept after each read. */
interface FetchPassengerRules {
    /**
     * Settable by callers as well as by the loader.
     */
    var fetchPassengerRulesResponse: FetchPassengerRulesResponse?

    suspend fun fetchPassengerRulesAsEither(params: FetchPassengerRulesParams): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse>
}
