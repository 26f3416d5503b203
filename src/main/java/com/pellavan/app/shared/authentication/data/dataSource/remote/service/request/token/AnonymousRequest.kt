package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token

import kotlinx.serialization.Serializable

/** Body of the anonymous sign-in call. */
@Serializable
data class AnonymousRequest(val basketId: String?)
