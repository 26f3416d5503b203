/*
 * Data-less success marker for a completed reset; it has a single instance.
 */
package com.pellavan.app.shared.authentication.domain.useCase.resetPassword

object ResetPasswordResponse
