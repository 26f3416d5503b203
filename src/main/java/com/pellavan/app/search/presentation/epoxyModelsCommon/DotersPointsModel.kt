/*
 * Epoxy row model that shows a label, a points amount with a unit word, and an image picked by
 * level. Epoxy sets the attributes on a generated subclass. The holder creates a view binding once
 * for each view, and bind copies the attributes into that binding.
 */
package com.pellavan.app.search.presentation.epoxyModelsCommon

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.DotersPointsBinding
import com.pellavan.app.resources.presentation.binding_adapter.setDoterImageByLevel

/**
 * Generate model to display available doters
 */
@EpoxyModelClass
abstract class DotersPointsModel : EpoxyModelWithHolder<DotersPointsModel.DotersPointsHolder>() {
    @EpoxyAttribute
    var labelCopy: String = String.empty

    @EpoxyAttribute
    var dotersCopy: String = String.empty

    @EpoxyAttribute
    var dotersPoints: Double = 0.0

    @EpoxyAttribute
    var dotersLevel: String? = null

    @EpoxyAttribute
    var currencyCode: String? = null

    @EpoxyAttribute
    var sharedPreferencesCurrency: String = String.empty

    override fun getDefaultLayout(): Int {
        return R.layout.doters_points
    }

    override fun bind(holder: DotersPointsHolder) {
        // The locale comes from currencyCode when it is set, otherwise from the stored preference
        // value. A space and dotersCopy are appended to the formatted number, so 1500.0 with
        // dotersCopy "Doters" reads as the formatted figure followed by " Doters".
        val points = dotersPoints.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currencyCode ?: sharedPreferencesCurrency)) + " $dotersCopy"
        with(holder.binding) {
            dotersPointsTvLabel.text = labelCopy
            dotersPointsTvPoints.text = points
            dotersPointsIv.setDoterImageByLevel(dotersLevel)
        }
    }

    class DotersPointsHolder : EpoxyHolder() {
        lateinit var binding: DotersPointsBinding
        override fun bindView(itemView: View) {
            binding = DotersPointsBinding.bind(itemView)
        }
    }
}
