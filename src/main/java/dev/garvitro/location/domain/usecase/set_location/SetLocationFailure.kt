/*
 * Errors from saving the location; one case holding a description of the cause.
 */
package dev.garvitro.location.domain.usecase.set_location

import dev.bralevik.libs.core.domain.Failure

sealed class SetLocationFailure : Failure() {
    data class UnknownFailure(val message: String) : SetLocationFailure()
}
