// Stands in for the pay-monthly (Uplift-style) SDK's logger, com.ralletia.sdk.logger.UpliftLogger, which no registry
// serves: the SDK's messages go to java.util.logging.
package com.ralletia.sdk.logger

import java.util.logging.Level
import java.util.logging.Logger

internal object UpliftLogger {
    private val logger = Logger.getLogger("UpliftSDK")

    fun log(level: Level, message: String) = logger.log(level, message)
}
