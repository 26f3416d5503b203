/*
 * Shows a bottom sheet with the cash payment references for a booking, as two swipeable pages with
 * tabs and a download action. When text resources arrive, the copies are stored first, and the
 * references for the navigation argument pnr are then requested from the view model and observed
 * as a Status. On Done, one page model is built per cash payment group, the pager and tabs are set
 * up, and the Done and Download buttons are wired. Download checks read/write permission, then
 * screenshots the pager behind a blocking progress dialog. Every label, page and tab title reads
 * the shared copies list, so that list must be filled before any of them is built.
 */
package com.pellavan.app.paymentReference.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.takeScreenshot
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.simpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.paymentReference.databinding.FragmentPaymentReferenceBinding
import com.pellavan.app.paymentReference.presentation.adapter.ReferencesPageAdapter
import com.pellavan.app.paymentReference.presentation.model.ReferencePageModel
import com.pellavan.app.paymentReference.presentation.other_stores.OtherStoresFragment
import com.pellavan.app.paymentReference.presentation.oxxo_reference.OxxoReferenceFragment
import com.pellavan.app.permissions.handleReadWritePermission
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.currency.getDefaultSymbol
import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesResponse
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

class PaymentReferenceFragment : BaseBottomSheetDialog() {

    private val paymentReferenceViewModel: PaymentReferenceViewModel by viewModel()
    /**
     * Inflated lazily from the fragment's own layoutInflater and returned as the root in
     * onCreateView, so every setup method works on this one binding instance.
     */
    private val binding: FragmentPaymentReferenceBinding by lazy { FragmentPaymentReferenceBinding.inflate(layoutInflater) }
    private val args: PaymentReferenceFragmentArgs by navArgs()
    /**
     * Empty until onLoadedTextResources runs, so any setCopyByTag lookup made before then reads an
     * empty list.
     */
    private var copies: List<Copy> = emptyList()

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getViewModel(): BaseViewModel = paymentReferenceViewModel
    override val messagesTags = arrayOf<String>()
    override val copiesTags = arrayOf(
        "APP_LABEL_OXXO-STORE",
        "APP_LABEL_OTHER-STORES",
        "APP_LABEL_MAKE-PAYMENT-SUPPORT",
        "PROFILE_LABEL_PAYMENT-REFERENCE",
        "GLOBAL_ACTION_DOWNLOAD",
        "APP_ACTION_DONE",
        "FOOTER_VB-TITLE",
        "APP_LABEL_PAY-BEFORE",
        "APP_LABEL_APP-PERMISSIONS-TITLE",
        "APP_LABEL_APP-PERMISSIONS-SUPPORT",
        "GLOBAL_ACTION_ACCEPT",
    )
    override fun getClassName(): String = simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Copies are assigned before anything else because the setup methods and the later page and
     * tab building all read them.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        loadReferencesWithResourcesObserver()
        setUpCopies()
        setUpHeader()
    }

    /**
     * The close icon is wired as soon as resources load, so the sheet can be dismissed even when
     * loading fails or the pnr is absent.
     */
    private fun setUpHeader() = with(binding.fragmentPaymentReferenceIHeader) {
        binding.setTitle(copies.setCopyByTag("PROFILE_LABEL_PAYMENT-REFERENCE"))
        generalBottomSheetHeaderIvClose.setOnSafeClickListener { backNavigation() }
    }

    private fun setUpCopies() = with(binding) {
        fragmentPaymentReferenceTvSubtitle.text = copies.setCopyByTag("APP_LABEL_MAKE-PAYMENT-SUPPORT")
        fragmentPaymentReferenceMbDowload.text = copies.setCopyByTag("GLOBAL_ACTION_DOWNLOAD")
        fragmentPaymentReferenceMbDone.text = copies.setCopyByTag("APP_ACTION_DONE")
    }

    private fun loadReferencesWithResourcesObserver() {
        // With a null pnr nothing is requested, so the pager stays empty and Done and Download get
        // no listeners.
        args.pnr?.let { pnrArg ->
            paymentReferenceViewModel.getExternalPaymentReferences(
                pnr = pnrArg,
                tagImagesStores = CASH_PAYMENT_IMAGES
            ).observe(viewLifecycleOwner) { status ->
                ProgressWithBlocker.hideProgressDialog(this)
                // The progress dialog is hidden on every emission before branching, so only
                // Loading shows it again, and Failed and Done leave it hidden.
                when (status) {
                    is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                    is Status.Failed -> showSnackbar(status.failure.toString())
                    is Status.Done -> {
                        setUpViewPager(status.value)
                        // Actions are wired only after a successful load, so Download cannot run
                        // against an empty pager.
                        setUpActions()
                    }
                }
            }
        }
    }

    private fun setUpActions() = with(binding) {
        fragmentPaymentReferenceMbDone.setOnSafeClickListener { backNavigation() }
        fragmentPaymentReferenceMbDowload.setOnSafeClickListener {
            // captureReference runs only through the permission handler, which also receives the
            // copies that include the permission title, support and accept tags listed in
            // copiesTags.
            handleReadWritePermission(
                operation = ::captureReference,
                copies = copies
            )
        }
    }

    fun captureReference() {
        // The capture is skipped when the pager has zero width or height, for example before it is
        // laid out, and then no loader is shown.
        if (binding.fragmentPaymentReferenceVp2References.height > 0 && binding.fragmentPaymentReferenceVp2References.width > 0) {
            ProgressWithBlocker.showProgressDialog(this)
            // Both callbacks hide the loader, so the blocker does not stay up after a failed
            // capture.
            this.takeScreenshot(
                view = binding.fragmentPaymentReferenceVp2References,
                successCallback = { hideLoader() },
                errorCallback = { hideLoader() }
            )
        }
    }

    fun hideLoader() {
        ProgressWithBlocker.hideProgressDialog(this)
    }

    /**
     * Popping the back stack closes this sheet, and both the close icon and Done use this route.
     */
    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setUpViewPager(references: GetReferencesResponse) = with(binding) {
        // Page data is built in the device time zone; the default is set back to UTC afterwards
        TimeZone.setDefault(
            TimeZone.getTimeZone(
                paymentReferenceViewModel.getDeviceTimeZone()
            )
        )

        // List order fixes the tab positions: index 0 is the Oxxo page and index 1 is the
        // other-stores page, matching the title order in setUpTabLayout. getExpirationDate is
        // called inside getPagesData, so it runs while the device zone is the default.
        val fragments = listOf(
            OxxoReferenceFragment.newInstance(getPagesData(references, CashPaymentGroup.OXXO)),
            OtherStoresFragment.newInstance(getPagesData(references, CashPaymentGroup.OPEN_PAY))
        )
        // TimeZone.setDefault changes the default for the whole process, so any other code running
        // between these two calls also sees the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

        // Lets the pager save and restore its own state, such as the selected page.
        fragmentPaymentReferenceVp2References.isSaveEnabled = true
        fragmentPaymentReferenceVp2References.adapter = ReferencesPageAdapter(
            pages = fragments,
            fragment = this@PaymentReferenceFragment
        )
        setUpTabLayout()
    }

    /**
     * Builds one page model for a group. The amount is formatted with the locale derived from the
     * response's currency code.
     */
    private fun getPagesData(references: GetReferencesResponse, cashPaymentGroup: CashPaymentGroup) = ReferencePageModel(
        reference = getPaymentReferenceByCashPaymentGroup(cashPaymentGroup, references),
        expirationDate = paymentReferenceViewModel.getExpirationDate(),
        imagesStores = getImagesStoresByReferenceGroup(cashPaymentGroup),
        barCodeUrl = references.cashPaymentReferences.firstOrNull { it.group == CashPaymentGroup.OPEN_PAY }?.barCodeUrl,
        payableAmount = references.payableAmount.toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(references.currencyCode)
        ),
        currency = references.currencyCode,
        // The booking's currency symbol, as its other prices show it (the currencies catalogue's).
        currencySymbol = paymentReferenceViewModel.getBookingFullResponse?.data?.currency?.symbol ?: references.currencyCode.getDefaultSymbol(),
        copyLabelDate = copies.setCopyByTag("APP_LABEL_PAY-BEFORE"),
        copyVivaName = copies.setCopyByTag("FOOTER_VB-TITLE")
    )

    /**
     * For OPEN_PAY, the result is the value of the "PaymentReference" instruction in the first
     * OPEN_PAY entry, or "" when the entry, its instructions or that instruction is missing. Any
     * other group, such as OXXO, uses the booking pnr itself.
     */
    private fun getPaymentReferenceByCashPaymentGroup(
        cashPaymentGroup: CashPaymentGroup,
        references: GetReferencesResponse
    ) = if (cashPaymentGroup == CashPaymentGroup.OPEN_PAY) {
        references.cashPaymentReferences.firstOrNull { it.group == CashPaymentGroup.OPEN_PAY }
            ?.paymentInstructions?.firstOrNull { it.name == INSTRUCTION_PAYMENT_REFERENCE }?.value ?: ""
    } else {
        references.pnr
    }

    /**
     * Returns a new list on each call: all of the other-store images for OPEN_PAY, or the single
     * Oxxo image for any other group.
     */
    private fun getImagesStoresByReferenceGroup(cashPaymentGroup: CashPaymentGroup): ArrayList<String> {
        return ArrayList<String>().apply {
            if (cashPaymentGroup == CashPaymentGroup.OPEN_PAY) {
                addAll(paymentReferenceViewModel.imagesOtherStores)
            } else {
                add(paymentReferenceViewModel.imageOxxoStore)
            }
        }
    }

    private fun setUpTabLayout() = with(binding) {
        // Titles are indexed by pager position, and these two titles cover the two pages, so a
        // third page would index past the end of this array.
        val titlesTabLayout = arrayOf(
            copies.setCopyByTag("APP_LABEL_OXXO-STORE"),
            copies.setCopyByTag("APP_LABEL_OTHER-STORES")
        )

        // attach() needs the pager's adapter to be set already, which is why this runs last in
        // setUpViewPager.
        TabLayoutMediator(
            fragmentPaymentReferenceTvTlOptions,
            fragmentPaymentReferenceVp2References
        ) { tab, position ->
            tab.text = titlesTabLayout[position]
        }.attach()
    }

    companion object {
        /**
         * Tag sent with the reference request to select the store images.
         */
        private const val CASH_PAYMENT_IMAGES = "CashPayment Images"
        /**
         * Name of the OPEN_PAY payment instruction whose value becomes that page's reference.
         */
        private const val INSTRUCTION_PAYMENT_REFERENCE = "PaymentReference"
    }
}
