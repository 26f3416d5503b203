/*
 * Wraps activity starts, Navigation-component moves and browser opens so that failures are
 * reported through setErrorFirebaseCrashlytics instead of thrown. The Fragment overloads resolve
 * their context and host activity and delegate to the Context overloads, which build an explicit
 * Intent, copy any string params into its extras, optionally clear the task and start it with a
 * scene transition. The Activity overload uses slide animations instead. The navigateToDestination
 * overloads drive the fragment's NavController by id, URI or NavDirections, and back is the one
 * helper without a catch.
 */
package com.pellavan.app.navigation.extension

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.pellavan.app.resources.R

fun <T> Fragment.navigateTo(
    javaClass: Class<T>,
    clearTop: Boolean = false,
    withAnimation: Boolean = true,
) = run {
    // requireContext and requireActivity throw when the fragment is detached; the catch logs that,
    // and nothing starts.
    try {
        requireContext().navigateTo(
            javaClass = javaClass,
            clearTop = clearTop,
            parent = requireActivity(),
            withAnimation = withAnimation
        )
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun <T> Fragment.navigateTo(
    javaClass: Class<T>,
    clearTop: Boolean = false,
    withAnimation: Boolean = true,
    extras: Map<String, String>,
) = run {
    try {
        requireContext().navigateTo(
            javaClass = javaClass,
            clearTop = clearTop,
            parent = requireActivity(),
            withAnimation = withAnimation,
            params = extras
        )
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

/**
 * parent serves only to build the scene-transition options.
 */
fun <T> Context.navigateTo(
    javaClass: Class<T>,
    clearTop: Boolean = false,
    parent: Activity,
    withAnimation: Boolean = true,
) = run {
    try {
        Intent(this, javaClass).also {
            // The options are built even when withAnimation is false and are then left unused.
            val options = ActivityOptions.makeSceneTransitionAnimation(parent).toBundle()
            if (clearTop) {
                // Assigning flags replaces any set earlier; NEW_TASK with CLEAR_TASK ends the
                // current task's activities so the target becomes the new root.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            if (withAnimation) {
                startActivity(it, options)
            } else {
                startActivity(it)
            }
        }
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun <T> Context.navigateTo(
    javaClass: Class<T>,
    clearTop: Boolean = false,
    parent: Activity,
    withAnimation: Boolean = true,
    params: Map<String, String>,
) = run {
    try {
        Intent(this, javaClass).also { intent ->
            val bundle = Bundle()

            val options = ActivityOptions.makeSceneTransitionAnimation(parent).toBundle()

            // Each map entry becomes a String extra under the same key; an empty map adds an empty
            // bundle.
            for (param in params) {
                bundle.putString(param.key, param.value)
            }
            intent.putExtras(bundle)

            if (clearTop) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            if (withAnimation) {
                startActivity(intent, options)
            } else {
                startActivity(intent)
            }
        }
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun <T> Activity.navigateTo(
    javaClass: Class<T>,
    clearTop: Boolean = false,
    withAnimation: Boolean = true,
    params: Map<String, String> = emptyMap(),
) = run {
    try {
        Intent(this, javaClass).also {
            val bundle = Bundle()
            for (param in params) {
                bundle.putString(param.key, param.value)
            }
            it.putExtras(bundle)
            if (clearTop) {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            if (withAnimation) {
                startActivity(it)
                // This must follow startActivity so the slide applies to the transition that call
                // starts.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                startActivity(it)
            }
        }
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun Fragment.navigateToDestination(resource: Int) {
    try {
        // findNavController throws when no NavHost contains the fragment, and navigate throws for
        // an id the current destination can't reach; both are logged.
        this.findNavController().navigate(resource)
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun Fragment.navigateToDestination(stringUrl: String) {
    try {
        // Uri.parse does not validate, so a link no destination matches fails inside navigate and
        // is logged there.
        this.findNavController().navigate(Uri.parse(stringUrl))
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun Fragment.navigateToDestination(uri: Uri) {
    try {
        this.findNavController().navigate(uri)
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun Fragment.navigateToDestination(action: NavDirections) {
    try {
        this.findNavController().navigate(action)
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

fun Fragment.back() {
    // No try here, so a missing NavController propagates to the caller; popBackStack's Boolean
    // result is dropped.
    this.findNavController().popBackStack()
}

const val CHECK_IN_NAV_BOARDING_PASS_FLOW = "boarding_pass_flow"
const val JOURNEY_KEY_PARAM = "journeyKeySelected"

/** Opens [url] in the browser; a url no app can open is logged, not thrown. */
fun Context.openUrlInBrowser(url: String) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; with no app to
        // handle the URI, startActivity throws and it is logged.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.setErrorFirebaseCrashlytics()
    }
}

/**
 * requireContext runs before the try inside openUrlInBrowser, so a detached fragment throws to the
 * caller.
 */
fun Fragment.openUrlInBrowser(url: String) = requireContext().openUrlInBrowser(url)
