package com.pellavan.app.resources.presentation.failure_manage

import dev.bralevik.libs.core.domain.Failure

/** The text shown for a failure no screen handles on its own. */
fun getCommonFailureMessage(failure: Failure): String = failure.toString()
