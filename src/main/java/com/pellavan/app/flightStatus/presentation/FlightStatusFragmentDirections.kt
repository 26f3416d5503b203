/*
 * Builds the navigation actions that leave the flight status screen, each pairing an action id
 * from R with a Bundle of arguments for the destination. Callers use the companion factory
 * functions. The two argument-carrying action classes are private, so callers only ever see them
 * as NavDirections. The route to the flight status result screen carries no arguments, so it is a
 * bare ActionOnlyNavDirections.
 */
package com.pellavan.app.flightStatus.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.flightStatus.R

/**
 * The private constructor means no instance is ever made; all access goes through the companion
 * object.
 */
class FlightStatusFragmentDirections private constructor() {
  private data class ActionFlightStatusFragmentToDetailsResultFragment(
    public val operatingCode: String,
    public val date: String,
    public val originCode: String,
    public val destinationCode: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_flightStatusFragment_to_detailsResultFragment
    public override fun getArguments(): Bundle {
        // A fresh Bundle is built on every call, and its keys must match the argument names the
        // destination reads, or those arguments arrive missing.
        val result = Bundle()
        result.putString("operatingCode", this.operatingCode)
        result.putString("date", this.date)
        result.putString("originCode", this.originCode)
        result.putString("destinationCode", this.destinationCode)
        return result
    }
  }

  private data class ActionFlightStatusFragmentToStationSelectorFragment(
    public val isOutboundFlight: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_flightStatusFragment_to_stationSelectorFragment
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is always written, so when a caller omits it the destination still receives
        // false rather than an absent key.
        result.putBoolean("isOutboundFlight", this.isOutboundFlight)
        return result
    }
  }

  public companion object {
    public fun actionFlightStatusFragmentToFlightStatusResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightStatusFragment_to_flightStatusResultFragment)

    public fun actionFlightStatusFragmentToStationSelectorFragment(isOutboundFlight: Boolean =
        false): NavDirections = ActionFlightStatusFragmentToStationSelectorFragment(isOutboundFlight)

    public fun
        actionFlightStatusFragmentToDetailsResultFragment(operatingCode: String, date: String,
        originCode: String, destinationCode: String): NavDirections =
        ActionFlightStatusFragmentToDetailsResultFragment(operatingCode, date, originCode,
        destinationCode)
  }
}
