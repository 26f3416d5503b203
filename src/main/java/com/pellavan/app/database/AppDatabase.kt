/*
 * Opens one shared Room database for the app and exposes its DAOs. A caller gets the database from
 * getInstance, which builds it once under a lock, stores it in a volatile field, and returns that
 * same object on every later call. The builder is given a chain of schema migrations covering each
 * version step from 1 to 28, so an older on-device file is upgraded step by step when Room opens
 * it. Each abstract DAO property is implemented by the concrete subclass that Room's builder
 * creates, so DAOs should only be read from an instance returned by getInstance.
 */
package com.pellavan.app.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.pellavan.app.database.dao.AlertEntityDao
import com.pellavan.app.database.dao.AvailabilityZIPPDao
import com.pellavan.app.database.dao.CardEntityDao
import com.pellavan.app.database.dao.CopyEntityDao
import com.pellavan.app.database.dao.CountryEntityDao
import com.pellavan.app.database.dao.FareSummaryDetailsDao
import com.pellavan.app.database.dao.InsuranceBenefitsDao
import com.pellavan.app.database.dao.ItemGroupEntityDao
import com.pellavan.app.database.dao.MediaEntityDao
import com.pellavan.app.database.dao.MessageEntityDao
import com.pellavan.app.database.dao.PackageFareDao
import com.pellavan.app.database.dao.ParentTypeDao
import com.pellavan.app.database.dao.ScheduleNotificationDao
import com.pellavan.app.database.dao.ServiceEntityDao
import com.pellavan.app.database.dao.StationEntityDao
import com.pellavan.app.database.dao.TravelCardEntityDao
import com.pellavan.app.database.dao.TravelChargesDao
import com.pellavan.app.database.dao.aircraftInformation.PlaneImagesDao
import com.pellavan.app.database.dao.aircraftInformation.PlaneSpecsDao
import com.pellavan.app.database.dao.aircraftInformation.PlanesDao
import com.pellavan.app.database.dao.boardingPass.BoardingPassBagDao
import com.pellavan.app.database.dao.boardingPass.BoardingPassEntityDao
import com.pellavan.app.database.dao.boardingPass.BoardingPassServiceDao
import com.pellavan.app.database.dao.booking.BookingEntityDao
import com.pellavan.app.database.dao.booking.BookingIropDao
import com.pellavan.app.database.dao.booking.CubaModalDao
import com.pellavan.app.database.dao.booking.IropJourneyDao
import com.pellavan.app.database.dao.booking.IropJourneyStationDao
import com.pellavan.app.database.dao.booking.IropSegmentDao
import com.pellavan.app.database.dao.booking.PassengerDao
import com.pellavan.app.database.dao.booking.ServiceBookingDao
import com.pellavan.app.database.dao.carousel.CarouselDao
import com.pellavan.app.database.dao.currency.CurrencyEntityDao
import com.pellavan.app.database.dao.lockedNotificationsTrips.LockedNotificationsDao
import com.pellavan.app.database.dao.multiAirport.MaacStationsDao
import com.pellavan.app.database.dao.profile.AccountEntityDao
import com.pellavan.app.database.dao.profile.AffiliationEntityDao
import com.pellavan.app.database.dao.profile.ContactDetailEntityDao
import com.pellavan.app.database.dao.profile.ContactPhoneEntityDao
import com.pellavan.app.database.dao.profile.DetailContactEntityDao
import com.pellavan.app.database.dao.profile.DetailContactPhoneEntityDao
import com.pellavan.app.database.dao.profile.FundEntityDao
import com.pellavan.app.database.dao.profile.IdEntityDao
import com.pellavan.app.database.dao.profile.NotificationEntityDao
import com.pellavan.app.database.dao.profile.PreferenceDetailEntityDao
import com.pellavan.app.database.dao.profile.PreferenceEntityDao
import com.pellavan.app.database.dao.profile.TermEntityDao
import com.pellavan.app.database.dao.promoCodes.DefaultPromoCodeDao
import com.pellavan.app.database.dao.remoteConfig.RemoteConfigParamsEntityDao
import com.pellavan.app.database.dao.searchHistory.SearchHistoryDao
import com.pellavan.app.database.dao.stationResources.StationDestinationsEntityDao
import com.pellavan.app.database.dao.stationResources.StationResourcesEntityDao
import com.pellavan.app.database.dao.trips.BookingRulesEntityDao
import com.pellavan.app.database.dao.trips.CheckInDetailEntityDao
import com.pellavan.app.database.dao.trips.CheckInEntityDao
import com.pellavan.app.database.dao.trips.DestinationEntityDao
import com.pellavan.app.database.dao.trips.JourneyEntityDao
import com.pellavan.app.database.dao.trips.JourneyRulesEntityDao
import com.pellavan.app.database.dao.trips.SegmentEntityDao
import com.pellavan.app.database.dao.trips.TripEntityDao
import com.pellavan.app.database.dao.trips.UpcomingTripEntityDao
import com.pellavan.app.database.migrations.Migration10To11
import com.pellavan.app.database.migrations.Migration11To12
import com.pellavan.app.database.migrations.Migration12To13
import com.pellavan.app.database.migrations.Migration13To14
import com.pellavan.app.database.migrations.Migration14To15
import com.pellavan.app.database.migrations.Migration15To16
import com.pellavan.app.database.migrations.Migration16to17
import com.pellavan.app.database.migrations.Migration17To18
import com.pellavan.app.database.migrations.Migration18To19
import com.pellavan.app.database.migrations.Migration19To20
import com.pellavan.app.database.migrations.Migration1To2
import com.pellavan.app.database.migrations.Migration20To21
import com.pellavan.app.database.migrations.Migration21To22
import com.pellavan.app.database.migrations.Migration22To23
import com.pellavan.app.database.migrations.Migration23To24
import com.pellavan.app.database.migrations.Migration24To25
import com.pellavan.app.database.migrations.Migration25To26
import com.pellavan.app.database.migrations.Migration26To27
import com.pellavan.app.database.migrations.Migration27To28
import com.pellavan.app.database.migrations.Migration2To3
import com.pellavan.app.database.migrations.Migration3To4
import com.pellavan.app.database.migrations.Migration4To5
import com.pellavan.app.database.migrations.Migration5To6
import com.pellavan.app.database.migrations.Migration6To7
import com.pellavan.app.database.migrations.Migration7to8
import com.pellavan.app.database.migrations.Migration8to9
import com.pellavan.app.database.migrations.Migration9To10

