/*
 * Turns a Retrofit HttpException into the ServerFailure of each travel-document operation, taking
 * code() and errorMessage(). JvmName keeps the Java class name HttpException_ExtensionKt; the
 * default would add a second Kt to the file name.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.travel_documents.data.remote.service.failure

import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import retrofit2.HttpException

/** Every status keeps its code and message in ServerFailure. */
fun HttpException.toAddTravelDocumentsFailure(): AddTravelDocumentsFailure = AddTravelDocumentsFailure.ServerFailure(code(), errorMessage())

/**
 * e.g. a 404 on read becomes GetTravelDocumentsFailure.ServerFailure(404, message); no status gets
 * its own case.
 */
fun HttpException.toGetTravelDocumentsFailure(): GetTravelDocumentsFailure = GetTravelDocumentsFailure.ServerFailure(code(), errorMessage())

fun HttpException.toUpdateTravelDocumentsFailure(): UpdateTravelDocumentsFailure = UpdateTravelDocumentsFailure.ServerFailure(code(), errorMessage())

fun HttpException.toDeleteTravelDocumentsFailure(): DeleteTravelDocumentsFailure = DeleteTravelDocumentsFailure.ServerFailure(code(), errorMessage())
