/*
 * Parameter singleton for the language sync; it carries no data.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncLanguages

object SyncLanguagesParams
