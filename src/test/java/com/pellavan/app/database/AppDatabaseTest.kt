package com.pellavan.app.database

import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.stationResources.StationDestinationsEntity
import com.pellavan.app.database.entities.stationResources.StationResourcesEntity
import com.pellavan.app.enumerations.presentation.TravelType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @After
    fun tearDown() = stopKoin()

    private fun station(code: String) = StationEntity(
        code, "cf-$code", code, listOf("alias"), true, null, "Name $code", "México", "MX",
        listOf("https://img/$code.png"), listOf("GDL"), null, null, CoordinatesEntity(19.43, -99.07)
    )

    @Test
    fun `the app's database opens at version 28 and joins catalogue stations with their CMS stations`() = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        db.stationEntityDao.insert(station("MEX"))
        db.stationResourcesEntityDao.insertList(listOf(
            StationResourcesEntity("r-mex", "MEX", "Airport", "Ciudad de México", "MX", "REGULAR", "VIVA", null),
            StationResourcesEntity("r-lax", "LAX", "Airport", "Los Ángeles", "US", "REGULAR", "VIVA", null)
        ))
        db.stationDestinationEntityDao.insertList(listOf(
            StationDestinationsEntity("d1", "Ciudad de México", "AIR", TravelType.NON_STOP, "REGULAR", "MEX", "VIVA", "r-lax")
        ))

        assertEquals(28, db.openHelper.readableDatabase.version)
        val stations = db.stationResourcesEntityDao.getAll().associateBy { it.station.code }
        assertEquals(station("MEX"), stations.getValue("MEX").contentfulStation)
        assertNull(stations.getValue("LAX").contentfulStation)
        val destinations = db.stationDestinationEntityDao.getByResourceIds(listOf("r-lax"))
        assertEquals(listOf("MEX"), destinations.map { it.contentfulStation?.code })

        // deleting a catalogue station deletes its destinations (foreign key cascade)
        db.stationResourcesEntityDao.deleteAll()
        assertEquals(0, db.stationDestinationEntityDao.getByResourceIds(listOf("r-lax")).size)
    }
}
