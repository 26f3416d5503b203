/*
 * Runs the app's Room database, resolved from Koin, under Robolectric. It checks the schema
 * version, the relation reads that join station, journey, search and boarding pass rows to their
 * related rows, and the deletes that take child rows with their parent. Each test inserts through
 * the DAOs, reads back through the relation queries and compares against fresh helper-built
 * entities, so the helpers must build equal entities for equal arguments. Tables are cleared
 * before each test and Koin is stopped after it.
 */
package com.pellavan.app.database

import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassFareEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassengerEntity
import com.pellavan.app.database.entities.boardingPass.SeatBoardingEntity
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.database.extensions.getPastTripsByDate
import com.pellavan.app.database.extensions.getUpcomingTripsByDate
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.TuaStatus
import java.util.Date
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity
import com.pellavan.app.database.entities.stationResources.StationResourcesEntity
import com.pellavan.app.enumerations.presentation.TravelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** The database is a process-wide instance: earlier tests' CMS stations stay in it. */
    @Before
    fun setUp() = runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds the same field values for the same code on every call, so a row read back can be
     * compared with a second call. The code fills several fields at once, and the coordinates are
     * fixed.
     */
    private fun station(code: String) = StationEntity(
        code, "cf-$code", code, listOf("alias"), true, null, "Name $code", "México", "MX",
        listOf("https://img/$code.png"), listOf("GDL"), null, null, CoordinatesEntity(19.43, -99.07)
    )

    @Test
    fun `the app's database opens at version 28 and joins catalogue stations with their CMS stations`() = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        // Only MEX gets a station row; LAX stays without one to show the join's empty side.
        db.stationEntityDao.insert(station("MEX"))
        db.stationResourcesEntityDao.insertList(listOf(
            StationResourcesEntity("r-mex", "MEX", "Airport", "Ciudad de México", "MX", "REGULAR", "VIVA", null),
            StationResourcesEntity("r-lax", "LAX", "Airport", "Los Ángeles", "US", "REGULAR", "VIVA", null)
        ))
        // The destination belongs to the LAX resource and points at the MEX station code, so
        // reading it by resource id also joins the MEX station.
        db.stationDestinationEntityDao.insertList(listOf(
            StationDestinationsEntity("d1", "Ciudad de México", "AIR", TravelType.NON_STOP, "REGULAR", "MEX", "VIVA", "r-lax")
        ))

        // The version is read from the open SQLite handle, so a schema version change fails here
        // until this number follows it.
        assertEquals(28, db.openHelper.readableDatabase.version)
        // Keyed by each resource's own station code, one entry per resource.
        val stations = db.stationResourcesEntityDao.getAll().associateBy { it.station.code }
        assertEquals(station("MEX"), stations.getValue("MEX").contentfulStation)
        // A resource whose code has no station row still reads back, with a null joined station.
        assertNull(stations.getValue("LAX").contentfulStation)
        val destinations = db.stationDestinationEntityDao.getByResourceIds(listOf("r-lax"))
        assertEquals(listOf("MEX"), destinations.map { it.contentfulStation?.code })

        // deleting a catalogue station deletes its destinations (foreign key cascade)
        db.stationResourcesEntityDao.deleteAll()
        assertEquals(0, db.stationDestinationEntityDao.getByResourceIds(listOf("r-lax")).size)
    }

    /**
     * All four date fields take the same text, so one value places the journey in the past or the
     * future. Every journey belongs to booking b1.
     */
    private fun journey(key: String, departureUtc: String) =
        JourneyEntity(key = key, departureDate = departureUtc, departureDateUtc = departureUtc, arrivalDate = departureUtc,
            arrivalDateUtc = departureUtc, stops = 0, iropStatus = null, bookingId = "b1", tua = TuaEntity(TuaStatus.NONE, 0.0))

    @Test
    fun `stored journeys read back with their booking through the generated journey DAO, split into upcoming and past`() = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        // The journeys' bookingId b1 refers to this row, whose record locator is ABC123.
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Pérez", PaidStatus.UNKNOWN, BookingFullStatusType.ON_HOLD, 1, "MXN", null))
        db.journeyEntityDao.insert(journey("past", "2020-01-10T08:00:00"))
        // One departure long before and one long after the current date, so the split by now
        // cannot fall between them.
        db.journeyEntityDao.insert(journey("next", "2099-01-10T08:00:00"))

        val journeys = withContext(Dispatchers.IO) { db.journeyEntityDao.getAll() } // a blocking DAO call
        // Each journey reads back with its booking joined.
        assertEquals(listOf("ABC123", "ABC123"), journeys.map { it.booking.pnr })
        // The split compares each journey's date with the Date passed in, here the current time.
        assertEquals(listOf("next"), journeys.getUpcomingTripsByDate(Date()).map { it.journey.key })
        assertEquals(listOf("past"), journeys.getPastTripsByDate(Date()).map { it.journey.key })

        // Deleting by record locator removes the booking, and its journeys go with it.
        db.bookingEntityDao.delete("ABC123")
        assertEquals(0, withContext(Dispatchers.IO) { db.journeyEntityDao.getAll() }.size)
    }

    /**
     * Only origin, departure and type vary; the resource id is derived from the origin.
     */
    private fun search(origin: String, departure: String, type: SearchHistoryType) = SearchHistoryEntity(
        departureDate = departure, returnDate = null, adultPassengerQuantity = 2, childrenPassengerQuantity = 1,
        infantPassengerQuantity = 0, originStationCode = origin, originStationResourceId = "r-$origin",
        destinationStationCode = "CUN", doterSearch = null, searchHistoryType = type
    )

    @Test
    fun `two stored searches read back newest first, past departures and deleted searches left out`() = runBlocking {
        val dao = GlobalContext.get().get<AppDatabase>().searchHistoryDao
        // Its id is read before insertion to link the route, and the read-back search must equal
        // this instance, so the id is set when the entity is built.
        val multiCity = search("GDL", "2099-03-01T00:00:00", SearchHistoryType.MULTI_CITY)
        dao.insert(search("MEX", "2099-02-01T00:00:00", SearchHistoryType.ONE_WAY))
        dao.insert(multiCity)
        // A multi-city route row linked to the multi-city search through that id.
        dao.insert(RouteMultiCityEntity(departureDate = Date(), originCode = "GDL", destinationCode = "TIJ", searchHistoryEntityId = multiCity.id))
        // A departure long past, which the cutoff below filters out.
        dao.insert(search("MTY", "2020-01-01T00:00:00", SearchHistoryType.ROUND_TRIP))

        // atStart is the cutoff: searches departing before it are dropped, so of the three only
        // the two far-future departures remain.
        val found = dao.getAll(atStart = "2026-12-15T00:00:00").map { it.searchHistory }
        assertEquals(listOf("GDL", "MEX"), found.map { it.originStationCode })
        // The relation read returns the full stored search, equal to the entity inserted.
        assertEquals(multiCity, found.first())

        dao.deleteAll()
        // Once all searches are deleted, even the earliest cutoff finds nothing.
        assertEquals(0, dao.getAll(atStart = "2000-01-01T00:00:00").size)
    }

    /**
     * The destination code fills two fields, and the id is the only other varying field. Every
     * pass belongs to booking b1 with record locator ABC123.
     */
    private fun pass(id: String, destination: String) = BoardingPassEntity(
        id, "J1", "S1", "b1", "ABC123", Date(2000), Date(1000), Date(500), "M1DOE/JOHN", "", "B", 12, false, "4",
        false, false, false, "Y", "Pellavan", "1120", "Pellavan", "1120", "MEX", destination, destination,
        SeatBoardingEntity(BrandType.UNKNOWN, SeatType.WINDOW, "A", 12, "12A"),
        BoardingPassengerEntity(null, "ADT", "John Doe", "JOHN DOE", "M", "P1"), null,
        BoardingPassFareEntity("Y", "YLIGHT", FareType.UNKNOWN, null, BundleType.NONE, null), Date(3000)
    )

    @Test
    fun `boarding passes read back with their bags and stations, and go with their booking`() = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        db.stationEntityDao.insert(station("MEX"))
        db.stationEntityDao.insert(station("CUN"))
        // The first enum constants stand for any status; only the ids matter here.
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Doe", PaidStatus.values().first(), BookingFullStatusType.values().first(), 1, "MXN", null))
        db.boardingPassEntityDao.insert(pass("bp1", "CUN"))
        // TIJ has no station row, unlike CUN.
        db.boardingPassEntityDao.insert(pass("bp2", "TIJ"))
        // The bag links to bp1 through its compound key.
        db.boardingPassBagDao.insert(BoardingPassBagEntity(osTag = "0001", baggageStatus = "CHECKED", taggedToStation = "CUN", boardingPassCompoundKey = "bp1"))

        // Read by booking id, with bags and stations joined.
        val stored = db.boardingPassEntityDao.get("b1")
        // the pass to a station the CMS does not list is left out (its station cannot be null)
        assertEquals(listOf(pass("bp1", "CUN")), stored.map { it.boardingPass })
        assertEquals(listOf("0001"), stored.single().bags.map { it.osTag })
        assertEquals("CUN", stored.single().destinationStation.code)

        db.bookingEntityDao.delete("ABC123")
        // Deleting the booking by record locator removes its boarding passes too.
        assertEquals(0, db.boardingPassEntityDao.get("b1").size)
    }

    @Test
    fun `a nonstop boarding pass, with no connecting station, reads back`() = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        db.stationEntityDao.insert(station("MEX"))
        db.stationEntityDao.insert(station("CUN"))
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Doe", PaidStatus.values().first(), BookingFullStatusType.values().first(), 1, "MXN", null))
        // The copy clears the connecting station code. The read-back row then has no connecting
        // station, while the destination still joins.
        db.boardingPassEntityDao.insert(pass("bp1", "CUN").copy(connectingStationCode = ""))

        val stored = db.boardingPassEntityDao.get("b1").single()
        assertEquals(null, stored.connectingStation)
        // BoardingPass.fromDb maps the relation to the domain pass without needing a connecting
        // station.
        assertEquals("CUN", BoardingPass.fromDb(stored).destinationStation.code)
    }
}
