/*
 * Defines two string constants for passenger card and printed visa variants.
 */
package com.pellavan.app.checkIn.presentation.common

const val PASSENGERS_DVP_CARD_VISA = "PASSENGERS_DVP_CARD-VISA"
const val PASSENGERS_DVP_PRINTED_VISA = "PASSENGERS_DVP_PRINTED-VISA"
