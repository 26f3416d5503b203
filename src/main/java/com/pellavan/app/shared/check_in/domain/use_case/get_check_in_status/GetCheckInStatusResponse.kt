/*
 * Wraps the status read's result; data may be null even on success.
 */
package com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status

import com.pellavan.app.shared.check_in.domain.entity.CheckInData

data class GetCheckInStatusResponse(val data: CheckInData?)
