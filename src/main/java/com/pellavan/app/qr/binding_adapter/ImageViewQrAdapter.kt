/*
 * A data-binding adapter that draws a string as a QR bitmap on an ImageView, and clears the image
 * when the string is null or empty.
 */
package com.pellavan.app.qr.binding_adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

private const val QR_SIZE = 480

/** Draws [data] (a boarding pass's barcode payload) as a QR code; no data clears the image. */
@BindingAdapter("addBitmapQR")
fun addBitmapQR(view: ImageView, data: String?) {
    if (data.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, mapOf(EncodeHintType.MARGIN to 1))
    // Fills pixels row by row: index i is column i % width and row i / width, so with a width of
    // 480, index 481 is pixel (1, 1); set modules become black.
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
    }
    view.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
}
