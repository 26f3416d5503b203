/*
 * A retry count and a sleep duration in milliseconds, both Ints.
 */
package com.pellavan.app.shared.payment.domain.entity

data class StatusPolling(val retryCount: Int, val sleepDurationInMs: Int)
