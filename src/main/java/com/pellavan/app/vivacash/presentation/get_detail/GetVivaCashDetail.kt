/*
 * Runs the detail use case with UseCase.None and, only on success, stores the response in
 * getVivaCashDetailResponse before returning the Either unchanged. The property stays null until a
 * first success and keeps the last success through later failures.
 */
package com.pellavan.app.vivacash.presentation.get_detail

import com.pellavan.app.vivacash.domain.usecase.GetVivaCashDetailUseCase
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight

/** The wallet balance for the view models that delegate to it; the last answer is kept. */
interface GetVivaCashDetail {
    val getVivaCashDetailResponse: GetVivaCashDetailResponse?
    suspend fun getVivaCashDetailAsEither(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse>
}

class GetVivaCashDetailImpl(private val useCase: GetVivaCashDetailUseCase) : GetVivaCashDetail {
    override var getVivaCashDetailResponse: GetVivaCashDetailResponse? = null
        private set

    /**
     * With overlapping calls, each success overwrites the property, so the call that finishes last
     * wins.
     */
    override suspend fun getVivaCashDetailAsEither(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse> =
        useCase.run(UseCase.None).onRight { getVivaCashDetailResponse = it }
}
