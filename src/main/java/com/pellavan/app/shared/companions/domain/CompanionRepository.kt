/*
 * Domain contract for the account's companions; each of the four use cases calls one method. The
 * module binds it to CompanionRepositoryImpl, which puts a connectivity check in front of the
 * remote data source. Every method reports failures as Left values of a feature-specific sealed
 * failure, so callers branch on the Either rather than catch exceptions.
 */
package com.pellavan.app.shared.companions.domain

import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionResponse
import dev.bralevik.libs.core.domain.Either

/** The signed-in account's companions (people it books for). */
interface CompanionRepository {
    suspend fun addCompanion(params: AddCompanionParams): Either<AddCompanionFailure, AddCompanionResponse>
    /**
     * Called by GetCompanionsUseCase, which ignores its UseCase.None argument.
     */
    suspend fun getAccountCompanions(): Either<GetCompanionsFailure, GetCompanionsResponse>
    suspend fun updateCompanion(params: UpdateCompanionParams): Either<UpdateCompanionFailure, UpdateCompanionResponse>
    /**
     * Success is the DeleteCompanionResponse object, which carries no data.
     */
    suspend fun deleteCompanion(params: DeleteCompanionParams): Either<DeleteCompanionFailure, DeleteCompanionResponse>
}
