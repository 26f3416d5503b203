package com.pellavan.app.database;

import com.pellavan.app.database.dao.AlertEntityDao;
import com.pellavan.app.database.dao.AvailabilityZIPPDao;
import com.pellavan.app.database.dao.CardEntityDao;
import com.pellavan.app.database.dao.CopyEntityDao;
import com.pellavan.app.database.dao.CountryEntityDao;
import com.pellavan.app.database.dao.FareSummaryDetailsDao;
import com.pellavan.app.database.dao.InsuranceBenefitsDao;
import com.pellavan.app.database.dao.ItemGroupEntityDao;
import com.pellavan.app.database.dao.MediaEntityDao;
import com.pellavan.app.database.dao.MessageEntityDao;
import com.pellavan.app.database.dao.PackageFareDao;
import com.pellavan.app.database.dao.ParentTypeDao;
import com.pellavan.app.database.dao.ScheduleNotificationDao;
import com.pellavan.app.database.dao.ServiceEntityDao;
import com.pellavan.app.database.dao.StationEntityDao;
import com.pellavan.app.database.dao.TravelCardEntityDao;
import com.pellavan.app.database.dao.TravelChargesDao;
import com.pellavan.app.database.dao.aircraftInformation.PlaneImagesDao;
import com.pellavan.app.database.dao.aircraftInformation.PlaneSpecsDao;
import com.pellavan.app.database.dao.aircraftInformation.PlanesDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassBagDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassEntityDao;
import com.pellavan.app.database.dao.boardingPass.BoardingPassServiceDao;
import com.pellavan.app.database.dao.booking.BookingEntityDao;
import com.pellavan.app.database.dao.booking.BookingIropDao;
import com.pellavan.app.database.dao.booking.CubaModalDao;
import com.pellavan.app.database.dao.booking.IropJourneyDao;
import com.pellavan.app.database.dao.booking.IropJourneyStationDao;
import com.pellavan.app.database.dao.booking.IropSegmentDao;
import com.pellavan.app.database.dao.booking.PassengerDao;
import com.pellavan.app.database.dao.booking.ServiceBookingDao;
import com.pellavan.app.database.dao.carousel.CarouselDao;
import com.pellavan.app.database.dao.currency.CurrencyEntityDao;
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao;
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao;
import com.pellavan.app.database.dao.profile.AccountEntityDao;
import com.pellavan.app.database.dao.profile.AffiliationEntityDao;
import com.pellavan.app.database.dao.profile.ContactDetailEntityDao;
import com.pellavan.app.database.dao.profile.ContactPhoneEntityDao;
import com.pellavan.app.database.dao.profile.DetailContactEntityDao;
import com.pellavan.app.database.dao.profile.DetailContactPhoneEntityDao;
import com.pellavan.app.database.dao.profile.FundEntityDao;
import com.pellavan.app.database.dao.profile.IdEntityDao;
import com.pellavan.app.database.dao.profile.NotificationEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao;
import com.pellavan.app.database.dao.profile.PreferenceEntityDao;
import com.pellavan.app.database.dao.profile.TermEntityDao;
import com.pellavan.app.database.dao.promoCodes.DefaultPromoCodeDao;
import com.pellavan.app.database.dao.remoteConfig.RemoteConfigParamsEntityDao;
import com.pellavan.app.database.dao.searchHistory.SearchHistoryDao;
import com.pellavan.app.database.dao.stationResources.StationDestinationsEntityDao;
import com.pellavan.app.database.dao.stationResources.StationResourcesEntityDao;
import com.pellavan.app.database.dao.trips.BookingRulesEntityDao;
import com.pellavan.app.database.dao.trips.CheckInDetailEntityDao;
import com.pellavan.app.database.dao.trips.CheckInEntityDao;
import com.pellavan.app.database.dao.trips.DestinationEntityDao;
import com.pellavan.app.database.dao.trips.JourneyEntityDao;
import com.pellavan.app.database.dao.trips.JourneyRulesEntityDao;
import com.pellavan.app.database.dao.trips.SegmentEntityDao;
import com.pellavan.app.database.dao.trips.TripEntityDao;
import com.pellavan.app.database.dao.trips.UpcomingTripEntityDao;

