/*
 * A stateless single-instance object with no fields, used as parameters.
 */
package com.pellavan.app.remoteConfig.domain.usecase.restoreConfig

object RestoreConfigParams
