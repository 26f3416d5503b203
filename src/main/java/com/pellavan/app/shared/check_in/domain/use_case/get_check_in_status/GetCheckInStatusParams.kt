package com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status

/** The CHECK_IN basket whose booking's check-in status is read. */
data class GetCheckInStatusParams(val basketId: String)
