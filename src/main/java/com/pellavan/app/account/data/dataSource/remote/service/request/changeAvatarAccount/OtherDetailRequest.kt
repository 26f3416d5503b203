/*
 * Serializable nested detail that holds one avatar id, which may be null.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.changeAvatarAccount

@kotlinx.serialization.Serializable
data class OtherDetailRequest(
    val avatarId: String?
)
