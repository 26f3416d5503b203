/*
 * Checks the splash view model's decisions built on a Remote Config values file and on the
 * preferences. splash() writes the JSON to a temp file and points
 * FirebaseRemoteConfig.FILE_PROPERTY at it. It then builds the repository, use case and view model
 * by hand around Firebase.remoteConfig. The tests call fetchMaintenanceAsEither() before reading
 * the upgrade and InAuth answers.
 */
package com.pellavan.app.splash

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.remoteConfig.data.RemoteConfigRepositoryImpl
import com.pellavan.app.remoteConfig.data.dataSource.LocalDataSource
import com.pellavan.app.remoteConfig.data.dataSource.remote.RemoteDataSourceImpl
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogUseCase
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenanceImpl
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.splash.presentation.SplashViewModel
import dev.bralevik.libs.core.domain.Either
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The splash's decisions from the Remote Config maintenance catalogue (stand-in values file) and
 * the preferences: force upgrade, InAuth, the onboarding route's inputs.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRulesTest {

    /**
     * Created per test instance, and JUnit builds one instance per test; tearDown deletes the
     * file.
     */
    private val valuesFile = File.createTempFile("remote_config", ".json")

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        valuesFile.delete()
    }

    private fun splash(values: String): SplashViewModel {
        // Calling splash() twice in one test overwrites this same file before the next view model
        // is built.
        valuesFile.writeText(values)
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, valuesFile.path)
        val dao = GlobalContext.get().get<AppDatabase>().remoteConfigEntityDao
        // The LocalDataSource comes from Koin when one is registered; otherwise NoLocalData is
        // used, whose restoreConfig throws.
        val repository = RemoteConfigRepositoryImpl(
            RemoteDataSourceImpl(Firebase.remoteConfig, dao),
            GlobalContext.get().getOrNull<LocalDataSource>() ?: NoLocalData,
            SystemNetworkConnection(RuntimeEnvironment.getApplication())
        )
        return SplashViewModel(FetchMaintenanceImpl(FetchMaintenanceCatalogUseCase(repository)))
    }

    private val preferences get() = GlobalContext.get().get<SharedPreferencesManager>()

    @Test
    fun `a force-upgrade flag on this version opens the upgrade screen and stamps the time`() = runBlocking {
        // FORCE_UPGRADE holds a JSON object encoded as a string inside the values JSON, hence the
        // escaped quotes.
        val splash = splash("""{"FORCE_UPGRADE": "{\"showUpgradeDialog\": true}", "ENABLE_INAUTH_LOGGING": true}""")
        assertTrue(splash.fetchMaintenanceAsEither() is Either.Right)

        assertTrue(splash.showForceUpgradeScreen())
        // The stored code version is expected to equal this constant once the upgrade check has
        // run.
        assertEquals("1699663869", preferences.currentCodeVersion)
        assertTrue(preferences.lastTimeForceUpgrade > 0)
        assertTrue(splash.isInAuthEnabled())
    }

    @Test
    fun `no flag, or a value that is not JSON, lets the app go on`() = runBlocking {
        val off = splash("""{"FORCE_UPGRADE": "{\"showUpgradeDialog\": false}"}""")
        off.fetchMaintenanceAsEither()
        assertFalse(off.showForceUpgradeScreen())
        // No ENABLE_INAUTH_LOGGING key is given here, so InAuth reads as off.
        assertFalse(off.isInAuthEnabled())

        val broken = splash("""{"FORCE_UPGRADE": "not json"}""")
        broken.fetchMaintenanceAsEither()
        // A FORCE_UPGRADE value that is not JSON gives false instead of throwing.
        assertFalse(broken.showForceUpgradeScreen())
    }

    @Test
    fun `an unreadable catalogue is a failure and skips the upgrade check`() = runBlocking {
        val splash = splash("{ not a catalogue")
        val result = splash.fetchMaintenanceAsEither()

        // A values file that is not JSON makes the fetch a Left UnknownFailure, and the upgrade
        // answer then stays false.
        assertTrue((result as Either.Left).a is FetchMaintenanceCatalogFailure.UnknownFailure)
        assertFalse(splash.showForceUpgradeScreen())
    }

    @Test
    fun `a first start is neither logged in nor done with onboarding`() {
        // No fetch runs here; both answers are read on a fresh start.
        val splash = splash("{}")
        assertFalse(splash.userLogged())
        assertFalse(splash.isOnBoardingCompleted)
    }

    private object NoLocalData : LocalDataSource {
        /**
         * error() throws IllegalStateException, so any splash path that restored the local config
         * would fail the test.
         */
        override suspend fun restoreConfig() = error("not used by the splash")
    }
}
