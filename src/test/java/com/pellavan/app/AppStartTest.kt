/*
 * Checks under Robolectric that the application starts Koin and that the SharedPreferencesManager
 * Koin serves starts with the default currency and keeps one written to it.
 */
package com.pellavan.app

import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Koin's global context outlives each test, so stopping it here lets the next test's
     * application start Koin again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the application starts Koin and its preferences keep what is written`() {
        assertTrue(RuntimeEnvironment.getApplication() is PellavanApp)
        val preferences = GlobalContext.get().get<SharedPreferencesManager>()
        assertEquals(SharedPreferencesManager.DEFAULT_CURRENCY_CODE, preferences.currency)
        preferences.currency = "USD"
        // The manager is fetched from Koin again rather than reused, so the value must come back
        // through a fresh lookup.
        assertEquals("USD", GlobalContext.get().get<SharedPreferencesManager>().currency)
    }
}
