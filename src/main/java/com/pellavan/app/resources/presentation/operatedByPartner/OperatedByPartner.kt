/*
 * A layout that shows an "operated by" line with the partner's logo. setUp fills the text and
 * image from the model and shows the view, or hides the whole view when the model is null; the
 * owner calls setUp again for each new model.
 */
package com.pellavan.app.resources.presentation.operatedByPartner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavan.app.resources.databinding.OperatedByPartnerBinding
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.extensions.gone
import com.pellavan.app.resources.presentation.extensions.setUpGenericImageView
import com.pellavan.app.resources.presentation.extensions.visible

/** "Operated by" text and the partner's logo. */
data class OperatedByPartnerModel(val text: String, val image: GenericImageViewModel?)

/** Shows an [OperatedByPartnerModel]; gone when there is none. */
class OperatedByPartner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached as this layout's child at construction, so the views exist before any
     * setUp call.
     */
    private val binding = OperatedByPartnerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUp(model: OperatedByPartnerModel?) {
        // Null only hides the view and leaves the previous text and logo in place.
        if (model == null) {
            gone()
            return
        }
        binding.operatedByPartnerTvText.text = model.text
        binding.operatedByPartnerIvPartner.setUpGenericImageView(model.image)
        visible()
    }
}
