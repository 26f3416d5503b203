package com.pellavan.app.resources.presentation.binding_adapter

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.ui_extensions.ImageScaleType
import com.pellavan.app.resources.presentation.ui_extensions.getCardTypeIcon
import java.net.URL
import java.util.concurrent.Executors

private val imageLoader = Executors.newFixedThreadPool(2)

/**
 * Shows [placeholder] (when given), then the image at [url], loaded off the main thread. A blank
 * url, or one that fails to load, leaves [errorImage] (when given). The view's tag remembers the
 * url, so a recycled view never shows an older image.
 */
@BindingAdapter(value = ["imageUrl", "imageScaleType", "imagePlaceholder", "imageError"], requireAll = false)
fun ImageView.loadImageFromUrl(
    url: String?,
    scaleType: ImageScaleType? = null,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorImage: Int? = null,
) {
    scaleType?.let { this.scaleType = it.scaleType }
    placeholder?.let { setImageResource(it) }
    setTag(R.id.item_url_image_iv_image, url)
    if (url.isNullOrBlank()) {
        errorImage?.let { setImageResource(it) }
        return
    }
    val main = Handler(Looper.getMainLooper())
    imageLoader.execute {
        val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
        main.post {
            if (getTag(R.id.item_url_image_iv_image) != url) return@post
            if (bitmap != null) setImageBitmap(bitmap) else errorImage?.let { setImageResource(it) }
        }
    }
}

@BindingAdapter("drawable")
fun ImageView.setDrawable(@DrawableRes drawable: Int?) {
    drawable?.takeIf { it != 0 }?.let { setImageResource(it) }
}

@BindingAdapter("paymentMethodsCardType")
fun ImageView.setupPaymentMethodsDrawableFromCardType(cardType: CardType?) {
    setImageResource(cardType.getCardTypeIcon())
}

/** The Doters badge of a level (GOLD, SILVER, anything else green). */
fun ImageView.setDoterImageByLevel(level: String?) {
    setImageResource(
        when (level?.uppercase()) {
            "GOLD" -> R.drawable.ic_doter_gold
            "SILVER" -> R.drawable.ic_doter_silver
            else -> R.drawable.ic_doter_green
        }
    )
}
