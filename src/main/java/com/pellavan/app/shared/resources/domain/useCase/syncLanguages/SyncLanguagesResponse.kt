/*
 * Response singleton for the language sync, holding no data.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncLanguages

object SyncLanguagesResponse
