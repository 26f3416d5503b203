// Stand-in for the pay-monthly (Uplift-style) SDK's ULPMMessage, the offer view the cart's total
// layout (price_cart) holds. The SDK is not served; the view shows nothing of its own.
package com.ralletia.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ULPMMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
