/*
 * Runs the language sync by handing it to the resources repository, which Koin resolves lazily on
 * first use, and returns its failure or an empty success.
 */
package com.pellavan.app.shared.resources.domain.useCase.syncLanguages

import com.pellavan.app.shared.resources.domain.ResourcesRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncLanguagesUseCase : UseCase<SyncLanguagesFailure, SyncLanguagesParams, UseCase.None>(), KoinComponent {

	private val repository by inject<ResourcesRepository>()

	/**
	 * The params object is ignored, and the repository's result passes through unchanged.
	 */
	override suspend fun run(params: SyncLanguagesParams): Either<SyncLanguagesFailure, UseCase.None> =
		repository.syncLanguages()

}
