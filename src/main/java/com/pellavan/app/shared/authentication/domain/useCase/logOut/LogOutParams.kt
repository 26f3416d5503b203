/*
 * Input for log-out: only whether the session is anonymous.
 */
package com.pellavan.app.shared.authentication.domain.useCase.logOut

data class LogOutParams(val isAnonymous: Boolean)
