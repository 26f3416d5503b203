/*
 * Shows the list of app languages and applies the one the user taps. Once text resources arrive,
 * the fragment sets up the toolbar and title and collects the view model's language flow into a
 * RecyclerView. Tapping a row stores the new tag in sharedPreferencesManager.language before it
 * collects restoreConfigAsFlow. If that fails, the previous tag is written back. If it succeeds,
 * two cached responses are cleared, two unique workers are enqueued, changingLanguage is set, and
 * the app navigates to its enabled launcher.
 */
package com.pellavan.app.more.presentation.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushMoreItemClickEvent
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.simpleName
import com.pellavan.app.more.databinding.FragmentLanguageBinding
import com.pellavan.app.more.presentation.language.adapter.LanguageAdapter
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.resources.domain.entity.Language
import com.pellavan.app.splash.presentation.launch.AppLauncherUtil
import com.valteto.app.workers.model.ConfigurationWorkRequest
import com.valteto.app.workers.model.ResourcesRequireWorkRequest
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : BaseFragment() {

    private companion object Constants {
        const val FIRST_POSITION: Int = 0
        const val GLOBAL_LABEL_LANGUAGE = "GLOBAL_LABEL_LANGUAGE"
        const val DASH: String = "-"
        const val SPACE: String = " "
    }

    /**
     * Inflated lazily on first access and kept for the fragment instance, so onCreateView returns
     * the same root each time.
     */
    private val binding: FragmentLanguageBinding by lazy {
        FragmentLanguageBinding.inflate(layoutInflater)
    }

    /**
     * These copy and message tags are looked up again in setUpCopies and onSelectedLanguageRow.
     */
    override val tagsForCopies: Array<String> = arrayOf(GLOBAL_LABEL_LANGUAGE)
    override val tagsForMessages: Array<String> = arrayOf("CONNECTION_ERROR")
    /**
     * Stays empty until onLoadedTextResources fills it, and the connection-error snackbar reads
     * it.
     */
    private var messages: List<Message> = emptyList()

    private val languageViewModel: LanguageViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = languageViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.HOME_INFO_SERV_LANGUAGE_COUNTRY
    override fun getClassName(): String = simpleName

    private val configurationWorker: ConfigurationWorkRequest by inject()
    private val resourceRequireWork: ResourcesRequireWorkRequest by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-axis X motion runs forward when the screen enters and backward when it returns.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Messages are stored before the list is observed, so they are already set by the time any row
     * exists to be tapped.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        messages = textResources.messages
        setUpToolbar()
        observeLocaleList()
        setUpCopies(textResources.copies)
    }

    private fun setUpToolbar() {
        binding.fragmentLanguageMtbInclude.endIconMaterialToolbarIvCancel.visibility = View.GONE
        with(binding.fragmentLanguageMtbInclude.mtToolbar) {
            setWhiteStyle()
            setNavigationOnBackPressed(this@LanguageFragment)
        }

    }

    /**
     * Collection runs in lifecycleScope and stops when the fragment's lifecycle is destroyed.
     */
    private fun observeLocaleList() = lifecycleScope.launch {
        languageViewModel.languagesAsFlow.collect { status ->
            val includedLayout = binding.fragmentLanguageProgressInclude
            // The indicator is hidden on every emission, so it stays visible only while the latest
            // status is Loading.
            hideProgressIndicator(includedLayout.lpiLoader)
            when (status) {
                is Status.Loading -> showProgressIndicator(includedLayout.lpiLoader)
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> initRecyclerView(status.value.countryLocales)
            }
        }
    }

    private fun initRecyclerView(languages: List<Language>) {
        // A new adapter is built for each Done emission, and its row clicks go to
        // onSelectedLanguageRow.
        val adapter = LanguageAdapter(::onSelectedLanguageRow)
        val selectedPosition = languages.indexOfFirst { language ->
            language.tag == languageViewModel.sharedPreferencesManager.language
        }
        // An empty list returns before any adapter is attached, so the RecyclerView keeps whatever
        // it showed before.
        if (languages.isEmpty()) return
        with(binding.fragmentLanguageRecyclerView) {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        adapter.submitList(languages)
        adapter.setSelected(if (selectedPosition < 0) FIRST_POSITION else selectedPosition)
    }

    private fun onSelectedLanguageRow(language: Language) {
        // The offline check comes first, so without a connection nothing is stored, tracked or
        // restored.
        if (!languageViewModel.isOnline()) {
            showSnackbar(messages.setMessageByTag("CONNECTION_ERROR"))
            return
        }
        val isSelectedLanguage = language.tag == languageViewModel.sharedPreferencesManager.language
        // Tapping the language already stored does nothing: no event is sent, no restore runs, no
        // navigation happens.
        if (isSelectedLanguage) return
        // The label strips spaces, then turns dashes into spaces. For example, "English - US"
        // becomes "English-US" and then "English US".
        languageViewModel.analyticsManager.pushMoreItemClickEvent(
            "home_info_serv_config_language",
            "home",
            null,
            getString(CountryLocale.from(language.tag).localeName).replace(SPACE, String.empty).replace(DASH, SPACE).trim(),
            "services_information_aditional",
            getAnalyticsScreenName(),
        )
        // The new tag is stored before the remote config is restored, and the Failed branch below
        // writes the previous tag back, so the change can be picked again.
        val previousLanguage = languageViewModel.sharedPreferencesManager.language
        languageViewModel.sharedPreferencesManager.language = language.tag
        // The previous tag is passed in so the coroutine can put it back if the restore fails.
        restoreRemoteConfigValues(previousLanguage)
    }

    /**
     * Loading emissions are ignored, so no progress indicator shows during the restore.
     */
    private fun restoreRemoteConfigValues(previousLanguage: String) = lifecycleScope.launch(Dispatchers.Main) {
        languageViewModel.restoreConfigAsFlow().collect { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    languageViewModel.sharedPreferencesManager.language = previousLanguage
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    // Both cached responses are nulled before navigating, so later reads from the
                    // view model find nothing cached.
                    languageViewModel.maacStationsResponse = null
                    languageViewModel.getContentfulStationsResponse = null
                    navigateToSplash()
                }
            }
        }
    }

    private fun navigateToSplash() {
        // The workers are enqueued and the changingLanguage flag is set before navigation leaves
        // this screen.
        startDownloadWorker()
        startResourcesRequireWorker()
        languageViewModel.sharedPreferencesManager.changingLanguage = true
        val packageManager = requireActivity().packageManager
        val packageName = requireActivity().application.packageName
        // The navigation target is whichever launcher AppLauncherUtil reports as enabled for this
        // package.
        val launcherEnabled = AppLauncherUtil.getLauncherEnabled(packageManager, packageName)
        navigateTo(launcherEnabled, true)
    }

    private fun startDownloadWorker() {
        // The application context is used to get the WorkManager instance, not the fragment
        // itself.
        val workManager = WorkManager.getInstance(requireActivity().applicationContext)
        with(workManager) {
            // beginUniqueWork only builds a continuation, and nothing runs until enqueue(). With
            // REPLACE, any unfinished work under the same name is cancelled and replaced.
            beginUniqueWork(
                WorkersType.RESOURCES_WORKER.name,
                ExistingWorkPolicy.REPLACE,
                configurationWorker.getResources()
            ).enqueue()
        }
    }

    private fun startResourcesRequireWorker() {
        val workManager = WorkManager.getInstance(requireActivity().applicationContext)
        with(workManager) {
            // Unlike the resources worker, this request is enqueued directly, but it follows the
            // same REPLACE rule for its own unique name.
            enqueueUniqueWork(
                WorkersType.RESOURCES_REQUIRE_WORKER.name,
                ExistingWorkPolicy.REPLACE,
                resourceRequireWork.getResourcesRequired()
            )
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        // The title comes from the copy tagged GLOBAL_LABEL_LANGUAGE, the one requested through
        // tagsForCopies.
        binding.fragmentLanguageMtbInclude.materialToolbarTvTitle.text =
            copies.setCopyByTag(GLOBAL_LABEL_LANGUAGE)
    }
}
