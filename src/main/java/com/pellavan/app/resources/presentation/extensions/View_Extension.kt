/*
 * View helpers. Visibility toggles, colour resources resolved through the view's context, and a
 * top-margin setter. It also binds a support-text row and fills an ImageView from a
 * GenericImageViewModel. The model's optional bounds size the view, and it shows a url image
 * through loadImageFromUrl or a drawable.
 */
package com.pellavan.app.resources.presentation.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.resources.databinding.ItemSupportTextBinding
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

fun MaterialCardView.setCardBackgroundColorRes(@ColorRes color: Int) = setCardBackgroundColor(ContextCompat.getColor(context, color))

/** Sets the top margin to the dimension [marginTop]; 0 leaves it at zero. */
fun View.updateMargins(@DimenRes marginTop: Int) {
    // Views with no layout params, or params without margins, are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // 0 stands for no resource and gives a zero margin. Any other value is looked up as a
    // dimension in pixels.
    params.topMargin = if (marginTop == 0) 0 else resources.getDimensionPixelSize(marginTop)
    // Assigning the params back makes the view request a new layout.
    layoutParams = params
}

/** The station's support text (e.g. the airport of a multi-airport city); hidden when blank. */
fun ItemSupportTextBinding.setUpSupportText(@Suppress("UNUSED_PARAMETER") stationCode: String?, supportText: String) {
    itemSupportTextTv.text = supportText
    // A blank text hides the whole row, not only the text.
    root.visibility = if (supportText.isBlank()) View.GONE else View.VISIBLE
}

/** Shows the model's url image, else its drawable; sized by its bounds when given. */
fun ImageView.setUpGenericImageView(model: GenericImageViewModel?) {
    // A null model hides the view. Any other model ends with the view visible, even with no url
    // and no drawable.
    if (model == null) {
        gone()
        return
    }
    model.imageViewBounds?.let { bounds ->
        layoutParams = layoutParams?.apply {
            width = resources.getDimensionPixelSize(bounds.width)
            height = resources.getDimensionPixelSize(bounds.height)
        }
    }
    if (model.url.isNullOrBlank()) {
        model.resource?.let { setImageResource(it) }
    } else {
        // The drawable serves as the placeholder during the load and as the fallback when the load
        // fails.
        loadImageFromUrl(model.url, placeholder = model.resource, errorImage = model.resource)
    }
    visible()
}

val FareType.iconResource: Int
    get() = getIconResource()
