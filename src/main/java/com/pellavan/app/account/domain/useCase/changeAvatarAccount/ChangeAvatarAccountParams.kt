/*
 * The avatar id to set; null is passed on unchanged.
 */
package com.pellavan.app.account.domain.useCase.changeAvatarAccount

data class ChangeAvatarAccountParams(val avatarId: String?)
