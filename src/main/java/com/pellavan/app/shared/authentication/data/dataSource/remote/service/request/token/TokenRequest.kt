package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.token

import kotlinx.serialization.Serializable

/** Body of the token validation and session restore calls. */
@Serializable
data class TokenRequest(val token: String)
