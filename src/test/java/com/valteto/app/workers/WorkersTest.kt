/*
 * Runs the two catalogue workers directly through WorkManager's test builder against a local stub
 * server, then checks what they wrote to the app's Room database. setUp starts the server and
 * points the app at it through a system property, then checks that Koin can supply a
 * RemoteConfigRepository; without one the tests are skipped, not failed. tearDown undoes all three
 * steps in reverse order.
 */
package com.valteto.app.workers

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.ConfigurationFlags
import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import com.valteto.app.workers.resourcesRequireWorker.ResourcesRequireWorker
import com.valteto.app.workers.resourcesWorker.ResourcesWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The workers as WorkManager runs them; they need the remote config module, skipped until it is in the app. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(CmsRoutes(), ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // assumeTrue marks the test as skipped when the lookup gives null; JUnit still runs
        // tearDown after it, so the server is stopped either way.
        assumeTrue(GlobalContext.get().getOrNull<RemoteConfigRepository>() != null)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private val db get() = GlobalContext.get().get<AppDatabase>()

    /**
     * Reads a row count with raw SQL. moveToFirst is needed before getInt because a fresh cursor
     * sits before the first row, and use closes the cursor afterwards.
     */
    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    private fun <W : ListenableWorker> run(worker: Class<W>) = runBlocking {
        // get blocks until the worker's future completes, so each test checks the database only
        // after the work has finished.
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), worker).build().startWork().get()
    }

    @Test
    fun `the catalogue worker refetches what Remote Config flags and records the versions in Room`() {
        assertEquals(ListenableWorker.Result.success(), run(ResourcesWorker::class.java))

        assertEquals(5, count("country"))
        assertEquals(true, count("copy_entity") > 0)
        // Maps each stored flag to the version the worker recorded. A flag it did not record gives
        // null, which fails the check below.
        val versions = runBlocking { db.remoteConfigEntityDao.getAll() }.associate { it.flagName to it.version }
        assertEquals(1L, versions[ConfigurationFlags.CATALOG_COUNTRIES_VERSION])
    }

    @Test
    fun `the required-catalogue worker syncs stations, countries and currencies`() {
        assertEquals(ListenableWorker.Result.success(), run(ResourcesRequireWorker::class.java))
        assertEquals(8, count("station_resources_entity"))
        assertEquals(3, count("currency_entity"))
    }
}
