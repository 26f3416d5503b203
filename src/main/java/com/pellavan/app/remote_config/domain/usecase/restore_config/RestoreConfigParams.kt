package com.pellavan.app.remote_config.domain.usecase.restore_config

/**
 * A stateless singleton with no fields, so every reference is the same instance.
 */
object RestoreConfigParams
