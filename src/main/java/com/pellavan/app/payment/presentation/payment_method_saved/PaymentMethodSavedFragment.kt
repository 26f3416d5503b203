/*
 * Shows the account's stored cards, fetched fresh from the server, marks the one already held in
 * the activity-scoped paymentSharedViewModel, and offers routes to a new card or to cash payment.
 * The layout is inflated directly and views are found by id, with texts from string resources.
 * Tapping a stored card writes it to paymentSharedViewModel and pops this screen, which is how the
 * choice reaches the previous screen.
 */
package com.pellavan.app.payment.presentation.payment_method_saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.payment.R
import com.pellavan.app.payment.databinding.ItemCardSavedBinding
import com.pellavan.app.payment.presentation.PaymentSharedViewModel
import com.pellavan.app.payment.presentation.paymentMethodSaved.PaymentMethodSavedViewModel
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The payment method chooser of the post-booking payment: the account's stored cards (a tap picks
 * one for the payment screen), a new card, and cash at stores.
 */
class PaymentMethodSavedFragment : BaseFragment() {

    private val paymentMethodSavedViewModel: PaymentMethodSavedViewModel by viewModel()
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = paymentMethodSavedViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.PAYMENT_REVIEW_INFORMATION
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.payment_method_saved_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar views come from the resources module and are found with a safe call, so a
        // missing toolbar is skipped; the screen's own views use requireViewById, which throws
        // when an id is absent.
        view.findViewById<TextView>(com.pellavan.app.resources.R.id.material_toolbar_tv_title)?.text = getString(AppR.string.payment_saved_choose)
        view.findViewById<View>(com.pellavan.app.resources.R.id.end_icon_material_toolbar_iv_cancel)?.setOnSafeClickListener { findNavController().popBackStack() }
        view.requireViewById<TextView>(R.id.payment_method_saved_fragment_tv_cards_saved).text = getString(AppR.string.payment_saved_cards)
        view.requireViewById<TextView>(R.id.payment_method_saved_fragment_tv_add_new).text = getString(AppR.string.booking_payment_new_card)
        view.requireViewById<TextView>(R.id.payment_method_saved_fragment_tv_cash_payment).text = getString(AppR.string.payment_saved_cash)
        view.requireViewById<View>(R.id.payment_method_saved_fragment_cv_card).setOnSafeClickListener {
            findNavController().navigate(PaymentMethodSavedFragmentDirections.actionPaymentMethodSavedFragmentToAddCardFragment(isNewCardVisible = true))
        }
        view.requireViewById<View>(R.id.payment_method_saved_fragment_cv_cash).setOnSafeClickListener {
            findNavController().navigate(PaymentMethodSavedFragmentDirections.actionPaymentMethodSavedFragmentToCashPaymentFragment())
        }
        // With false the cache in GetPaymentMethods is skipped, so the cards are fetched again
        // each time this view is created; Loading and Failed are ignored and leave the list as
        // laid out.
        paymentMethodSavedViewModel.getPaymentMethodsAsLiveData(false).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) showCards(view, status.value.paymentMethods)
        }
    }

    private fun showCards(view: View, cards: List<PaymentMethod>) {
        val saved = view.requireViewById<View>(R.id.payment_method_saved_fragment_ll_cards_saved)
        // With no stored cards the whole saved section is hidden, not only the list.
        if (cards.isEmpty()) saved.gone() else saved.visible()
        // The current selection is read once, here; each result builds a fresh adapter.
        view.requireViewById<RecyclerView>(R.id.payment_method_saved_fragment_rv).adapter = CardsAdapter(cards, paymentSharedViewModel.storeCardSelect.value)
    }

    /** A tap picks the card for the payment screen and returns to it. */
    private inner class CardsAdapter(private val cards: List<PaymentMethod>, private val selected: PaymentMethod?) :
        RecyclerView.Adapter<CardsAdapter.Holder>() {

        inner class Holder(val binding: ItemCardSavedBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCardSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Sets the data binding variable, then executePendingBindings applies it at once, so a
         * recycled row never shows the previous card's bound fields.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val card = cards[position]
            paymentMethods = card
            /**
             * The last four characters of cardNumber fill the string's format argument; with no
             * number the argument is empty.
             */
            itemCardSavedTvCardNumber.text = getString(AppR.string.payment_saved_ending, card.cardNumber.orEmpty().takeLast(4))
            /**
             * The check mark compares keys with the card that was selected when the adapter was
             * built.
             */
            if (card.key == selected?.key) itemCardSavedIvCheck.visible() else itemCardSavedIvCheck.gone()
            /**
             * As an inner class the adapter reaches the fragment's shared view model and nav
             * controller directly.
             */
            itemCardSavedCv.setOnSafeClickListener {
                paymentSharedViewModel.setStoreCardSelect(card)
                findNavController().popBackStack()
            }
            executePendingBindings()
        }

        override fun getItemCount() = cards.size
    }
}
