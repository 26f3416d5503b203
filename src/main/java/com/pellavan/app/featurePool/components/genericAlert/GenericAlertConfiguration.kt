/*
 * Styles an already inflated generic alert as a flat warning card. Callers invoke setUpAlert on
 * the binding, choosing the text size (the two size constants are offered for this) and,
 * optionally, the outer background, the corner radius, the card tint and the text style. The call
 * only mutates existing views, and its steps run in order: container, card, icon constraints,
 * padding, icon, then text.
 */
package com.pellavan.app.featurePool.components.genericAlert

import android.graphics.Typeface
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintSet
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertBinding
import com.pellavan.app.resources.R

internal object GenericAlertConfiguration {

    private const val LINE_SPACING_05 = 5f

    const val COMMON_TEXT_SIZE_10 = 10f
    const val COMMON_TEXT_SIZE_12 = 12f

    fun GenericAlertBinding.setUpAlert(
        textSize: Float,
        backgroundColor: Int? = null,
        cornerRadius: Int? = null,
        cardColor: Int = R.color.alabaster_500,
        textStyle: Int = R.style.Theme_PellaVan_TextView_Body,
    ) {
        genericAlertClMainContainer.apply {
            // Color and radius arguments are resource ids resolved here, and a null leaves the
            // layout's own value untouched.
            backgroundColor?.let { setBackgroundColor(resources.getColor(it, null)) }
        }
        genericAlertCv1.apply {
            cardElevation = resources.getDimensionPixelSize(R.dimen.dimen_size_0).toFloat()
            background.setTint(resources.getColor(cardColor, null))
            cornerRadius?.let { this.radius = resources.getDimensionPixelSize(it).toFloat() }
        }
        // The existing constraints are cloned, the icon's bottom constraint is cleared, and then
        // the set is applied back. Without applyTo, the cleared constraint would never reach the
        // layout.
        ConstraintSet().apply {
            clone(genericAlertClSubContainer)
            clear(genericAlertIvIcon.id, ConstraintSet.BOTTOM)
            applyTo(genericAlertClSubContainer)
        }
        genericAlertClSubContainer.apply {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_size_18),
                resources.getDimensionPixelSize(R.dimen.dimen_size_12),
                resources.getDimensionPixelSize(R.dimen.dimen_size_16),
                resources.getDimensionPixelSize(R.dimen.dimen_size_12),
            )
        }
        genericAlertIvIcon.apply {
            setImageResource(com.pellavan.app.featurePool.components.alert.R.drawable.ic_warning)
            setTintColor(R.color.yellow)
        }
        genericAlertTvText.apply {
            // setTextAppearance can carry a size from the style, so the explicit setTextSize that
            // follows is what makes the textSize argument win.
            setTypeface(typeface, Typeface.NORMAL)
            setTextAppearance(textStyle)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setTextColor(resources.getColor(R.color.mine_shaft_400, null))
            // This adds 5dp of extra spacing, converted to pixels with a multiplier of 1. On a 2.0
            // density screen that is 10px between lines.
            setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    LINE_SPACING_05,
                    resources.displayMetrics
                ),
                1F
            )
        }
    }
}
