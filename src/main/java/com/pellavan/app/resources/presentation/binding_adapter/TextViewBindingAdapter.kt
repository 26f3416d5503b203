package com.pellavan.app.resources.presentation.binding_adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator

/** Shows [text], or hides the view when there is none. */
@BindingAdapter("textOrGone")
fun TextView.setTextOrGone(text: String?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** The struck-through price before a discount; hidden when there is none. */
@BindingAdapter(value = ["originalPrice", "currencySymbol"], requireAll = true)
fun TextView.setOptionOriginalPrice(amount: Double, currencySymbol: String?) {
    if (amount <= 0.0) {
        visibility = View.GONE
        return
    }
    text = "${currencySymbol.orEmpty()}${amount.toMoneyFormatWithCommaDecimalValidator("es-MX")}"
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    visibility = View.VISIBLE
}
