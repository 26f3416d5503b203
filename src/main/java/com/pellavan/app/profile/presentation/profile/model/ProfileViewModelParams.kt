package com.pellavan.app.profile.presentation.profile.model

import android.content.SharedPreferences
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToAction
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.companions.presentation.deleteCompanion.DeleteCompanion
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetail

/** What the profile home's view model delegates to. */
class ProfileViewModelParams(
    val fetchAccountInfo: FetchAccountInfo,
    val getCompanions: GetCompanions,
    val getTravelDocuments: GetTravelDocuments,
    val getPaymentMethods: GetPaymentMethods,
    val logOut: LogOut,
    val getCopies: GetCopies,
    val getItemGroup: GetItemGroup,
    val getMessages: GetMessages,
    val sharedPreferences: SharedPreferences,
    val getVivaCashDetail: GetVivaCashDetail,
    val getTrips: GetAccountTrips,
    val fetchMaintenance: FetchMaintenance,
    val fetchCallToAction: FetchCallToAction,
    val deleteCompanion: DeleteCompanion,
    val getUpcomingTrip: GetUpcomingTrip,
)
