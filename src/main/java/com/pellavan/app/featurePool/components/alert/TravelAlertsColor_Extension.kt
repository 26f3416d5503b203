/*
 * Styles an alert by choosing, for each DisplayColorType, the title text color, the icon drawable
 * and, for some cases, an icon tint and a background color on the optional view. Only the green,
 * red and yellow solid cases paint the background.
 */
package com.pellavan.app.featurePool.components.alert

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.getDrawableFromResource
import com.pellavan.app.enumerations.presentation.DisplayColorType
import com.pellavan.app.resources.R as ResR

// Returns null for the solid types when no background view was given
fun Context.setUpAlertColor(
    displayColor: DisplayColorType?,
    titleTextView: TextView,
    typeAlertImageView: ImageView,
    view: View? = null
): Unit? =
    when (displayColor) {
        // This is the only solid case that also tints the icon, using the same color as the title
        // text.
        DisplayColorType.GREEN_SOLID -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.english_holly))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
            typeAlertImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, ResR.color.english_holly))
            view?.setBackgroundColor(ContextCompat.getColor(this, ResR.color.pale_green))
        }
        DisplayColorType.RED_SOLID -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.red))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_strong))
            view?.setBackgroundColor(ContextCompat.getColor(this, ResR.color.misty_rose))
        }
        DisplayColorType.YELLOW_SOLID -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.mine_shaft_500))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
            view?.setBackgroundColor(ContextCompat.getColor(this, ResR.color.banana_mania))
        }
        // White variants never touch the background, so a passed view is ignored and the branch
        // yields Unit, not null.
        DisplayColorType.GREEN_WHITE -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.kaitoke_green))
            // This icon comes from the shared resources module, while the other drawables come
            // from this module's own R.
            typeAlertImageView.setImageDrawable(getDrawableFromResource(ResR.drawable.ic_info_green))
        }
        DisplayColorType.RED_WHITE -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.red))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_strong))
        }
        DisplayColorType.YELLOW_WHITE -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.mine_shaft_500))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
        }
        // Both purple variants share this branch, so PURPLE_SOLID sets no background even when a
        // view is given.
        DisplayColorType.PURPLE_SOLID, DisplayColorType.PURPLE_WHITE -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.mine_shaft_500))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
            // Only this branch, GREEN_SOLID and LIGHT_GREEN set imageTintList, and no case clears
            // it, so a tint from an earlier call on the same ImageView stays.
            typeAlertImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, ResR.color.very_light_blue))
        }
        DisplayColorType.LIGHT_GREEN -> {
            titleTextView.setTextColor(getColorFromResource(ResR.color.mine_shaft_500))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
            typeAlertImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, ResR.color.philippine_green))
        }
        else -> {
            // Reached for a null displayColor and for any value not listed above.
            titleTextView.setTextColor(getColorFromResource(ResR.color.mine_shaft_500))
            typeAlertImageView.setImageDrawable(getDrawableFromResource(R.drawable.ic_warning))
        }
    }
