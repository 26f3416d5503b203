/*
 * Input for restoring a session: the stored token.
 */
package com.pellavan.app.shared.authentication.domain.useCase.restoreSession

data class RestoreSessionParams(val token: String)
