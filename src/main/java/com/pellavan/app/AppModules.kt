package com.pellavan.app

import com.pellavan.app.account.accountModule
import com.pellavan.app.authentication.authenticationModule
import com.pellavan.app.analytics.presentation.analyticsModule
import com.pellavan.app.base.baseModule
import com.pellavan.app.dashboard.dashboardModule
import com.pellavan.app.remoteConfig.remoteConfigModule
import com.pellavan.app.shared.booking.bookingModule
import com.pellavan.app.sharedNotifications.getNotificationsSharedModule
import com.pellavan.app.contentful.contentfulModule
import com.pellavan.app.basket.basketModule
import com.pellavan.app.basket.basketScreensModule
import com.pellavan.app.httpclient.networkModule
import com.pellavan.app.passengers.passengersModule
import com.pellavan.app.otp.otpModule
import com.pellavan.app.shared.authentication.sharedAuthenticationModule
import com.pellavan.app.database.databaseModule
import com.pellavan.app.shared.resources.resourcesModule
import com.pellavan.app.shared.payment.paymentModule
import com.pellavan.app.payment_methods.paymentMethodsModule
import com.valteto.app.workers.workersModule
import com.pellavan.app.newContentful.newContentfulModule
import com.pellavan.app.shared.search.bookingSearchModule
import com.pellavan.app.share.shareModule
import com.pellavan.app.shared.companions.companionsModule
import com.pellavan.app.travel_documents.travelDocumentsModule
import com.pellavan.app.onboarding.onBoardingModule
import com.pellavan.app.splash.splashModule
import com.pellavan.app.home.homeModule
import com.pellavan.app.more.moreModule
import com.pellavan.app.sharedFlightStatus.flightStatusSharedModule
import com.pellavan.app.flightStatus.flightStatusModule
import com.pellavan.app.myTrips.myTripsModule
import com.pellavan.app.trips.tripsModule
import dev.garvitro.location.locationModule
import com.pellavan.app.tua.tuaModule
import com.pellavan.app.baggage.baggageModule
import com.pellavan.app.cart.cartModule
import com.pellavan.app.shared.check_in.checkInSharedModule
import com.pellavan.app.boardingPass.boardingPassModule
import com.pellavan.app.google_wallet.googleWalletModule
import com.pellavan.app.checkIn.checkInModule
import com.pellavan.app.seats.seatsModule
import com.pellavan.app.modals.modalsModule
import com.pellavan.app.bookingPayment.bookingPaymentModule
import com.pellavan.app.vivacash.vivaCashModule
import com.pellavan.app.profile.profileModule
import com.pellavan.app.paymentReference.paymentReferenceModule
import com.pellavan.app.payment.paymentScreensModule

/** Every Koin module of the app; PellavanApp starts Koin with them. */
val appModules = listOf(
    baseModule,
    networkModule,
    remoteConfigModule,
    dashboardModule,
    bookingModule,
    getNotificationsSharedModule(),
    otpModule,
    sharedAuthenticationModule,
    authenticationModule,
    accountModule,
    databaseModule,
    locationModule,
    resourcesModule,
    workersModule,
    analyticsModule,
    basketModule,
    basketScreensModule,
    companionsModule,
    travelDocumentsModule,
    passengersModule,
    tuaModule,
    baggageModule,
    cartModule,
    paymentModule,
    paymentMethodsModule,
    bookingPaymentModule,
    vivaCashModule,
    profileModule,
    paymentReferenceModule,
    paymentScreensModule,
    contentfulModule,
    newContentfulModule,
    bookingSearchModule,
    shareModule,
    splashModule,
    flightStatusSharedModule,
    flightStatusModule,
    onBoardingModule,
    tripsModule,
    myTripsModule,
    checkInSharedModule,
    boardingPassModule,
    googleWalletModule,
    checkInModule,
    seatsModule,
    modalsModule,
    homeModule,
    moreModule,
)
