/*
 * Shows a bottom sheet that lists cash-payment outlets and banks, each as a row of images loaded
 * from URLs, under headings filled from copy text. When onLoadedTextResources is called, it sets
 * the copies, starts observing the view model's item groups for both image tags, and wires the
 * close button. A Done status splits the returned groups by tag into two URL lists, one for each
 * RecyclerView. A Failed status shows the failure text in a snackbar.
 */
package com.pellavan.app.bookingPayment.presentation.modals.availableTradesBanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentAvailableTradesBanksBinding
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.resources.presentation.adapter.url_images_adapter.UrlImagesAdapter
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar

import dev.bralevik.libs.core.presentation.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

class AvailableTradesBanksFragment : BaseBottomSheetDialog() {

    /**
     * Koin provides this instance, and getViewModel returns the same one.
     */
    private val availableTradesBanksViewModel: AvailableTradesBanksViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = availableTradesBanksViewModel
    override fun getClassName(): String = getSimpleName()
    override val messagesTags: Array<String> = arrayOf()
    /**
     * Lists the seven tags that setUpCopies reads.
     */
    override val copiesTags: Array<String> = arrayOf(
        BOOKER_LABEL_PAYMENT_CASH_CARD,
        APP_LABEL_BANKS_BRANCHES,
        BOOKER_LABEL_BRANCHES_PAYMENT,
        GLOBAL_LABEL_BANKS,
        BOOKER_LABEL_CASH_CARD_SUPPORT,
        BOOKER_LABEL_CASH_MORE_OPTIONS,
        APP_LABEL_BANKS_OPTIONS
    )

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    /**
     * The binding is inflated lazily on first access from onCreateView and kept for the fragment's
     * lifetime, so a recreated view gets the same view objects back.
     */
    private val binding by lazy { FragmentAvailableTradesBanksBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The image observer is bound to viewLifecycleOwner, so this must only run while the fragment
     * has a view.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        with(textResources) {
            setUpCopies(copies)
            loadImagesWithObserver()
            setUpActions()
        }
    }

    private fun setUpActions() {
        binding.fragmentAvailableTradesBanksIHeader.generalBottomSheetHeaderIvClose.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * Both image groups are requested in one call. Loading and other statuses are ignored, so
     * neither list gets an adapter until Done arrives.
     */
    private fun loadImagesWithObserver() {
        availableTradesBanksViewModel.getImages(
            arrayOf(
                BANK_PAYMENT_IMAGES,
                CASH_PAYMENT_IMAGES
            )
        ).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> setUpListImages(status.value.listOfItemGroup)
                else -> {}
            }
        }
    }

    private fun setUpCopies(copies: List<Copy>) {
        binding.apply {
            title = copies.setCopyByTag(APP_LABEL_BANKS_BRANCHES)
            subtitle = copies.setCopyByTag(BOOKER_LABEL_PAYMENT_CASH_CARD)
            fragmentAvailableTradesBanksTvTrades.text = copies.setCopyByTag(BOOKER_LABEL_BRANCHES_PAYMENT)
            fragmentAvailableTradesBanksTvBanks.text = copies.setCopyByTag(GLOBAL_LABEL_BANKS)
            fragmentAvailableTradesBanksTvMessage.text = copies.setCopyByTag(BOOKER_LABEL_CASH_CARD_SUPPORT)
            fragmentAvailableTradesBanksTvTradesMoreOptions.text = copies.setCopyByTag(BOOKER_LABEL_CASH_MORE_OPTIONS)
            fragmentAvailableTradesBanksTvBanksMoreOptions.text = copies.setCopyByTag(APP_LABEL_BANKS_OPTIONS)
        }
    }

    /**
     * Each call creates fresh adapters, so a later Done replaces both lists instead of adding to
     * them.
     */
    private fun setUpListImages(itemGroups: List<ItemGroup>) {
        binding.fragmentAvailableTradesBanksRvTrades.setAdapter(
            UrlImagesAdapter().apply {
                submitList(filterImageListByTag(itemGroups, CASH_PAYMENT_IMAGES))
            }
        )

        binding.fragmentAvailableTradesBanksRvBanks.setAdapter(
            UrlImagesAdapter().apply {
                submitList(filterImageListByTag(itemGroups, BANK_PAYMENT_IMAGES))
            }
        )
    }

    /**
     * Only the first group whose tag matches exactly is used. A missing tag or null media gives an
     * empty list. For example, if only the BankPayment group comes back, the trades list stays
     * empty.
     */
    private fun filterImageListByTag(itemGroups: List<ItemGroup>, tagItemGroup: String): List<String> {
        return itemGroups.firstOrNull { itemGroup -> itemGroup.tag == tagItemGroup }?.media?.map { media ->
            media.url
        }.orEmpty()
    }

    /**
     * These tags are compared with == against copy keys and ItemGroup.tag, so hyphens, spaces and
     * case must match the loaded content exactly.
     */
    companion object {
        // Copies
        private const val BOOKER_LABEL_PAYMENT_CASH_CARD = "BOOKER_LABEL_PAYMENT-CASH-CARD"
        private const val APP_LABEL_BANKS_BRANCHES = "APP_LABEL_BANKS-BRANCHES"
        private const val BOOKER_LABEL_BRANCHES_PAYMENT = "BOOKER_LABEL_BRANCHES-PAYMENT"
        private const val GLOBAL_LABEL_BANKS = "GLOBAL_LABEL_BANKS"
        private const val BOOKER_LABEL_CASH_CARD_SUPPORT = "BOOKER_LABEL_CASH-CARD-SUPPORT"
        private const val BOOKER_LABEL_CASH_MORE_OPTIONS = "BOOKER_LABEL_CASH-MORE-OPTIONS"
        private const val APP_LABEL_BANKS_OPTIONS = "APP_LABEL_BANKS-OPTIONS"

        // Images
        private const val BANK_PAYMENT_IMAGES = "BankPayment Images"
        private const val CASH_PAYMENT_IMAGES = "CashPayment Images"
    }
}
