/*
 * One passenger status detail: a typed code plus an optional description.
 */
package com.pellavan.app.shared.check_in.domain.entity

import com.pellavan.app.enumerations.presentation.PassengerStatusDetailType

data class PassengerStatusDetail(val code: PassengerStatusDetailType, val description: String?)
