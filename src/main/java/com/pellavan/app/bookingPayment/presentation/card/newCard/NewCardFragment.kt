/*
 * Collects a new card's details in a form bound to NewCardViewModel and hands the finished card to
 * the activity-scoped BookingPaymentSharedViewModel before moving on to billing information. While
 * the number is typed, reaching six digits starts a BIN lookup, and its result fills the view
 * model's scheme and card type. Continue first shows a separate error for the number and for the
 * expiry date. It proceeds only when the view model reports the whole card valid. The toolbar's
 * cancel icon pops back without saving anything.
 */
package com.pellavan.app.bookingPayment.presentation.card.newCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.pellavan.app.R
import com.pellavan.app.bookingPayment.R as BookingPaymentR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentNewCardBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.inputValidator.instance.cardDate.CardDateFormatError
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new card for the booking payment: number (its BIN gives scheme and bank brand), holder's names
 * and expiry "MM/yy", checked by the form before the card is kept for the payment.
 */
class NewCardFragment : BaseFragment() {

    /**
     * Fragment-scoped and bound into the layout. It holds the form's values, the BIN lookup and
     * the validation used by saveCard.
     */
    private val newCardViewModel by viewModel<NewCardViewModel>()
    /**
     * Activity-scoped, so the card saved here is still there for the billing and payment screens
     * of the same activity.
     */
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Assigned in onCreateView. Reading it before that throws.
     */
    private lateinit var binding: FragmentNewCardBinding

    override fun getViewModel(): BaseViewModel = newCardViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_INFO
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewCardBinding.inflate(inflater, container, false)
        binding.viewModel = newCardViewModel
        // The view's lifecycle owner lets the layout's LiveData bindings update and stop along
        // with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup fires only when the text is exactly six characters long. Typing digit by
        // digit fires it at the sixth digit, and again if the text is trimmed back to six. A
        // 16-digit paste in one go never fires it.
        binding.fragmentNewCardTietCardNumber.doAfterTextChanged { text ->
            val number = text?.toString().orEmpty()
            if (number.length == BIN_LENGTH) newCardViewModel.fetchBin(number)
        }
        // Only Done is handled. Loading and failure leave cardSchema and bankCardType as they
        // were.
        newCardViewModel.fetchBinStatus.observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                newCardViewModel.cardSchema = status.value.bin.scheme
                newCardViewModel.bankCardType = status.value.bin.type
            }
        }
        binding.fragmentNewCardBtnContinue.setOnSafeClickListener { saveCard() }
        // The toolbar binding is nullable here, so a layout without it simply has no cancel
        // action.
        binding.fragmentNewCardMaterialToolbar?.endIconMaterialToolbarIvCancel?.setOnSafeClickListener { findNavController().popBackStack() }
    }

    /**
     * Both field errors are set before the overall check, so one tap shows every field's message
     * and clears any that are now fixed.
     */
    private fun saveCard(): Unit = with(binding) {
        fragmentNewCardTilCardNumber.error =
            if (newCardViewModel.isValidCardNumberInformation()) null else getString(R.string.booking_payment_invalid_card)
        // A null result from getError means the date is fine and clears the error. Expired and
        // badly formed dates get different messages.
        fragmentNewCardTilDate.error = when (CardDateFormatError.getError(newCardViewModel.cardDate)) {
            CardDateFormatError.EXPIRED_ERROR -> getString(R.string.booking_payment_expired_card)
            CardDateFormatError.FORMAT_ERROR -> getString(R.string.booking_payment_invalid_date)
            null -> null
        }
        // An invalid card stays on this screen with its errors shown, and nothing reaches the
        // shared view model.
        if (!newCardViewModel.isValidNewCardInfo) return
        // The card is kept aside; the billing step completes it and picks it for the payment.
        sharedViewModel.saveTemporaryNewCard(newCardViewModel.getDataNewCard(fragmentNewCardCbRememberCard.isChecked))
        // The card is in the shared view model before navigating, so billing finds it when it
        // opens.
        findNavController().navigate(BookingPaymentR.id.action_newCardFragment_to_billingInformationFragment)
    }

    private companion object {
        /**
         * The number of leading digits the BIN lookup is sent.
         */
        const val BIN_LENGTH = 6
    }
}
