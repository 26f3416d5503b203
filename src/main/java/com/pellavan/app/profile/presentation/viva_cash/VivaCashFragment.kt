/*
 * Shows the wallet's total balance with its cash and cashback parts. Below that, one list puts the
 * deposit references still awaiting payment ahead of the transactions. The balance loads in a
 * coroutine off the main thread, while references and transactions arrive through one observed
 * status stream; once that stream is done, the list is rebuilt from the view model's stored
 * responses. The payment reference button stays disabled until the list holds references, and then
 * opens the last reference's PDF, while recharge moves on to the amount screen.
 */
package com.pellavan.app.profile.presentation.viva_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.MaterialToolbar
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.VivaCashType
import com.pellavan.app.extension.simpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.databinding.FragmentVivaCashBinding
import com.pellavan.app.profile.presentation.adapter.vivaCash.TransactionAdapter
import com.pellavan.app.vivacash.domain.model.BaseTransaction
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The VivaCash wallet: balance and its breakdown, the references waiting for a deposit and the
 * transactions; recharge (generate a deposit reference) and the last reference's slip.
 */
class VivaCashFragment : BaseFragment() {

    /**
     * Valid between onCreateView and onDestroyView; later callbacks find it null and skip their UI
     * work.
     */
    private var binding: FragmentVivaCashBinding? = null
    private val vivaCashViewModel: VivaCashViewModel by viewModel()
    /**
     * Kept from onLoadedTextResources and handed to the transaction adapter, which is why the
     * transaction titles are among the requested tags.
     */
    private var copies: List<Copy> = emptyList()

    /**
     * The two balance tags are built by calling balanceTitleTag during construction, which works
     * because that function reads no instance state.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "GLOBAL_LABEL_VIVACASH", "APP_VIVACASH_LABEL_TRANSACTIONS", "APP_VIVACASH_LABEL_NO-TRANSACTIONS",
        "APP_VIVACASH_ACTION_RECHARGE", "APP_VIVACASH_ACTION_PAYMENT-REFERENCE",
        balanceTitleTag(VivaCashType.CASH), balanceTitleTag(VivaCashType.CASHBACK),
        // The transactions' titles (TransactionViewHolder.getCopyTransactionType).
        "PROFILE_LABEL_VIVACASH_TRANSACTION_WELCOME_BONUS", "PROFILE_LABEL_VIVACASH_TRANSACTION_ANCILLARY",
        "PROFILE_LABEL_VIVACASH_TRANSACTION_BOOKING", "PROFILE_LABEL_VIVACASH_TRANSACTION_BONUS",
        "PROFILE_LABEL_VIVACASH_TRANSACTION_EXPIRATION", "PROFILE_LABEL_VIVACASH_TRANSACTION_GIFTCARD",
        "PROFILE_LABEL_VIVACASH_TRANSACTION_ONBOARD", "PROFILE_LABEL_BOOKING-PAYMENT",
        "PROFILE_LABEL_VIVACASH_TRANSACTION_PURCHASEROLLBACK", "PROFILE_LABEL_VIVACASH_TRANSACTION_ROLLBACK",
        "PROFILE_LABEL_VIVACASH_TRANSACTION_TOPUP", "PROFILE_LABEL_BALANCE-FLIGHT", "PROFILE_LABEL_CASH-DEPOSIT",
        "GLOBAL_TAG_PENDING",
    )

    /** A balance line's title: the copy of the transactions of the same kind. */
    private fun balanceTitleTag(type: VivaCashType) = "PROFILE_LABEL_VIVACASH_TRANSACTION_${type.name}"

