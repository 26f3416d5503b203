/*
 * Errors from reading the location; one unknown case carrying a message.
 */
package dev.garvitro.location.domain.usecase.get_location

import dev.bralevik.libs.core.domain.Failure

sealed class GetLocationFailure : Failure() {
    data class UnknownFailure(val message: String) : GetLocationFailure()
}
