/*
 * Builds the navigation requests that a trip-details screen hands to the Navigation library, one
 * factory function per outgoing action. Callers use only the companion functions, which return a
 * NavDirections pairing an action id with an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. Actions with arguments use private data classes whose getArguments
 * packs their fields under string keys. The three global actions return what
 * TripDetailsNavDirections builds.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.tripDetails.R
import com.pellavan.app.tripDetails.TripDetailsNavDirections

/**
 * The private constructor blocks instances, so the companion object is the only way in.
 */
class TripDetailsFragmentDirections private constructor() {
  /**
   * Both fields default to null, so a bare call still yields a valid action with both keys
   * present.
   */
  private data class ActionTripDetailsFragmentToCustomBottomSheetFragment(
    val title: String? = null,
    val body: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripDetailsFragment_to_customBottomSheetFragment

    /**
     * Bundle.putString stores a null value under its key rather than skipping it, so "title" and
     * "body" are always present.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("body", this.body)
        return result
    }
  }

  /**
   * Unlike the other argument actions, all four strings are non-null and have no defaults, so
   * callers must supply every value.
   */
  private data class ActionTripDetailsFragmentToDetailsResultFragment(
    val operatingCode: String,
    val date: String,
    val originCode: String,
    val destinationCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripDetailsFragment_to_detailsResultFragment

    /**
     * A fresh Bundle is built on each call, so changing a returned Bundle leaves this object's
     * fields untouched.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("operatingCode", this.operatingCode)
        result.putString("date", this.date)
        result.putString("originCode", this.originCode)
        result.putString("destinationCode", this.destinationCode)
        return result
      }
  }

  /**
   * Being a data class, two instances with equal journeyKey compare equal.
   */
  private data class ActionTripDetailsFragmentToNavigationGraphSelectBundles(
    val journeyKey: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripDetailsFragment_to_navigation_graph_select_bundles

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("journeyKey", this.journeyKey)
        return result
      }
  }

  /**
   * A null pnr still writes the "pnr" key, holding a null value.
   */
  private data class ActionTripDetailsFragmentToPaymentReferenceFragment(
    val pnr: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripDetailsFragment_to_paymentReferenceFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("pnr", this.pnr)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    fun actionTripDetailsFragmentToPassengersDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_passengersDetailsFragment)

    fun actionTripDetailsFragmentToSeatDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_seatDetailsFragment)

    fun actionTripDetailsFragmentToLuggageDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_luggageDetailsFragment)

    fun actionTripDetailsFragmentToPaymentSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_paymentSummaryFragment)

    fun actionTripDetailsFragmentToExtrasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_extrasFragment)

    fun actionTripDetailsFragmentToPaymentReferenceFragment(pnr: String? = null): NavDirections =
        ActionTripDetailsFragmentToPaymentReferenceFragment(pnr)

    fun actionTripDetailsFragmentToCustomBottomSheetFragment(title: String? = null,
        body: String? = null): NavDirections =
        ActionTripDetailsFragmentToCustomBottomSheetFragment(title, body)

    fun actionTripDetailsFragmentToDetailsResultFragment(operatingCode: String, date: String,
        originCode: String, destinationCode: String): NavDirections =
        ActionTripDetailsFragmentToDetailsResultFragment(operatingCode, date, originCode,
            destinationCode)

    /**
     * Leaving journeyKey out gives a null "journeyKey" argument.
     */
    fun actionTripDetailsFragmentToNavigationGraphSelectBundles(journeyKey: String? = null):
        NavDirections = ActionTripDetailsFragmentToNavigationGraphSelectBundles(journeyKey)

    fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
        TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

    fun actionGlobalToTripDetailsFragment(): NavDirections =
        TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

    /**
     * This global route to bundle selection passes no journeyKey, unlike the local action above.
     */
    fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
        TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
  }
}
