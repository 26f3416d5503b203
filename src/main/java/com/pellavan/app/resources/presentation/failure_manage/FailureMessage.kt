package com.pellavan.app.resources.presentation.failure_manage

import androidx.fragment.app.Fragment
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.resources.R
import dev.bralevik.libs.core.domain.Failure

/** The text shown for a failure no screen handles on its own, in the app's language: a lost connection, or something gone wrong. */
fun Fragment.getCommonFailureMessage(failure: Failure): String =
    getString(if (failure is NetworkFailure) R.string.MESSAGE_CONNECTION_ERROR else R.string.MESSAGE_UNKNOWN)
