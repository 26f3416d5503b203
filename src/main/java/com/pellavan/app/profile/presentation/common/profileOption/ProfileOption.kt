package com.pellavan.app.profile.presentation.common.profileOption

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the profile's option lists (personal details, VivaCash, change password, log out...):
 * an icon, the title and an optional text at the end; the whole row is clickable.
 */
class ProfileOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val icon = ImageView(context)
    val titleView = TextView(context)
    val endTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(icon, LayoutParams(padding * 2, padding * 2))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setUpEndText(text: String?) {
        endTextView.text = text
    }
}
