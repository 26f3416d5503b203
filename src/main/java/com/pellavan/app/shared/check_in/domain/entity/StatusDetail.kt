/*
 * One journey-level status detail: a typed code plus an optional description.
 */
package com.pellavan.app.shared.check_in.domain.entity

import com.pellavan.app.enumerations.presentation.CheckInDetailStatusType

data class StatusDetail(val code: CheckInDetailStatusType, val description: String?)
