/*
 * Shows the settings screen reached from the More tab. It has rows for language, currency and
 * notifications, each opening its own destination, plus the app version. Click handlers are
 * attached once the view exists. Every text is filled in onLoadedTextResources, from CMS copies,
 * the view model, shared preferences and the system. The language and currency rows navigate
 * within the app's graph, while the notifications row leaves the app for the system's notification
 * page for this package.
 */
package com.pellavan.app.more.presentation.configuration

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.areNotificationsEnabled
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.simpleName
import com.pellavan.app.more.R
import com.pellavan.app.more.databinding.FragmentConfigurationBinding
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import org.koin.androidx.viewmodel.ext.android.viewModel

/** More → configuration: the language (and country), the currency, the notifications setting and the app version. */
class ConfigurationFragment : BaseFragment() {

    private lateinit var binding: FragmentConfigurationBinding
    private val configurationViewModel: ConfigurationViewModel by viewModel()
    /**
     * The ACTIVE and DISABLED tags are both requested because which one is shown depends on the
     * notification setting at the time the copies load.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        GLOBAL_LABEL_LANGUAGE, GLOBAL_LABEL_CURRENCY, APP_LABEL_NOTIFICATIONS, GLOBAL_LABEL_ACTIVE, GLOBAL_LABEL_DISABLED
    )

    override fun getViewModel(): BaseViewModel = configurationViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.HOME_INFO_SERV_CONFIGURATION
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the shared toolbar's cancel icon on this screen.
        binding.fragmentConfigurationMtbInclude.endIconMaterialToolbarIvCancel.visibility = View.GONE
        with(binding.fragmentConfigurationMtbInclude.mtToolbar) {
            setWhiteStyle()
            setNavigationOnBackPressed(this@ConfigurationFragment)
        }
        binding.fragmentConfigurationClLanguageCountry.setOnSafeClickListener {
            findNavController().navigate(R.id.action_configurationFragment_to_languageFragment)
        }
        binding.fragmentConfigurationClCurrency.setOnSafeClickListener {
            findNavController().navigate(R.id.action_configurationFragment_to_currencyFragment)
        }
        // Opens the system notification settings for this app's package. The app never changes the
        // setting itself; the user does it there.
        binding.fragmentConfigurationClNotifications.setOnSafeClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        val copies = textResources.copies
        with(binding) {
            // The toolbar title comes from a string resource, not from a CMS copy.
            fragmentConfigurationMtbInclude.materialToolbarTvTitle.text =
                getString(com.pellavan.app.R.string.more_configuration)
            fragmentConfigurationTvLanguageCountry.text = copies.setCopyByTag(GLOBAL_LABEL_LANGUAGE)
            // The language detail comes from the view model, and the currency detail is read
            // directly from its shared preferences manager.
            fragmentConfigurationTvLanguageCountryDetail.text = configurationViewModel.getCurrentLanguage()
            fragmentConfigurationTvCurrency.text = copies.setCopyByTag(GLOBAL_LABEL_CURRENCY)
            fragmentConfigurationTvCurrencyDetail.text = configurationViewModel.sharedPreferencesManager.currency
            fragmentConfigurationTvNotifications.text = copies.setCopyByTag(APP_LABEL_NOTIFICATIONS)
            // The setting is read when the copies load. For example, if notifications are off at
            // that moment, the GLOBAL_LABEL_DISABLED copy is shown.
            fragmentConfigurationTvNotificationsDetail.text =
                copies.setCopyByTag(if (requireContext().areNotificationsEnabled()) GLOBAL_LABEL_ACTIVE else GLOBAL_LABEL_DISABLED)
            // Shows the version name of this app's own package, read from the package manager with
            // no flags.
            fragmentConfigurationTvAppVersion.text = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0).versionName
        }
    }

    private companion object {
        const val GLOBAL_LABEL_LANGUAGE = "GLOBAL_LABEL_LANGUAGE"
        const val GLOBAL_LABEL_CURRENCY = "GLOBAL_LABEL_CURRENCY"
        const val APP_LABEL_NOTIFICATIONS = "APP_LABEL_NOTIFICATIONS"
        const val GLOBAL_LABEL_ACTIVE = "GLOBAL_LABEL_ACTIVE"
        const val GLOBAL_LABEL_DISABLED = "GLOBAL_LABEL_DISABLED"
    }
}
