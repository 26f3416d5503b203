/*
 * A stateless single-instance object returned when restoring the config succeeds.
 */
package com.pellavan.app.remoteConfig.domain.usecase.restoreConfig

object RestoreConfigResponse
