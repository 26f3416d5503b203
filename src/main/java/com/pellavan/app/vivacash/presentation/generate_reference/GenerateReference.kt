/*
 * Generates a deposit reference two ways: a suspending call returning Either, and a LiveData of
 * Status. Both go through generateReferenceAsEither, so a success on either path stores the
 * response in generateReferenceResponse, and a failure leaves it as it was.
 */
package com.pellavan.app.vivacash.presentation.generate_reference

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.vivacash.domain.usecase.GenerateReferenceUseCase
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/** A deposit reference for an amount; the last one generated is kept. */
interface GenerateReference {
    val generateReferenceResponse: GenerateReferenceResponse?
    suspend fun generateReferenceAsEither(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse>
    fun generateReferenceAsLiveData(params: GenerateReferenceParams): LiveData<Status<GenerateReferenceFailure, GenerateReferenceResponse>>
}

class GenerateReferenceImpl(private val useCase: GenerateReferenceUseCase) : GenerateReference {
    override var generateReferenceResponse: GenerateReferenceResponse? = null
        private set

    override suspend fun generateReferenceAsEither(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse> =
        useCase.run(params).onRight { generateReferenceResponse = it }

    /**
     * Each call builds a new cold flow. asLiveData starts collecting on Dispatchers.IO only once
     * the LiveData has an active observer, so nothing is requested before something observes it.
     */
    override fun generateReferenceAsLiveData(params: GenerateReferenceParams): LiveData<Status<GenerateReferenceFailure, GenerateReferenceResponse>> =
        flow<Status<GenerateReferenceFailure, GenerateReferenceResponse>> {
            emit(Status.Loading())
            // onLeft and onRight are inline, which lets the suspending emit run inside their
            // lambdas. Exactly one of them emits, after Loading.
            generateReferenceAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