    override fun getViewModel(): BaseViewModel = vivaCashViewModel
    /**
     * No analytics screen name is reported for this screen.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVivaCashBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            (fragmentVivaCashToolbar.root as? MaterialToolbar)?.setNavigationOnBackPressed(this@VivaCashFragment)
            // Disabled until showTransactions finds at least one pending reference.
            fragmentVivaCashBtnPaymentReference.isEnabled = false
            fragmentVivaCashBtnRecharge.setOnSafeClickListener {
                navigateToDestination(VivaCashFragmentDirections.actionVivaCashFragmentToVivaCashRechargeFragment())
            }
            fragmentVivaCashBtnPaymentReference.setOnSafeClickListener {
                // Uses the last entry of the list; a missing response, an empty list or a null PDF
                // address does nothing.
                vivaCashViewModel.fetchActiveReferencesResponse?.references?.lastOrNull()?.pdfUrl?.let { openUrlInBrowser(it) }
            }
        }
        // The balance and the list load independently, so either one can show without the other.
        loadBalance()
        // Fetched again each time the screen shows, so a reference generated meanwhile is listed.
        vivaCashViewModel.fetchWithActiveTransactionsAsLiveData().observe(viewLifecycleOwner) { status ->
            if (status !is Status.Loading) binding?.fragmentVivaCashProgressIndicator?.gone()
            if (status is Status.Done) showTransactions()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding?.apply {
            fragmentVivaCashVivaCashTitleTv.text = copies.setCopyByTag("GLOBAL_LABEL_VIVACASH")
            vivaCashTransactionTitle.text = copies.setCopyByTag("APP_VIVACASH_LABEL_TRANSACTIONS")
            vivaCashTransactionNotTransactionsDescription.text = copies.setCopyByTag("APP_VIVACASH_LABEL_NO-TRANSACTIONS")
            fragmentVivaCashBtnRecharge.text = copies.setCopyByTag("APP_VIVACASH_ACTION_RECHARGE")
            fragmentVivaCashBtnPaymentReference.text = copies.setCopyByTag("APP_VIVACASH_ACTION_PAYMENT-REFERENCE")
            fragmentVivaCashDepositsTitleTv.text = copies.setCopyByTag(balanceTitleTag(VivaCashType.CASH))
            fragmentVivaCashCashbackTitleTv.text = copies.setCopyByTag(balanceTitleTag(VivaCashType.CASHBACK))
        }
    }

    /**
     * Always uses US grouping whatever the device locale, with NumberFormat's default of at most
     * three decimals and none forced: 1234.5 becomes "$ 1,234.5" and 0.0 becomes "$ 0".
     */
    private fun money(amount: Double) = "$ ${NumberFormat.getNumberInstance(Locale.US).format(amount)}"

    /**
     * Launched in the view's lifecycle scope, so the job is cancelled when the view is destroyed.
     */
    private fun loadBalance() = viewLifecycleOwner.lifecycleScope.launch {
        // The fetch runs on the IO dispatcher and the result is handled back on the main thread; a
        // Left result leaves the balance texts as the layout set them.
        withContext(Dispatchers.IO) { vivaCashViewModel.getVivaCashDetailAsEither() }.onRight { detail ->
            val wallet = detail.vivaCash
            // Sums the balances of the detail entries of one type: CASH entries of 50.0 and 25.5
            // give 75.5, and no matching entries give 0.0.
            fun part(type: VivaCashType) = wallet.details.filter { it.type == type }.sumOf { it.balance }
            binding?.apply {
                // The total is the wallet's own balance, not the sum of the two parts below it.
                fragmentVivaCashBalanceTv.text = money(wallet.balance)
                fragmentVivaCashDepositsTv.text = money(part(VivaCashType.CASH))
                fragmentVivaCashCashbackTv.text = money(part(VivaCashType.CASHBACK))
            }
        }
    }

    /** The references still waiting for a deposit first, then the transactions. */
    private fun showTransactions() {
        val references = vivaCashViewModel.fetchActiveReferencesResponse?.references.orEmpty()
        // References first, then transactions, joined into one list of their common
        // BaseTransaction type.
        val rows: List<BaseTransaction> = references + vivaCashViewModel.fetchTransactionsResponse.transactions
        binding?.apply {
            fragmentVivaCashBtnPaymentReference.isEnabled = references.isNotEmpty()
            // Each call sets a new adapter that replaces the previous list; its click handler does
            // nothing.
            fragmentVivaCashTransactionsRv.adapter = TransactionAdapter({ }, copies).also { it.submitList(rows) }
            // The empty message shows only when there are neither references nor transactions.
            if (rows.isEmpty()) vivaCashTransactionNotTransactionsDescription.visible()
            else vivaCashTransactionNotTransactionsDescription.gone()
        }
    }
}
