/*
 * Collects a whole amount for a wallet deposit and passes it on to the summary screen. The text
 * field is the single source of the amount: the chips and the plus and minus buttons only write
 * into it, and its change listener recomputes whether recharge is allowed. The allowed range is
 * decoded lazily from the booking settings in the maintenance response.
 */
package com.pellavan.app.profile.presentation.viva_cash.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.FragmentVivaCashRechargeBinding
import com.pellavan.app.profile.presentation.viva_cash.summary.VivaCashSummaryFragmentArgs
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject

/**
 * The amount to deposit into the wallet: typed, picked from the chips or stepped with plus and
 * minus; the recharge button opens the summary, which generates the deposit reference.
 */
class VivaCashRechargeFragment : Fragment() {

    private companion object {
        /**
         * One amount per chip, in the order the seven chips are listed in onViewCreated; chip i
         * reads AMOUNTS[i].
         */
        val AMOUNTS = intArrayOf(100, 200, 300, 500, 1000, 2000, 5000)
        const val STEP = 100
    }

    private var binding: FragmentVivaCashRechargeBinding? = null
    private val fetchMaintenance: FetchMaintenance by inject()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /** The amounts a deposit reference may have (Remote Config booking settings); null when not loaded. */
    private val range: IntRange? by lazy {
        // Null when the response, catalog or settings are missing, or when the JSON decodes to
        // null; decoded once and then reused.
        fetchMaintenance.fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings
            ?.let { json.decodeFromString<BookerConfiguration?>(it) }
            ?.let { it.vivaCashMinAmount..it.vivaCashMaxAmount }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVivaCashRechargeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            (fragmentVivaCashRechargeToolbar.root as? MaterialToolbar)?.setNavigationOnBackPressed(this@VivaCashRechargeFragment)
            listOf(
                fragmentVivaCashRechargeChip1, fragmentVivaCashRechargeChip2, fragmentVivaCashRechargeChip3,
                fragmentVivaCashRechargeChip4, fragmentVivaCashRechargeChip5, fragmentVivaCashRechargeChip6,
                fragmentVivaCashRechargeChip7,
            ).forEachIndexed { i, chip ->
                chip.text = "$ ${AMOUNTS[i].toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(sharedPreferencesManager.currency))}"
                // Writing into the field fires its change listener, which updates the recharge
                // button.
                chip.setOnClickListener { setAmount(AMOUNTS[i]) }
            }
            // An empty or non-numeric field reads as 0, so plus then gives 100.
            fragmentVivaCashRechargePlusIv.setOnClickListener { setAmount(amount() + STEP) }
            // Never goes below zero: 50 minus 100 gives 0, which keeps the button disabled.
            fragmentVivaCashRechargeMinusIv.setOnClickListener { setAmount((amount() - STEP).coerceAtLeast(0)) }
            // Within the booking settings' VivaCash range, as the reference is refused out of it.
            fragmentVivaCashRechargeEditText.addTextChangedListener {
                // With no range loaded, only a positive amount is required. With a range of, say,
                // 100..5000, amounts of 50 and 6000 disable the button and 300 enables it.
                fragmentVivaCashRechargeRechargeBtn.isEnabled = amount() > 0 && range?.contains(amount()) != false
            }
            // The listener fires only on text changes, so the button stays disabled until an
            // amount is entered.
            fragmentVivaCashRechargeRechargeBtn.isEnabled = false
            fragmentVivaCashRechargeRechargeBtn.setOnSafeClickListener {
                findNavController().navigate(
                    R.id.action_vivaCashRechargeFragment_to_vivaCashSummaryFragment,
                    VivaCashSummaryFragmentArgs(amount()).toBundle()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * An empty field, non-numeric text or a value too large for Int all read as 0.
     */
    private fun amount(): Int = binding?.fragmentVivaCashRechargeEditText?.text?.toString()?.toIntOrNull() ?: 0

    private fun setAmount(value: Int) {
        binding?.fragmentVivaCashRechargeEditText?.setText(value.toString())
    }
}
