/*
 * An object with no fields, because a successful update carries no data.
 */
package com.pellavan.app.account.domain.useCase.updateAccountInfo

object UpdateAccountInfoResponse
