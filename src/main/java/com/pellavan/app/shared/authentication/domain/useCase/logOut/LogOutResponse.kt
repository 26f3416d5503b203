/*
 * Data-less success marker for log-out; it has a single instance.
 */
package com.pellavan.app.shared.authentication.domain.useCase.logOut

object LogOutResponse
