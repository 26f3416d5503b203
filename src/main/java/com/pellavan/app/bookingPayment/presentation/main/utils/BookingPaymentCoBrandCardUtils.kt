/*
 * Builds the co-brand payment UI on the booking payment screen: a banner and a benefits card whose
 * icon, title and body text follow the selected card's type and BIN brand type. The fragment
 * extension functions read the fragment's binding, copies, selectedCardUtils and view models. The
 * private helpers map that pair of values to a drawable or a copy tag, and return an empty string
 * when neither value is a co-brand type. The benefits card sends an analytics event when it goes
 * from hidden to shown and another on each add click, and it hands add and remove clicks to the
 * fragment's addOrRemoveCoBrandBenefits and showCoBrandModal. hideCoBrandStuff hides both views,
 * which resets that shown check.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils

import androidx.core.view.isGone
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.presentation.analytics.BookingPaymentAnalytics
import com.pellavan.app.bookingPayment.presentation.analytics.model.SendCoBrandAnalyticParams
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.extension.empty
import com.pellavan.app.resources.R

object BookingPaymentCoBrandCardUtils {

    /**
     * Returns the binding, since `this` inside with(binding) is the binding. The banner message
     * uses the same tag for every card type.
     */
    fun BookingPaymentFragment.setupCoBrandBanner(): FragmentBookingPaymentBinding = with(binding) {
        val coBrandBanner = fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsICoBrandBanner
        val cardType = selectedCardUtils.getCardType()
        val binCardType = selectedCardUtils.getCardBrandType()

        coBrandBanner.setIcon(getCoBrandIcon(cardType, binCardType))
        coBrandBanner.setTitle(getBannerTitle(copies, cardType, binCardType))
        coBrandBanner.setMessage(copies.setCopyByTag("BOOKER_LABEL_COBRAND-PAYMENT-INFO"))

        // The banner is shown even when neither value is a co-brand type; it then gets ic_payment
        // and an empty title.
        coBrandBanner.root.visible()
        this
    }

    /**
     * isVivaPlus sets only the icon, the header colour and the analytics flag. The title and body
     * text come from the card type values, separately from that flag.
     */
    fun BookingPaymentFragment.setupCoBrandBenefitsCard(isVivaPlus: Boolean) {
        val cobrandCard = binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsICoBrand
        val cardType = selectedCardUtils.getCardType()
        val binCardType = selectedCardUtils.getCardBrandType()

        // The card is reported as seen only when it goes from hidden to shown
        if (cobrandCard.root.isGone) {
            // This must run before visible() below; with those steps swapped, isGone would already
            // be false and the event would never be sent.
            BookingPaymentAnalytics.sendCoBrandAnalytic(
                SendCoBrandAnalyticParams(
                    isVivaPlus = isVivaPlus,
                    flightsGeneralInfo = bookingPaymentViewModel.bookingFare,
                    analyticsManager = bookingPaymentViewModel.analyticsManager,
                    coBrandBenefitLocation = "cobrand_card",
                    isSeen = true
                )
            )
        }

        cobrandCard.root.visible()
        cobrandCard.setTitle(getCoBrandTitleCopy(copies, cardType, binCardType))
        // The body text uses areCoBrandBenefitsAdded as read at this moment; for example,
        // HSBCVIVAPLUS with benefits added gives the ADDED-PAYMENT-INFO-PLUS copy.
        cobrandCard.setBody(
            getCoBrandBodyCopy(
                copies = copies,
                cardType = cardType,
                binCardType = binCardType,
                areCoBrandBenefitsAdded = sharedViewModel.areCoBrandBenefitsAdded
            )
        )

        if (isVivaPlus) {
            cobrandCard.setIcon(R.drawable.ic_hsbc_viva_plus)
            cobrandCard.detailsCoBrandBenefitsLlTitle.setBackgroundColorRes(R.color.black_viva_plus)
        } else {
            cobrandCard.setIcon(R.drawable.ic_hsbc_cobrand)
            cobrandCard.detailsCoBrandBenefitsLlTitle.setBackgroundColorRes(R.color.black_cobrand)
        }

        cobrandCard.setAddLabel(copies.setCopyByTag("GLOBAL_ACTION_ADD"))
        cobrandCard.setAddedLabel(copies.setCopyByTag("GLOBAL_ACTION_REMOVE"))

        cobrandCard.cobrandBenefitsButtonAddBenefits.apply {
            // The add and remove buttons use opposite visibility from the same flag, so only one
            // of them is visible after setup.
            isVisible(!sharedViewModel.areCoBrandBenefitsAdded)
            setOnSafeClickListener {
                addOrRemoveCoBrandBenefits(cobrandCard.cobrandBenefitsButtonAddBenefits, isVivaPlus)
                // The click event omits isSeen, unlike the event sent when the card is first
                // shown.
                BookingPaymentAnalytics.sendCoBrandAnalytic(
                    SendCoBrandAnalyticParams(
                        isVivaPlus = isVivaPlus,
                        flightsGeneralInfo = bookingPaymentViewModel.bookingFare,
                        analyticsManager = bookingPaymentViewModel.analyticsManager,
                        coBrandBenefitLocation = "cobrand_card"
                    )
                )
            }
        }

        cobrandCard.cobrandBenefitsButtonRemoveBenefits.apply {
            isVisible(sharedViewModel.areCoBrandBenefitsAdded)
            // Removing benefits goes through a modal and not straight to
            // addOrRemoveCoBrandBenefits.
            setOnSafeClickListener { showCoBrandModal(isVivaPlus = isVivaPlus) }
        }
    }

    /**
     * Either value is enough to match. HSBCVIVA is checked first, so binCardType HSBCVIVA with
     * cardType HSBCVIVAPLUS yields ic_hsbc_cobrand.
     */
    fun getCoBrandIcon(
        cardType: CardType? = null,
        binCardType: BinCardBrandType? = null
    ) = when {
        binCardType == BinCardBrandType.HSBCVIVA || cardType == CardType.HSBCVIVA -> {
            R.drawable.ic_hsbc_cobrand
        }

        binCardType == BinCardBrandType.HSBCVIVAPLUS || cardType == CardType.HSBCVIVAPLUS -> {
            R.drawable.ic_hsbc_viva_plus
        }

        else -> {
            R.drawable.ic_payment
        }
    }

    /**
     * The same precedence applies: a HSBCVIVA match in either value wins over HSBCVIVAPLUS.
     */
    private fun getCoBrandTitleCopy(
        copies: List<Copy>,
        cardType: CardType? = null,
        binCardType: BinCardBrandType? = null
    ) = when {
        binCardType == BinCardBrandType.HSBCVIVA || cardType == CardType.HSBCVIVA -> {
            copies.setCopyByTag("BOOKER_LABEL_COBRAND-COMPLETE-VIVA")
        }

        binCardType == BinCardBrandType.HSBCVIVAPLUS || cardType == CardType.HSBCVIVAPLUS -> {
            copies.setCopyByTag("BOOKER_LABEL_COBRAND-COMPLETE-VIVAPLUS")
        }

        else -> String.empty
    }

    /**
     * The outer branch picks the card family and the flag then picks the added or not-added text
     * within it.
     */
    private fun getCoBrandBodyCopy(
        copies: List<Copy>,
        cardType: CardType? = null,
        binCardType: BinCardBrandType? = null,
        areCoBrandBenefitsAdded: Boolean = false
    ) = when {
        binCardType == BinCardBrandType.HSBCVIVA || cardType == CardType.HSBCVIVA -> {
            if (areCoBrandBenefitsAdded) {
                copies.setCopyByTag("BOOKER_LABEL_COBRAND-ADDED-PAYMENT-INFO")
            } else {
                copies.setCopyByTag("BOOKER_LABEL_COBRAND-PAYMENT-INFO")
            }
        }

        binCardType == BinCardBrandType.HSBCVIVAPLUS || cardType == CardType.HSBCVIVAPLUS -> {
            if (areCoBrandBenefitsAdded) {
                copies.setCopyByTag("BOOKER_LABEL_COBRAND-ADDED-PAYMENT-INFO-PLUS")
            } else {
                copies.setCopyByTag("BOOKER_LABEL_COBRAND-PAYMENT-INFO-PLUS")
            }
        }

        else -> String.empty
    }

    /**
     * The operands are in the other order from the helpers above, but || gives the same result, so
     * HSBCVIVA still takes precedence.
     */
    private fun getBannerTitle(
        copies: List<Copy>,
        cardType: CardType?,
        cardBrandType: BinCardBrandType?
    ) = when {
        cardType == CardType.HSBCVIVA || cardBrandType == BinCardBrandType.HSBCVIVA -> {
            copies.setCopyByTag("BOOKER_LABEL_COBRAND-PAYMENT")
        }

        cardType == CardType.HSBCVIVAPLUS || cardBrandType == BinCardBrandType.HSBCVIVAPLUS -> {
            copies.setCopyByTag("BOOKER_LABEL_COBRAND-PAYMENT-PLUS")
        }

        else -> String.empty
    }

    /**
     * Sets both views to gone, so the next setupCoBrandBenefitsCard call finds the card hidden and
     * sends the seen event again.
     */
    fun BookingPaymentFragment.hideCoBrandStuff() = with(binding.fragmentBookingPaymentIPaymentMethods) {
        bookingPaymentMethodsICoBrand.root.gone()
        bookingPaymentMethodsICoBrandBanner.root.gone()
    }
}
