/*
 * Builds and shows a bottom sheet that summarises basket charges. It inflates the dialog layout
 * and fills the title, label and total texts from the passed strings and copies. It then hands the
 * charges to a SummaryChargeAdapter: the rows get a list de-duplicated by code and amount, while
 * the adapter also keeps the full list so each row can count and list its duplicates. A click on
 * the summary label swaps the label between two copy tags and flips the adapter's detail
 * visibility.
 */
package com.pellavan.app.modals.presentation.basket_summary

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.modals.R
import com.pellavan.app.modals.presentation.basket_summary.adapter.SummaryChargeAdapter
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

/**
 * Copy tags looked up in the copies list; the summary label switches between the VIEW-SUMMARY and
 * ITINERARY-BREAKDOWN tags on each click.
 */
private const val BOOKER_LABEL_VIEW_SUMMARY = "BOOKER_LABEL_VIEW-SUMMARY"
private const val BOOKER_LABEL_TOTAL_EXTRAS = "BOOKER_LABEL_TOTAL-EXTRAS"
private const val APP_LABEL_ITINERARY_BREAKDOWN = "APP_LABEL_ITINERARY-BREAKDOWN"

fun Context.setUpBasketSummaryBottomSheetView(
    options: List<Option>?,
    charges: List<TravelCharges>?,
    bookingPassenger: BookingPassenger?,
    amountWithMoneyFormat: String,
    currency: Currency?,
    sharedPreferencesCurrency: String,
    copies: List<Copy>,
    contentfulServices: List<ContentfulService>,
    titleCopy: String?
) {
    val bottomSheetDialog = BottomSheetDialog(this)

    bottomSheetDialog.setContentView(R.layout.basket_summary_dialog)

    // findViewById on the dialog returns null when the layout lacks the id, so every view below is
    // used through safe calls.
    val tvTitle = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_title)
    val tvViewSummary = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_expanded_charges)
    val tvTotalExtras = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_label_total)
    val basketSummaryDialogExpandedRv = bottomSheetDialog.findViewById<RecyclerView>(R.id.basket_summary_dialog_expanded_rv)
    val tvTotal = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_total)
    val tvCurrencySymbol = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_currency_symbol)
    val tvCurrency = bottomSheetDialog.findViewById<TextView>(R.id.basket_summary_dialog_expanded_tv_currency)

    tvTitle?.text = titleCopy
    // The label starts with the breakdown tag, which matches the adapter's initial
    // isVisibleSummary of false.
    tvViewSummary?.text = copies.setCopyByTag(APP_LABEL_ITINERARY_BREAKDOWN)
    tvTotalExtras?.text = copies.setCopyByTag(BOOKER_LABEL_TOTAL_EXTRAS)

    val summaryChargesAdapter = SummaryChargeAdapter(
        options = options,
        charges = charges,
        contentfulServices = contentfulServices,
        bookingPassenger = bookingPassenger,
        currency = currency,
        sharedPreferencesCurrency = sharedPreferencesCurrency,
        copies = copies
    )

    // Example: three charges with the same code and amount 10 become one row, and the row later
    // multiplies the amount by the count it finds in the full list; a null charges list submits
    // null, which leaves the list empty.
    basketSummaryDialogExpandedRv?.adapter = summaryChargesAdapter
    // One row per charge code and amount
    summaryChargesAdapter.submitList(
        charges?.distinctBy { listOf(it.code, it.price.amount) }
    )

    tvTotal?.text = amountWithMoneyFormat
    tvCurrencySymbol?.text = currency?.currencySymbol
    tvCurrency?.text = currency?.currencyCode

    // The flag is read before the toggle: while details are hidden the label becomes the
    // VIEW-SUMMARY copy and the details are shown, and while they are shown it goes back to the
    // breakdown copy and they are hidden.
    tvViewSummary?.setOnClickListener {
        tvViewSummary.text = copies.setCopyByTag(
            if (!summaryChargesAdapter.isVisibleSummary) {
                BOOKER_LABEL_VIEW_SUMMARY
            } else {
                APP_LABEL_ITINERARY_BREAKDOWN
            }
        )
        // This has to run after the text is picked, because the text choice reads the flag's value
        // before the toggle.
        summaryChargesAdapter.setChargeDetailsVisibility(!summaryChargesAdapter.isVisibleSummary)
    }

    bottomSheetDialog.show()
}
