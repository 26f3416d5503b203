/*
 * Binds one payment-method capsule in a list. `bind` first fills the fields every capsule shares:
 * title, optional subtitle, error, disclaimer, optional amount and a default stroke. It then hands
 * off, by the item's payment method type, to one setup routine that sets icons, click handlers and
 * extra widgets. User actions are forwarded to lambdas carried by the item data. Two fields
 * outlive a single bind: the card-bin callback, stored by `bind` and called by the three card
 * setups, and the CVV text watcher, which is swapped on each selected-card bind.
 */
package com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.setHorizontalDrawables
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model.PaymentMethodsItemData
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.getMessage
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.getMessage
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.ui_extensions.getCardTypeIcon

/**
 * `bind` resets the subtitle, amount, stroke, error and disclaimer on every call; any other view
 * is changed only by the setup routine for the current type.
 */
class PaymentMethodsViewHolder(private val binding: ItemPaymentCapsulesBinding) :
    PaymentMethodsAdapter.ViewHolder(binding.root) {

    /**
     * Holds the callback from the latest `bind`; it starts as a no-op, so the card setups do
     * nothing with it before the first bind.
     */
    private var handleCoBrand: (PaymentMethodsItemData) -> Unit = {}

    /**
     * The watcher most recently added to the CVV field, kept so the next selected-card bind can
     * remove it; null until the first such bind.
     */
    private var cvvWatcher: TextWatcher? = null

    companion object {
        /**
         * Tag looked up in the item's copies to get the CVV field hint.
         */
        private const val GLOBAL_LABEL_CVV = "GLOBAL_LABEL_CVV"

        /**
         * Inflates without attaching to the parent, since the list attaches the row view itself.
         */
        fun from(parent: ViewGroup): PaymentMethodsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPaymentCapsulesBinding.inflate(inflater, parent, false)
            return PaymentMethodsViewHolder(binding)
        }
    }

    /**
     * The callback is stored before the type dispatch because the card setups invoke it
     * synchronously during this same call.
     */
    fun bind(itemData: PaymentMethodsItemData, handleCardBin: (PaymentMethodsItemData) -> Unit) {
        handleCoBrand = handleCardBin
        binding.itemTitle = itemData.title
        val subtitle = itemData.subtitle
        if (subtitle != null) {
            binding.itemPaymentCapsulesTvSubtitle.visible()
            binding.itemSubtitle = subtitle
        } else binding.itemPaymentCapsulesTvSubtitle.gone()
        binding.error = itemData.error
        binding.disclaimer = itemData.disclaimerText
        // Stroke goes back to the thin default on each bind, because the VivaCash error and Rappi
        // paths draw other strokes; setups called below may override it.
        binding.itemPaymentCapsulesCvContainer.setUpStroke(
            R.color.alto, R.dimen.dimen_size_0_5
        )
        // A capsule bound again without an amount (a voucher removed) hides the amount it showed.
        itemData.amountWithCurrency?.let {
            binding.amount = it
            binding.itemPaymentCapsulesTvAmount.visible()
        } ?: binding.itemPaymentCapsulesTvAmount.gone()

        // Types not listed fall into the empty branch and show only the common fields set above.
        when (itemData.paymentMethodType) {
            PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD -> setUpViewForAddNewCard(itemData)
            PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD -> {
                setUpCreditOrDebitCardAddedData(itemData)
            }

            PaymentMethodsType.SELECTED_CREDIT_OR_DEBIT_CARD -> {
                setUpViewForCardSelected(itemData)
            }

            PaymentMethodsType.VOUCHER -> {
                setUpVoucherData(itemData)
            }

            PaymentMethodsType.VIVA_CASH -> {
                setUpVivaCashData(itemData)
            }

            PaymentMethodsType.RAPPI -> {
                setUpRappiPaymentSelected()
            }

            PaymentMethodsType.OTHER -> {
                setUpOtherPaymentMethodData(itemData)
            }

            PaymentMethodsType.EXTERNAL_PAYMENT -> {
                setUpExternalPaymentSelected(itemData)
            }

            // Doters: a tap on the capsule runs its action (the code confirmation of the points to redeem).
            PaymentMethodsType.DOTERS -> binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener { itemData.action.invoke() }

            else -> {}
        }
    }

    private fun setUpOtherPaymentMethodData(itemData: PaymentMethodsItemData) {
        binding.itemPaymentCapsulesIvIcon.setImageResource(R.drawable.ic_wallet)
        binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
            itemData.action.invoke()
        }
    }

    /**
     * The old listener is removed before `isChecked` is restored, so restoring a recycled switch
     * does not fire `actionSwitch` of a previously bound item. A true result from `actionSwitch`
     * forces the switch on. A false result only flags an error when both a minimum and an amount
     * exist; otherwise the switch keeps the user's state.
     */
    private fun setUpVivaCashData(itemData: PaymentMethodsItemData) {
        binding.itemPaymentCapsulesIvIcon.setImageResource(R.drawable.ic_vivacash)
        binding.itemPaymentCapsulesScEnable.setOnCheckedChangeListener(null)
        binding.itemPaymentCapsulesScEnable.isChecked = itemData.isAdded
        binding.itemPaymentCapsulesTvAmount.setTextColorRes(R.color.oxley)
        binding.itemPaymentCapsulesScEnable.visible()
        binding.itemPaymentCapsulesScEnable.setOnCheckedChangeListener { _, isChecked ->
            if (itemData.actionSwitch.invoke(isChecked))
                // If the user turned the switch off, setting it back on fires this listener again
                // with true.
                binding.itemPaymentCapsulesScEnable.isChecked = true
            else {
                // Flag the card when the amount is below the VivaCash minimum
                itemData.minAmountVivaCash?.let { minAmount ->
                    val amount = itemData.amountDouble
                    // The minimum is truncated before comparing: minimum 100.5 becomes 100, so
                    // amount 99.9 flags the error while 100.2 does not.
                    if (amount != null && minAmount.toInt() > amount) {
                        binding.itemPaymentCapsulesTvError.visible()
                        binding.itemPaymentCapsulesScEnable.isChecked = false
                        binding.itemPaymentCapsulesCvContainer.setUpStroke(
                            R.color.red, R.dimen.dimen_size_01
                        )
                    }
                }
            }
        }
        binding.itemPaymentCapsulesIvEndIcon.gone()
    }

    /**
     * Uses the single-icon view instead of the regular icon and shows the disclaimer; no tap
     * handler is set for this type.
     */
    private fun setUpRappiPaymentSelected() {
        binding.itemPaymentCapsulesIvIcon.gone()
        binding.itemPaymentCapsulesIvIconSingle.visible()
        binding.itemPaymentCapsulesIvIconSingle.setImageResource(R.drawable.ic_rappi)
        binding.itemPaymentCapsulesCvContainer.setUpStroke(
            R.color.chateau_green, R.dimen.dimen_size_01
        )
        binding.itemPaymentCapsulesTvDisclaimer.visible()
    }

    /**
     * The disclaimer gets its own tap action, `actionDisclaimer`, separate from the capsule tap
     * that runs `action`; its drawables add an info icon at the start and an arrow at the end.
     */
    private fun setUpExternalPaymentSelected(itemData: PaymentMethodsItemData) {
        binding.itemPaymentCapsulesIvIcon.setImageResource(R.drawable.ic_banknote)
        binding.itemPaymentCapsulesIvIcon.setTintColor(R.color.kaitoke_green)
        binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
            itemData.action.invoke()
        }
        binding.itemPaymentCapsulesTvDisclaimer.visible()
        binding.itemPaymentCapsulesTvDisclaimer.setHorizontalDrawables(
            R.drawable.ic_info_green,
            R.drawable.ic_arrow_corner
        )
        binding.itemPaymentCapsulesTvDisclaimer.setOnSafeClickListener {
            itemData.actionDisclaimer.invoke()
        }
    }

    /**
     * Capsule tap runs the item's action, then the item is passed to the card-bin callback.
     */
    private fun setUpViewForAddNewCard(itemData: PaymentMethodsItemData) {
        binding.itemPaymentCapsulesIvIcon.setImageResource(R.drawable.ic_credit_or_debit_card)
        binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
            itemData.action.invoke()
        }
        handleCoBrand(itemData)
    }

    /**
     * Shares its name with the property; calls written `handleCoBrand(itemData)` resolve to this
     * member function, which then invokes the stored lambda.
     */
    private fun handleCoBrand(itemData: PaymentMethodsItemData) {
        handleCoBrand.invoke(itemData)
    }

    /**
     * Same flow as the add-card setup, but the icon comes from the card type of the stored card.
     */
    private fun setUpCreditOrDebitCardAddedData(itemData: PaymentMethodsItemData) {
        binding.itemPaymentCapsulesIvIcon.setImageResource(itemData.cardType.getCardTypeIcon())
        binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
            itemData.action.invoke()
        }
        handleCoBrand(itemData)
    }

    /**
     * A null card number shows as empty text. A tap on the inner card view runs `action`. With
     * installments active, a tap on the outer container runs `otherAction` and the end icon is
     * shown. Otherwise the title only gets extra vertical padding.
     */
    private fun setUpViewForCardSelected(itemData: PaymentMethodsItemData) {
        binding.cvv = itemData.cvv
        binding.cvvHint =
            itemData.copiesItems.setCopyByTag(GLOBAL_LABEL_CVV)
        binding.cardNumber = itemData.cardNumber ?: ""
        binding.itemPaymentCapsulesLlCreditOrDebitCardInfo.visible()
        binding.itemPaymentCapsulesIvSelectedCardIcon.setImageResource(itemData.cardType.getCardTypeIcon())
        binding.itemPaymentCapsulesCvCreditOrDebitCard.setOnSafeClickListener {
            itemData.action.invoke()
        }
        if (!itemData.installmentsActive) {
            // `setPadding` takes raw pixels, so 25 is not scaled by screen density.
            binding.itemPaymentCapsulesTvTitle.setPadding(0, 25, 0, 25)
        } else {
            binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
                itemData.otherAction.invoke()
            }
        }
        binding.itemPaymentCapsulesIvEndIcon.setVisibility(
            if (itemData.installmentsActive) View.VISIBLE
            else View.GONE
        )
        binding.itemPaymentCapsulesIvIcon.gone()
        handleCoBrand(itemData)
        // Attached last so the watcher validates input against this item's card type and writes
        // the accepted CVV into this item.
        setUpCvvListener(itemData)
    }

    /**
     * An added voucher is removed through the trash end icon, and the container tap is cleared. A
     * voucher not yet added is applied by tapping the whole capsule. Both paths run the same
     * `action`.
     */
    private fun setUpVoucherData(itemData: PaymentMethodsItemData) {
        if (itemData.isAdded) {
            binding.itemPaymentCapsulesCvContainer.setOnClickListener(null)
            binding.itemPaymentCapsulesIvEndIcon.setImageResource(R.drawable.ic_trash_can)
            binding.itemPaymentCapsulesIvEndIcon.setOnSafeClickListener {
                itemData.action.invoke()
            }
        } else {
            // The trash icon of a voucher removed since goes with it.
            binding.itemPaymentCapsulesIvEndIcon.setImageDrawable(null)
            binding.itemPaymentCapsulesIvEndIcon.setOnClickListener(null)
            binding.itemPaymentCapsulesCvContainer.setOnSafeClickListener {
                itemData.action.invoke()
            }
        }
        // Amount text colour and icon are set the same way for both voucher states.
        binding.itemPaymentCapsulesTvAmount.setTextColorRes(R.color.oxley)
        binding.itemPaymentCapsulesIvIcon.setImageResource(R.drawable.ic_certificate_voucher)
    }

    /**
     * Removing the earlier watcher first keeps one CVV field from carrying watchers of several
     * items.
     */
    private fun setUpCvvListener(itemData: PaymentMethodsItemData) {
        cvvWatcher?.let { binding.itemPaymentCapsulesEtCvv.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Each bind replaces the watcher added by the previous bind on this CVV field, so one
            // edit runs only the watcher of the current item.
            override fun afterTextChanged(p0: Editable?) {
                // A valid code clears the error, enables the button and stores the text in the
                // item. Blank input clears the error but leaves the button state and the stored
                // CVV unchanged. Any other input shows the validator's message, which can be null
                // if no error matches, and disables the button.
                if (isValidCvvInformation(itemData.cardType, p0.toString())) {
                    binding.itemPaymentCapsulesTilCvv.error = null
                    itemData.setButtonStatusAction.invoke(true)
                    itemData.cvv = p0.toString()
                } else {
                    if (p0.toString().isBlank()) binding.itemPaymentCapsulesTilCvv.error = null
                    else {
                        // American Express codes use their own validator and messages; every other
                        // card type, including none, uses the generic ones.
                        binding.itemPaymentCapsulesTilCvv.error = when (itemData.cardType) {
                            CardType.AMERICAN_EXPRESS -> {
                                CvvAmexFormatError.getError(p0.toString())?.getMessage(itemData.copiesItems)
                            }

                            else -> {
                                CvvFormatError.getError(p0.toString())?.getMessage(itemData.copiesItems)
                            }
                        }
                        itemData.setButtonStatusAction.invoke(false)
                    }
                }
            }
        }
        cvvWatcher = watcher
        binding.itemPaymentCapsulesEtCvv.addTextChangedListener(watcher)
    }

    /**
     * A null card type takes the generic branch, the same as any non-American Express card.
     */
    private fun isValidCvvInformation(cardType: CardType?, cvv: String): Boolean {
        return when (cardType) {
            CardType.AMERICAN_EXPRESS -> {
                CvvAmexFormatError.isValidCvvAmex(cvv)
            }

            else -> {
                CvvFormatError.isValidCvv(cvv)
            }
        }
    }
}
