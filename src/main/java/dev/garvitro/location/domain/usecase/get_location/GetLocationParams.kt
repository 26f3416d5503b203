/*
 * Empty parameter object, since reading the location needs no input.
 */
package dev.garvitro.location.domain.usecase.get_location

object GetLocationParams
