package com.pellavan.app.shared.booking.domain.entity.customTypes

/** Which stored trips to read: those after the date (upcoming) or before it (past). */
enum class BookingQueryType { GREATER_THAN, LESS_THAN }
