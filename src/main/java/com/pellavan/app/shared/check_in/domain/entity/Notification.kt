/*
 * A code and description pair, either of which may be null.
 */
package com.pellavan.app.shared.check_in.domain.entity

data class Notification(val code: String?, val description: String?)
