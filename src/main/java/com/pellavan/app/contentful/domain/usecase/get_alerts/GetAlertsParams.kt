package com.pellavan.app.contentful.domain.usecase.get_alerts

/**
 * Carries no input, so every call passes this one instance.
 */
object GetAlertsParams
