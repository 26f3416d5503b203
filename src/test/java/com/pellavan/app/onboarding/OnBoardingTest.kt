package com.pellavan.app.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.onboarding.presentation.ControlChooseLang
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @After
    fun tearDown() = stopKoin()

    private fun start(): OnBoardingActivity =
        Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun `the first start opens on the language chooser`() {
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host) as NavHostFragment

        assertEquals(R.id.chooseLanguageFragment, host.navController.currentDestination?.id)
        val english = activity.requireViewById<View>(R.id.fragment_choose_language_i_english)
        val spanish = activity.requireViewById<View>(R.id.fragment_choose_language_i_spanish)
        assertEquals("English", english.requireViewById<TextView>(R.id.item_language_tv_lang).text.toString())
        assertEquals("Español", spanish.requireViewById<TextView>(R.id.item_language_tv_lang).text.toString())
    }

    @Test
    fun `a language picked outside the first start is saved as the app's language tag`() {
        ControlChooseLang.firstOpenChooseLang = false
        val activity = start()

        activity.requireViewById<View>(R.id.fragment_choose_language_i_spanish).performClick()
        activity.requireViewById<View>(R.id.fragment_choose_language_mb_continue).performClick()

        assertEquals("es-MX", GlobalContext.get().get<SharedPreferencesManager>().language)
    }

    @Test
    fun `the onboarding pages walk to the location and notifications screen`() {
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host) as NavHostFragment
        host.navController.navigate(R.id.onboardingFragment)
        shadowOf(Looper.getMainLooper()).idle()

        repeat(3) {
            activity.requireViewById<View>(R.id.onboarding_fragment_mb_continue).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(R.id.configurationOnBoardingFragment, host.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.configuration_on_boarding_fragment_mb_skip).visibility)
    }
}
