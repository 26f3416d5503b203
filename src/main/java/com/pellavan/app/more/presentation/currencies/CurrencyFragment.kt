/*
 * Shows a selectable list of currencies and saves the user's choice. onViewCreated sets up the
 * toolbar and requests copies for every currency tag plus the title tag. When those copies arrive,
 * setUpViews builds the adapter and only then starts collecting the view model's currency flow,
 * whose Done state marks the stored currency as selected. Tapping a row logs an analytics event,
 * writes the new code to shared preferences and may initialise the Uplift SDK. The adapter must
 * exist before the flow is collected, so that order matters.
 */
package com.pellavan.app.more.presentation.currencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushMoreItemClickEvent
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CurrencyCodeType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.more.databinding.FragmentCurrencyBinding
import com.pellavan.app.more.presentation.currencies.adapter.CurrencyAdapter
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.resources.domain.entity.Currency
import com.pellavan.app.sharedPreferences.presentation.utils.LangUtils
import com.pellavan.app.upliftUtils.UpliftSdkInitializer
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyFragment : BaseFragment() {

    /**
     * Assigned only in setUpViews, which runs before observeCurrencies begins collecting, so the
     * collector never reads it uninitialised.
     */
    private lateinit var currencyAdapter: CurrencyAdapter
    private val currencyViewModel: CurrencyViewModel by viewModel()
    /**
     * Inflated once per fragment instance, so onCreateView returns the same views if the view is
     * recreated.
     */
    private val binding by lazy { FragmentCurrencyBinding.inflate(layoutInflater) }
    /**
     * Passed to the adapter as the row click callback. Each tap is logged, but the preference is
     * written and startUplift runs only when the tapped code differs from the stored one.
     */
    private val onSelectedCurrencyRow: (Currency, String) -> Unit = { currency, copy ->
        pushEvent(copyAction = copy)
        with(currencyViewModel.sharedPreferencesManager) {
            if (this.currency != currency.codeType.code) {
                this.currency = currency.codeType.code
                startUplift(currency.codeType.code)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = currencyViewModel

    override fun getAnalyticsScreenName() = ScreenTrackingName.HOME_INFO_SERV_CURRENCY

    override fun getClassName() = simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        getCopies()
    }

    private fun setUpToolbar() = binding.apply {
        fragmentCurrencyMtbInclude.endIconMaterialToolbarIvCancel.visibility = View.GONE
        with(fragmentCurrencyMtbInclude.mtToolbar) {
            setWhiteStyle()
            setNavigationOnBackPressed(fragment = this@CurrencyFragment)
        }
    }

    /**
     * Runs on every successful copies load and builds a fresh adapter that holds the copies the
     * rows display.
     */
    private fun setUpViews(copies: List<Copy>) = binding.run {
        currencyAdapter = CurrencyAdapter(onSelectedCurrencyRow, copies)
        fragmentCurrencyRv.adapter = currencyAdapter
        // The lazily kept binding can reuse the same RecyclerView, so the divider is added only
        // once instead of stacking on each reload.
        if (fragmentCurrencyRv.itemDecorationCount == 0) fragmentCurrencyRv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        fragmentCurrencyMtbInclude.materialToolbarTvTitle.text =
            copies.setCopyByTag(tag = GLOBAL_LABEL_CURRENCY)
        observeCurrencies()
    }

    private fun observeCurrencies() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            currencyViewModel.currencies.collect {
                // Hidden first so that Failed and Done clear the loader; Loading shows it again
                // right after.
                hideProgressIndicator(binding.fragmentCurrencyProgressInclude.lpiLoader)
                when (it) {
                    is Status.Loading -> showProgressIndicator(
                        binding.fragmentCurrencyProgressInclude.lpiLoader
                    )
                    is Status.Failed -> showSnackbar(
                        it.failure.toString()
                    )
                    is Status.Done -> {
                        // An empty result leaves the adapter's current list and selection
                        // unchanged.
                        if (it.value.currencies.isEmpty()) return@collect
                        currencyAdapter.submitList(it.value.currencies)
                        val listItems = it.value.currencies
                        val localCurrency =
                            listItems.firstOrNull { currency -> currency.codeType.code == currencyViewModel.sharedPreferencesManager.currency }
                        // If the stored code matches no item, firstOrNull gives null and
                        // indexOf(null) gives -1, so selection falls back to position 0; a match
                        // at the third item gives index 2.
                        val newIndex = listItems.indexOf(localCurrency)
                        currencyAdapter.setSelected(if (newIndex >= 0) newIndex else FIRST_POSITION)
                    }
                }
            }
        }
    }

    private fun getCopies() {
        // The tag list is spread as varargs, and the returned LiveData is observed with the view
        // lifecycle owner.
        currencyViewModel.getCopiesAsLiveData(
            *(CurrencyCodeType.values().map {
                it.copyTag
            }.dropWhile { it == NOT_SUPPORTED }.toMutableList().also {
                // The title tag is appended to the currency tags so that one response fills both
                // the rows and the toolbar title.
                it.add(GLOBAL_LABEL_CURRENCY)
            }).toTypedArray()
        ).observe(viewLifecycleOwner, getCopiesStatusObserver())
    }

    private fun getCopiesStatusObserver() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> { status ->
        when (status) {
            is Status.Loading -> return@Observer
            is Status.Failed -> showSnackbar(
                status.failure.toString()
            )
            is Status.Done -> setUpViews(copies = status.value.copies)
        }
    }

    private fun startUplift(currencyCode: String) {
        // The SDK is initialised only when LangUtils reports the en-EU language and the chosen
        // code equals USD's code; every other choice does nothing here.
        if (LangUtils.isLangEnEuSelected() && currencyCode == CurrencyCodeType.USD.code) {
            UpliftSdkInitializer.initialize(requireContext(), true)
        }
    }

    private fun pushEvent(copyAction: String) {
        pushMoreItemClickEvent(
            analyticsManager = currencyViewModel.analyticsManager,
            label = "home_info_serv_config_currency",
            buttonLocation = "home",
            buttonState = null,
            buttonValue = copyAction,
            carrierInformationOrigin = "services_information_aditional",
            screenName = getAnalyticsScreenName()
        )
    }

    private companion object {
        const val NOT_SUPPORTED = "NOT_SUPPORTED"
        const val FIRST_POSITION = 0
        const val GLOBAL_LABEL_CURRENCY = "GLOBAL_LABEL_CURRENCY"
    }
}
