package com.pellavan.app.androidExtensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import kotlin.random.Random

fun Context.getColorFromResource(@ColorRes colorResource: Int): Int = ContextCompat.getColor(this, colorResource)

fun Context.getDrawableFromResource(@DrawableRes drawableResource: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableResource)

fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** The NavController of the NavHostFragment in [navHostId], or null when there is none. */
fun FragmentActivity.getNavController(@IdRes navHostId: Int): NavController? =
    (supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment)?.navController

/** Shows the dialog over [fragment] when it can still commit fragments; otherwise nothing. */
fun DialogFragment.safeShow(fragment: Fragment) {
    if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) {
        show(fragment.childFragmentManager, this::class.java.simpleName)
    }
}

/** Hands [value] to the previous destination under [key]. */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** Runs [action] instead of the default back navigation while the view lives. */
fun Fragment.setUpOnBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}

fun Fragment.disableScreenTouch() {
    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Fragment.enableScreenTouch() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Fragment.closeActivity() {
    activity?.finish()
}

fun Fragment.copyTextToClipboard(text: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** A random index of the list (0 for an empty list). */
fun List<*>.getRandomPositionImage(): Int = if (isEmpty()) 0 else Random.nextInt(size)

@get:JvmName("valueOrEmptyOf")
val LiveData<String>.valueOrEmpty: String
    get() = value.orEmpty()

fun LiveData<String>.getValueOrEmpty(): String = value.orEmpty()

/**
 * substring that logs and returns "" instead of throwing when the bounds fall outside the text;
 * [tag] names the caller in the log.
 */
fun String.safeSubstring(startIndex: Int, endIndex: Int, tag: String): String =
    runCatching { substring(startIndex, endIndex) }.getOrElse {
        Timber.tag(tag).e(it)
        ""
    }

fun String.safeSubstring(startIndex: Int, tag: String): String = safeSubstring(startIndex, length, tag)

fun android.view.View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(context.getColorFromResource(color))
