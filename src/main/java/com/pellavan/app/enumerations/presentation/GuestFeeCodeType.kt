/*
 * Two guest-fee outcomes, waived or added, as plain constants without parsing.
 */
package com.pellavan.app.enumerations.presentation

enum class GuestFeeCodeType {
    GUEST_FEE_WAIVED,
    GUEST_FEE_ADDED;
}
