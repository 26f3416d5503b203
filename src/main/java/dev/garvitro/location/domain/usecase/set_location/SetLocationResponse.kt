/*
 * Singleton success marker, since a save returns no data beyond succeeding.
 */
package dev.garvitro.location.domain.usecase.set_location

object SetLocationResponse
