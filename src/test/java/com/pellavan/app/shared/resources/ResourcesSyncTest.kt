/*
 * Checks the remote resources data source's syncs and its province call against a StubServer
 * serving ResourcesRoutes. Each test builds a data source from the Koin Retrofit instance and the
 * process's Room database and runs a call. It then reads back through the database's DAOs what the
 * sync stored, or compares the returned Either directly.
 */
package com.pellavan.app.shared.resources

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.shared.resources.data.dataSource.remote.ResourcesRemoteDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.service.ResourcesApiService
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesParams
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ResourcesSyncTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * A getter, so each use resolves the database from the Koin context current at that moment.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()
    /**
     * Builds a new data source on each call, so the two syncs in the first test share only the
     * database, not the object.
     */
    private fun remote() = ResourcesRemoteDataSourceImpl(GlobalContext.get().get<Retrofit>().create(ResourcesApiService::class.java), db)

    @Test
    fun `a station sync stores the catalogue and its destinations in Room, keeping ids on a re-sync`() = runBlocking {
        assertTrue(remote().syncStations().isRight)
        // associateBy keys by station code; a duplicate code would keep only the last station.
        val stations = db.stationResourcesEntityDao.getAll().map { it.station }.associateBy { it.code }
        assertEquals(setOf("MEX", "GDL", "MTY", "CUN", "TIJ", "LAX", "TLC", "HAV"), stations.keys)

        // getValue throws NoSuchElementException if LAX was not stored, failing the test before
        // the destination lookup.
        val fromLax = db.stationDestinationEntityDao.getByResourceIds(listOf(stations.getValue("LAX").stationResourceId))
            .associate { it.destination.destinationCode to it.destination.travelType }
        assertEquals(TravelType.NON_STOP, fromLax["MEX"])
        assertEquals(TravelType.CONNECTING, fromLax["GDL"])

        // The second sync must leave MEX with the stationResourceId read before it, so a re-sync
        // keeps existing ids rather than assigning new ones.
        assertTrue(remote().syncStations().isRight)
        assertEquals(stations.getValue("MEX").stationResourceId,
            db.stationResourcesEntityDao.getAll().first { it.station.code == "MEX" }.station.stationResourceId)
    }

    @Test
    fun `countries and currencies sync into Room`() = runBlocking {
        assertTrue(remote().syncCountries().isRight)
        assertTrue(remote().syncCurrencies().isRight)
        assertEquals("52", db.countryDao.getAll().first { it.code == "MX" }.phoneCode)
        // getBy returns a nullable row; a missing COP currency makes the compared value null and
        // the assertion fail.
        assertEquals("es-CO", db.currencyEntityDao.getBy("COP")?.cultureCode)
    }

    @Test
    fun `an unknown country's provinces come back as the server's validation failure`() = runBlocking {
        val result = remote().getProvinces(GetProvincesParams("XX"))
        // The whole Left is compared with equals, so both the status code and the error code
        // string must match.
        assertEquals(Either.Left(GetProvincesFailure.ServerFailure(400, "GENERIC_VALIDATION_ERROR")), result)
        val mx = remote().getProvinces(GetProvincesParams("MX"))
        // A known country gives a Right, and the MX list is expected to hold 4 provinces.
        assertEquals(4, (mx as Either.Right).b.provinces.size)
    }
}
