/*
 * A compound view that inflates generic_icon_with_text into itself and fills it from a model.
 * setUp fills the icon through setUpGenericImageView and the text through the TextView.setUp
 * extension below. That extension also serves GenericTextViewViewHolder, so changes to it affect
 * both.
 */
package com.pellavan.app.resources.presentation.genericIconWithText

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.common.model.GenericIconWithTextModel
import com.pellavan.app.resources.presentation.common.model.GenericTextViewModel
import com.pellavan.app.resources.presentation.extensions.setUpGenericImageView

/** An icon followed by a text, from a [GenericIconWithTextModel]. */
class GenericIconWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        // attachToRoot true makes the layout's views children of this LinearLayout, where setUp
        // finds them by id.
        LayoutInflater.from(context).inflate(R.layout.generic_icon_with_text, this, true)
    }

    fun setUp(model: GenericIconWithTextModel) {
        // The non-null assertions throw if the layout lacks these ids.
        findViewById<ImageView>(R.id.generic_icon_with_text_iv_icon)!!.setUpGenericImageView(model.icon)
        findViewById<TextView>(R.id.generic_icon_with_text_tv_text)!!.setUp(model.text)
        // Only the bottom padding changes. A null value keeps the current padding, so a reused
        // view can keep an earlier model's padding.
        model.paddingBottom?.let { setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(it)) }
    }
}

/** Text, style, colour and vertical padding of a [GenericTextViewModel]. */
fun TextView.setUp(model: GenericTextViewModel) {
    text = model.text
    model.textStyle?.let { setTextAppearance(it) }
    // The colour is applied after the text appearance, so it overrides any colour the style sets.
    model.textColor?.let { setTextColor(context.getColor(it)) }
    // A null padding keeps the view's current value instead of resetting it.
    setPadding(
        paddingLeft,
        model.paddingTop?.let { resources.getDimensionPixelSize(it) } ?: paddingTop,
        paddingRight,
        model.paddingBottom?.let { resources.getDimensionPixelSize(it) } ?: paddingBottom,
    )
}
