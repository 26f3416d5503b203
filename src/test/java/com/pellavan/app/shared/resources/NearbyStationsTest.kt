/*
 * Checks which stations the local data source reports near a position. Each test starts from an
 * emptied Room database. A station sync against a StubServer serving ResourcesRoutes fills it,
 * then three CMS station rows with coordinates are added. nearby() queries the local source and
 * keeps only each result's CMS code, so a catalogue station with no CMS row shows up as null.
 */
package com.pellavan.app.shared.resources

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.shared.resources.data.dataSource.local.ResourcesLocalDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.ResourcesRemoteDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.service.ResourcesApiService
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class NearbyStationsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(ResourcesRoutes())
        // The property is set before the Retrofit instance is taken from Koin further down this
        // setup.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val db = GlobalContext.get().get<AppDatabase>()
        // The database is a process-wide instance: earlier tests' CMS stations stay in it.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        // Runs after clearAllTables, so the catalogue it stores is the only one; the CMS rows
        // below are added on top of it.
        ResourcesRemoteDataSourceImpl(GlobalContext.get().get<Retrofit>().create(ResourcesApiService::class.java), db).syncStations()
        cms(db, "MEX", 19.4363, -99.0721)
        cms(db, "GDL", 20.5218, -103.3112)
        cms(db, "CUN", 21.0365, -86.8771)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * The CMS code equals the catalogue code and the last argument carries the coordinates; the
     * other fields are fixed values.
     */
    private suspend fun cms(db: AppDatabase, code: String, lat: Double, lng: Double) = db.stationEntityDao.insert(
        StationEntity(code, "cf-$code", code, null, true, null, code, "México", "MX", emptyList(), emptyList(), null, null, CoordinatesEntity(lat, lng))
    )

    private fun nearby(lat: Float, lng: Float) = runBlocking {
        // A Left result makes the cast below throw ClassCastException and fail the test; a station
        // with no CMS entry adds a null code to the list.
        val local = ResourcesLocalDataSourceImpl(GlobalContext.get().get())
        (local.getNearbyStations(GetNearbyStationsParams(lat, lng)) as Either.Right).b.stations.map { it.contentfulStation?.code }
    }

    @Test
    fun `stations within 250 km of the position are nearby`() {
        // This point is about 6 km from the MEX row: 0.0037° of latitude is about 0.4 km, and
        // 0.0611° of longitude at 19.4° N is about 6.4 km.
        assertEquals(listOf("MEX"), nearby(19.4326F, -99.1332F))          // Mexico City centre
        assertEquals(listOf("GDL"), nearby(20.6597F, -103.3496F))         // Guadalajara
    }

    @Test
    fun `a position of latitude 0 gives no nearby station and stations without CMS coordinates never appear`() {
        // This point is about 2,160 km due south of the MEX row: 19.44° of latitude at roughly 111
        // km per degree.
        assertEquals(emptyList<String>(), nearby(0F, -99.1332F))
        // No CMS row is inserted for Tijuana, so its catalogue station has no coordinates in this
        // setup.
        assertEquals(emptyList<String>(), nearby(32.5149F, -117.0382F))  // Tijuana: in the catalogue, not in the CMS
    }
}
