/*
 * Base activity that gives every subclass the saved language, a fixed font scale and text loaded
 * through its view model. attachBaseContext runs before onCreate and wraps the incoming context
 * with a locale taken from the stored language. In onCreate the subclass supplies a view model,
 * and the activity observes its text-resource load with itself as lifecycle owner. Results reach
 * onLoadedTextResources, which gets an empty TextResources if the load fails.
 */
package com.pellavan.app.base.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pellavan.app.base.languageManage.LanguageManage
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.presentation.Status
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseActivity : AppCompatActivity(), KoinComponent {

    val sharedPreferencesManager: SharedPreferencesManager by inject()
    open val tagsForCopies: Array<String> = arrayOf()
    open val messageTags: Array<String> = arrayOf()
    private var baseViewModel: BaseViewModel? = null

    abstract fun getViewModel(): BaseViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = getViewModel()

        // When getViewModel returns null, nothing is loaded and onLoadedTextResources is never
        // called.
        baseViewModel?.loadTextResources(tagsForCopies, messageTags)?.observe(this) {
            when (it) {
                is Status.Loading -> {}
                is Status.Done -> {
                    onLoadedTextResources(it.value)
                }
                is Status.Failed -> {
                    onLoadedTextResources(TextResources())
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // Only the first two characters form the locale, so a stored "en_US" yields
            // Locale("en").
            val newContext = LanguageManage.updateLocale(newBase, Locale(sharedPreferencesManager.language.take(2)))
            overrideFontScale(newBase)
            super.attachBaseContext(newContext)
        }
    }

    private fun overrideFontScale(newBase: Context) {
        // Override font size of device
        Configuration(newBase.resources.configuration).apply {
            fontScale = 1.0f
            applyOverrideConfiguration(this)
        }
    }

    open fun onLoadedTextResources(textResources: TextResources) {

    }
}
