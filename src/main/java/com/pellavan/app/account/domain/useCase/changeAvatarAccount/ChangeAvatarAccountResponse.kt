/*
 * A success marker with no data, returned once the avatar request completes.
 */
package com.pellavan.app.account.domain.useCase.changeAvatarAccount

object ChangeAvatarAccountResponse
