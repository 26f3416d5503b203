/*
 * Maps HTTP errors from companion calls into each feature's ServerFailure, keeping the status code
 * and errorMessage text. JvmName fixes the JVM class that holds these public functions, so Java
 * code calls them on HttpException_ExtensionKt.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.shared.companions.data.remote.service.failure

import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import retrofit2.HttpException

/** Every status keeps its code and message in ServerFailure. */
fun HttpException.toAddCompanionFailure(): AddCompanionFailure = AddCompanionFailure.ServerFailure(code(), errorMessage())

/**
 * A 404 becomes ServerFailure(404, message); GetCompanionsFailure's JSON case is never produced
 * here.
 */
fun HttpException.toGetCompanionsFailure(): GetCompanionsFailure = GetCompanionsFailure.ServerFailure(code(), errorMessage())

fun HttpException.toUpdateCompanionsFailure(): UpdateCompanionFailure = UpdateCompanionFailure.ServerFailure(code(), errorMessage())

fun HttpException.toDeleteCompanionFailure(): DeleteCompanionFailure = DeleteCompanionFailure.ServerFailure(code(), errorMessage())
