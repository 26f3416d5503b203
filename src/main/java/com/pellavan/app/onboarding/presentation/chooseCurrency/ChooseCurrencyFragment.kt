/*
 * Lets onboarding users pick a currency from a list loaded by the view model, then stores the
 * choice and a matching language tag in shared preferences before moving on. Each emission of the
 * currencies flow rebuilds the CurrencyView list and the adapter, preselects MXN or USD from the
 * stored language, and saves that default at once. Taps change the selected flag in place on the
 * same CurrencyView objects handed to the adapter. Continue marks the language as chosen, enqueues
 * the resources worker, saves the selection again and navigates.
 */
package com.pellavan.app.onboarding.presentation.chooseCurrency

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.CurrencyCodeType
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.databinding.FragmentChooseCurrencyBinding
import com.pellavan.app.onboarding.presentation.chooseCurrency.adapter.CurrenciesAdapter
import com.pellavan.app.onboarding.presentation.chooseCurrency.model.CurrencyView
import com.pellavan.app.resources.R as Resources
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.resources.domain.entity.Currency
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesResponse
import com.valteto.app.workers.model.ResourcesRequireWorkRequest

import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChooseCurrencyFragment : Fragment(R.layout.fragment_choose_currency) {
    private val viewModel: ChooseCurrencyViewModel by viewModel()
    /**
     * Supplies the WorkRequest that startResourcesRequireWorker enqueues.
     */
    private val resourceRequireWork: ResourcesRequireWorkRequest by inject()
    private var binding: FragmentChooseCurrencyBinding? = null

    private var currenciesAdapter: CurrenciesAdapter? = null
    /**
     * Holds the list given to the adapter; its selected flags are the single record of the current
     * choice.
     */
    private var currenciesViews: List<CurrencyView> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChooseCurrencyBinding.bind(view)
        startCurrenciesAnimation()
        observeGetCurrencies()
        setActionContinue()
        setUpActionBack()
    }

    private fun observeGetCurrencies() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currencies.collect {
                // Hides the dialog on every emission, so a Loading state shows it once and any
                // later state removes it.
                ProgressWithBlocker.hideProgressDialog(this@ChooseCurrencyFragment)

                when (it) {
                    is Status.Loading -> {
                        ProgressWithBlocker.showProgressDialog(this@ChooseCurrencyFragment)
                    }

                    is Status.Failed -> {
                        // On failure the list is built from the view model's local currencies, so
                        // the screen still offers choices.
                        setUpCurrencyList(viewModel.localCurrencies)
                    }

                    is Status.Done -> {
                        setUpCurrencyList(it.value.currencies)
                    }
                }
            }
        }
    }

    private fun startCurrenciesAnimation() {
        val selectedAnimation =
            if (viewModel.sharedPreferencesManager.getLanguage() == CountryLocale.ES_MEX.tag) {
                Resources.raw.lottie_choose_currency_mxn_es
            } else {
                Resources.raw.lottie_choose_currency_usd_en
            }

        binding?.fragmentChooseCurrencyLavCard?.setAnimation(selectedAnimation)
        binding?.fragmentChooseCurrencyLavCard?.playAnimation()
    }

    private fun setUpCurrencyList(currencies: List<Currency>) {
        currenciesViews = currencies.map { currency ->
            CurrencyView(currencyCodeType = currency.codeType, selected = false)
        }

        currenciesAdapter = CurrenciesAdapter(::onSelectCurrency)
        binding?.fragmentChooseCurrencyRvCurrencies?.adapter = currenciesAdapter

        // The default is saved before the user taps anything, so preferences hold a currency even
        // if the list is rebuilt.
        selectInitialCurrency()
        saveSelectedCurrency()
        currenciesAdapter?.submitList(currenciesViews)
    }

    private fun selectInitialCurrency() {
        val initialCurrency =
            if (viewModel.sharedPreferencesManager.getLanguage() == CountryLocale.ES_MEX.tag) {
                CurrencyCodeType.MXN
            } else {
                CurrencyCodeType.USD
            }

        // If the default code is not in the list, nothing is selected, and saveSelectedCurrency
        // then stores MXN.
        currenciesViews.find { currencyView ->
            currencyView.currencyCodeType == initialCurrency
        }?.selected = true
    }

    private fun setActionContinue() {
        binding?.fragmentChooseCurrencyMbContinue?.setOnSafeClickListener {
            // Runs before navigation so the language flag is set even though saving the currency
            // follows in navigateToOnBoardingPages.
            viewModel.sharedPreferencesManager.setLangSelected(true)
            navigateToOnBoardingPages()
        }
    }

    private fun setUpActionBack() {
        binding?.fragmentChooseCurrencyMbBack?.setOnSafeClickListener {
            findNavController().popBackStack()
        }
    }

    private fun navigateToOnBoardingPages() {
        startResourcesRequireWorker()
        saveSelectedCurrency()
        navigateToDestination(R.id.action_chooseCurrencyFragment_to_onboardingFragment)
    }

    private fun saveSelectedCurrency() {
        val countryLocale = CountryLocale.from(viewModel.sharedPreferencesManager.getLanguage())
        // Takes the first selected entry; the list is empty or has no selection only when the
        // default code was missing.
        val selectedCurrency = currenciesViews.find { it.selected }?.currencyCodeType

        viewModel.sharedPreferencesManager.setCurrency(
            selectedCurrency?.code ?: CurrencyCodeType.MXN.code
        )

        // Spanish (Mexico) switches to the regional Spanish variant matching the chosen currency
        viewModel.sharedPreferencesManager.setLanguage(
            when {
                // Example: stored language ES_MEX and the user taps USD, so the saved tag becomes
                // ES_EUA; with COP it becomes ES_COL, and with MXN it stays ES_MEX.
                countryLocale == CountryLocale.ES_MEX && selectedCurrency == CurrencyCodeType.USD -> CountryLocale.ES_EUA.tag
                countryLocale == CountryLocale.ES_MEX && selectedCurrency == CurrencyCodeType.COP -> CountryLocale.ES_COL.tag
                countryLocale == CountryLocale.ES_MEX -> CountryLocale.ES_MEX.tag
                else -> countryLocale.tag
            }
        )
    }

    private fun startResourcesRequireWorker() {
        // With KEEP, a unique work of this name that is still pending or running is left as is and
        // this request is dropped, so repeated Continue taps do not queue duplicates.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            WorkersType.RESOURCES_REQUIRE_WORKER.name,
            ExistingWorkPolicy.KEEP,
            resourceRequireWork.resourcesRequired
        )
    }

    private fun onSelectCurrency(position: Int) {
        // Clears every flag and rebinds each row, so at most one currency shows as selected.
        currenciesViews.forEachIndexed { index, currencyView ->
            currencyView.selected = false
            currenciesAdapter?.notifyItemChanged(index)
        }

        // getOrNull ignores an out-of-range position, and no entry is selected in that case.
        currenciesViews.getOrNull(position)?.selected = true

        currenciesAdapter?.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is released and the binding?.* calls above become
        // no-ops.
        binding = null
    }
}