/**
 * Final subclass of AppDatabase that keeps one reference per DAO type. These are instance fields,
 * not static ones, so two AppDatabase_Impl objects never share a DAO through them. Each database
 * object has its own set.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is private, volatile and null until something assigns it. A volatile write
   * makes the reference, and everything written before it, visible to any thread that later reads
   * the field. So a DAO built on one thread is never seen half-constructed on another. Volatile
   * does not make a check-then-assign atomic, though. Two threads that both read null could each
   * store an instance, and the later write would win unless the assignment is guarded by a lock.
   * Keep the volatile modifier on any new DAO field added here. A plain field could let a reader
   * on another thread see a stale null, or a reference whose fields are not yet visible.
   */
  private volatile CurrencyEntityDao _currencyEntityDao;

  private volatile CubaModalDao _cubaModalDao;

  private volatile CountryEntityDao _countryEntityDao;

  private volatile MessageEntityDao _messageEntityDao;

  private volatile CopyEntityDao _copyEntityDao;

  private volatile RemoteConfigParamsEntityDao _remoteConfigParamsEntityDao;

  private volatile StationEntityDao _stationEntityDao;

  private volatile AvailabilityZIPPDao _availabilityZIPPDao;

  private volatile PackageFareDao _packageFareDao;

  private volatile FareSummaryDetailsDao _fareSummaryDetailsDao;

  private volatile InsuranceBenefitsDao _insuranceBenefitsDao;

  private volatile AccountEntityDao _accountEntityDao;

  private volatile ScheduleNotificationDao _scheduleNotificationDao;

  private volatile NotificationEntityDao _notificationEntityDao;

  private volatile DetailContactEntityDao _detailContactEntityDao;

  private volatile DetailContactPhoneEntityDao _detailContactPhoneEntityDao;

  private volatile ContactDetailEntityDao _contactDetailEntityDao;

  private volatile ContactPhoneEntityDao _contactPhoneEntityDao;

  private volatile PreferenceDetailEntityDao _preferenceDetailEntityDao;

  private volatile PreferenceEntityDao _preferenceEntityDao;

  private volatile TravelCardEntityDao _travelCardEntityDao;

  private volatile TermEntityDao _termEntityDao;

  private volatile IdEntityDao _idEntityDao;

  private volatile PlaneSpecsDao _planeSpecsDao;

  private volatile PlanesDao _planesDao;

  private volatile PlaneImagesDao _planeImagesDao;

  private volatile StationResourcesEntityDao _stationResourcesEntityDao;

  private volatile StationDestinationsEntityDao _stationDestinationsEntityDao;

  private volatile TripEntityDao _tripEntityDao;

  private volatile CheckInDetailEntityDao _checkInDetailEntityDao;

  private volatile UpcomingTripEntityDao _upcomingTripEntityDao;

  private volatile FundEntityDao _fundEntityDao;

  private volatile AffiliationEntityDao _affiliationEntityDao;

  private volatile CheckInEntityDao _checkInEntityDao;

  private volatile JourneyEntityDao _journeyEntityDao;

  private volatile DestinationEntityDao _destinationEntityDao;

  private volatile SegmentEntityDao _segmentEntityDao;

  private volatile BookingRulesEntityDao _bookingRulesEntityDao;

  private volatile JourneyRulesEntityDao _journeyRulesEntityDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ParentTypeDao _parentTypeDao;

  private volatile AlertEntityDao _alertEntityDao;

  private volatile BookingIropDao _bookingIropDao;

  private volatile IropSegmentDao _iropSegmentDao;

  private volatile IropJourneyDao _iropJourneyDao;

  private volatile IropJourneyStationDao _iropJourneyStationDao;

  private volatile PassengerDao _passengerDao;

  private volatile BookingEntityDao _bookingEntityDao;

  private volatile ItemGroupEntityDao _itemGroupEntityDao;

  private volatile ServiceEntityDao _serviceEntityDao;

  private volatile BoardingPassEntityDao _boardingPassEntityDao;

  private volatile BoardingPassServiceDao _boardingPassServiceDao;

  private volatile BoardingPassBagDao _boardingPassBagDao;

  private volatile TravelChargesDao _travelChargesDao;

  private volatile ServiceBookingDao _serviceBookingDao;

  private volatile CardEntityDao _cardEntityDao;

  private volatile MediaEntityDao _mediaEntityDao;

  private volatile CarouselDao _carouselDao;

  private volatile LockedNotificationsDao _lockedNotificationsDao;

  private volatile MaacStationsDao _maacStationsDao;

  /**
   * Each DAO type appears exactly once in this list. A second field of the same type would give
   * two separate slots, and callers reading different slots could end up holding different
   * instances for one table set.
   */
  private volatile DefaultPromoCodeDao _defaultPromoCodeDao;
}