/**
 * Abstract because the builder creates the concrete subclass. Callers never construct this type
 * directly and should only see the object handed out by getInstance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Holds the cached instance and the migration objects. It is also the lock object:
     * synchronized(this) in getInstance locks on this companion, so only one thread at a time can
     * be building the database.
     */
    companion object {
        /**
         * Volatile makes the write done inside the synchronized block visible to threads that read
         * INSTANCE on the unlocked fast path. Without it, such a thread could see null and build a
         * second database, or see a reference published before the write is visible.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        /**
         * Named schema version numbers 1 through 28. The top value, 28, is the same number the
         * last migration object (MIGRATION_27_28) is named for. A new schema version adds the next
         * constant here along with a matching migration.
         */
        const val VERSION_NUMBER_1 = 1
        const val VERSION_NUMBER_2 = 2
        const val VERSION_NUMBER_3 = 3
        const val VERSION_NUMBER_4 = 4
        const val VERSION_NUMBER_5 = 5
        const val VERSION_NUMBER_6 = 6
        const val VERSION_NUMBER_7 = 7
        const val VERSION_NUMBER_8 = 8
        const val VERSION_NUMBER_9 = 9
        const val VERSION_NUMBER_10 = 10
        const val VERSION_NUMBER_11 = 11
        const val VERSION_NUMBER_12 = 12
        const val VERSION_NUMBER_13 = 13
        const val VERSION_NUMBER_14 = 14
        const val VERSION_NUMBER_15 = 15
        const val VERSION_NUMBER_16 = 16
        const val VERSION_NUMBER_17 = 17
        const val VERSION_NUMBER_18 = 18
        const val VERSION_NUMBER_19 = 19
        const val VERSION_NUMBER_20 = 20
        const val VERSION_NUMBER_21 = 21
        const val VERSION_NUMBER_22 = 22
        const val VERSION_NUMBER_23 = 23
        const val VERSION_NUMBER_24 = 24
        const val VERSION_NUMBER_25 = 25
        const val VERSION_NUMBER_26 = 26
        const val VERSION_NUMBER_27 = 27
        const val VERSION_NUMBER_28 = 28
        /**
         * File name Room uses for the database on disk. Renaming it makes Room create and open a
         * new empty file under the new name, leaving earlier data in the old file and not running
         * any of the migrations below on it.
         */
        const val NAME_DB = "viva_db"

        /**
         * Each migration object is created once, when the companion is initialised, and the same
         * object is passed to the builder. Every field covers one step from version N to N+1, and
         * the step classes are not interchangeable.
         */
        val MIGRATION_1_2 = Migration1To2()
        val MIGRATION_2_3 = Migration2To3()
        val MIGRATION_3_4 = Migration3To4()
        val MIGRATION_4_5 = Migration4To5()
        val MIGRATION_5_6 = Migration5To6()
        val MIGRATION_6_7 = Migration6To7()
        val MIGRATION_7_8 = Migration7to8()
        val MIGRATION_8_9 = Migration8to9()
        val MIGRATION_9_10 = Migration9To10()
        val MIGRATION_10_11 = Migration10To11()
        val MIGRATION_11_12 = Migration11To12()
        val MIGRATION_12_13 = Migration12To13()
        val MIGRATION_13_14 = Migration13To14()
        val MIGRATION_14_15 = Migration14To15()
        val MIGRATION_15_16 = Migration15To16()
        val MIGRATION_16_17 = Migration16to17()
        val MIGRATION_17_18 = Migration17To18()
        val MIGRATION_18_19 = Migration18To19()
        val MIGRATION_19_20 = Migration19To20()
        val MIGRATION_20_21 = Migration20To21()
        val MIGRATION_21_22 = Migration21To22()
        val MIGRATION_22_23 = Migration22To23()
        val MIGRATION_23_24 = Migration23To24()
        val MIGRATION_24_25 = Migration24To25()
        val MIGRATION_25_26 = Migration25To26()
        val MIGRATION_26_27 = Migration26To27()
        /**
         * The newest step. A schema change after version 28 needs a new migration object declared
         * after this one and also passed to addMigrations, or installs still at 28 cannot be
         * upgraded.
         */
        val MIGRATION_27_28 = Migration27To28()

        /**
         * Double-checked locking. The first check returns the cached database without locking.
         * Only when it is null does the caller take the lock. Only the Context from the call that
         * builds the database is passed to the builder; later calls ignore their argument.
         */
        fun getInstance(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            // Checked again inside the lock because another thread may have finished building
            // while this one waited. For example, if threads A and B both see null, A builds and
            // stores the database, then B re-reads INSTANCE here and returns A's object instead of
            // building a second one. Room walks the registered steps in order from the installed
            // version to the current one, so a device at 25 runs 25→26, 26→27 and 27→28. No
            // destructive fallback is set on this builder, so a gap in the chain makes Room throw
            // when it opens the database rather than clear the data. Migrations run when the
            // database is first opened, not inside build(). The built database is stored in
            // INSTANCE before being returned.
            INSTANCE
                    ?: Room.databaseBuilder(context, AppDatabase::class.java, NAME_DB)
                            .addMigrations(MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6,
                                    MIGRATION_6_7,
                                    MIGRATION_7_8,
                                    MIGRATION_8_9,
                                    MIGRATION_9_10,
                                    MIGRATION_10_11,
                                    MIGRATION_11_12,
                                    MIGRATION_12_13,
                                    MIGRATION_13_14,
                                    MIGRATION_14_15,
                                    MIGRATION_15_16,
                                    MIGRATION_16_17,
                                    MIGRATION_17_18,
                                    MIGRATION_18_19,
                                    MIGRATION_19_20,
                                    MIGRATION_20_21,
                                    MIGRATION_21_22,
                                    MIGRATION_22_23,
                                    MIGRATION_23_24,
                                    MIGRATION_24_25,
                                    MIGRATION_25_26,
                                    MIGRATION_26_27,
                                    MIGRATION_27_28)
                            .build()
                            .also { INSTANCE = it }
        }
    }

    /**
     * Every DAO below is an abstract property, so each DAO talks to the same migrated schema and
     * connection as the instance it is read from.
     */
    abstract val stationEntityDao: StationEntityDao
    abstract val tripEntityDao: TripEntityDao
    abstract val journeyEntityDao: JourneyEntityDao
    abstract val segmentEntityDao: SegmentEntityDao
    abstract val serviceEntityDao: ServiceEntityDao
    abstract val bookingEntityDao: BookingEntityDao
    abstract val passengerEntityDao: PassengerDao
    abstract val serviceBookingDao: ServiceBookingDao
    abstract val mediaEntityDao: MediaEntityDao
    abstract val messageEntityDao: MessageEntityDao
    /**
     * The boarding-pass DAOs share one database object, so rows committed through one are visible
     * to queries made through the others.
     */
    abstract val boardingPassEntityDao: BoardingPassEntityDao
    abstract val boardingPassServiceDao: BoardingPassServiceDao
    abstract val boardingPassBagDao: BoardingPassBagDao
    abstract val notificationEntityDao: NotificationEntityDao
    abstract val accountEntityDao: AccountEntityDao
    abstract val fundEntityDao: FundEntityDao
    abstract val idEntityDao: IdEntityDao
    abstract val termEntityDao: TermEntityDao
    abstract val affiliationEntityDao: AffiliationEntityDao
    abstract val preferenceEntityDao: PreferenceEntityDao
    abstract val detailContactEntityDao: DetailContactEntityDao
    /**
     * This property and iropJourneyStationEntity return DAOs even though their names end in
     * Entity. Callers must use these exact names.
     */
    abstract val detailContactPhoneEntity: DetailContactPhoneEntityDao
    abstract val preferenceDetailEntityDao: PreferenceDetailEntityDao
    abstract val itemGroupDao: ItemGroupEntityDao
    abstract val scheduleNotificationDao: ScheduleNotificationDao
    abstract val searchHistoryDao: SearchHistoryDao
    abstract val contactDetailEntityDao: ContactDetailEntityDao
    abstract val contactPhoneEntityDao: ContactPhoneEntityDao
    abstract val upcomingTripEntityDao: UpcomingTripEntityDao
    abstract val destinationEntityDao: DestinationEntityDao
    /**
     * The four IROP-related DAOs work on tables in the same database. Changes that must stay
     * consistent across them need to go through a single Room transaction on this instance.
     */
    abstract val bookingIropDao: BookingIropDao
    abstract val iropJourneyDao: IropJourneyDao
    abstract val iropJourneyStationEntity: IropJourneyStationDao
    abstract val iropSegmentDao: IropSegmentDao
    abstract val checkInEntityDao: CheckInEntityDao
    abstract val checkInDetailEntityDao: CheckInDetailEntityDao
    abstract val defaultPromoCodeDao: DefaultPromoCodeDao
    abstract val alertEntityDao: AlertEntityDao
    abstract val copyEntityDao: CopyEntityDao
    abstract val availabilityZIPPDao: AvailabilityZIPPDao
    /**
     * The aircraft DAOs for planes, specs and images come from this one database. Reads through
     * them reflect whatever schema version the migration chain has reached.
     */
    abstract val planesDao: PlanesDao
    abstract val planeSpecsDao: PlaneSpecsDao
    abstract val planeImagesDao: PlaneImagesDao
    abstract val travelChargesDao: TravelChargesDao
    abstract val lockedNotificationsDao: LockedNotificationsDao
    abstract val packageFareDao: PackageFareDao
    abstract val insuranceBenefitsDao: InsuranceBenefitsDao
    abstract val fareSummaryDetailsDao: FareSummaryDetailsDao
    abstract val bookingRulesEntityDao: BookingRulesEntityDao
    abstract val stationResourcesEntityDao: StationResourcesEntityDao
    abstract val stationDestinationEntityDao: StationDestinationsEntityDao
    abstract val cardEntityDao: CardEntityDao
    abstract val travelCardEntityDao: TravelCardEntityDao
    abstract val countryDao: CountryEntityDao
    abstract val parentTypeDao: ParentTypeDao
    abstract val remoteConfigEntityDao: RemoteConfigParamsEntityDao
    abstract val cubaModalDao: CubaModalDao
    abstract val carouselDao: CarouselDao
    abstract val currencyEntityDao: CurrencyEntityDao
    abstract val journeyRulesEntityDao: JourneyRulesEntityDao
    /**
     * The last DAO property. Adding a DAO means declaring another abstract property of its type
     * here so Room can implement it.
     */
    abstract val maacStationsDao: MaacStationsDao
}
