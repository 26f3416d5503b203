package com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model

/** One journey of the baggage summary: its route, the change action and each passenger's baggage. */
data class BaggageSummaryData(
    val originCode: String,
    val destinationCode: String,
    val changeLabel: String,
    val passengerAddOnsData: List<PassengerAddOnsData>,
    val callbackChangeBaggage: () -> Unit,
)

/** A passenger's baggage groups on one journey. */
data class PassengerAddOnsData(val passengerName: String, val baggageAddOnsData: List<BaggageAddOnsData>)

/** One baggage group (carry-on, checked, ...) and its pieces. */
data class BaggageAddOnsData(val addOnGroupName: String, val addOnDetailData: List<AddOnDetailData>)

/** One piece of baggage by its name. */
data class AddOnDetailData(val addOnName: String)
