/*
 * Wraps every travel-document call in a connectivity check. When
 * SystemNetworkConnection.getConnection() is true, the call goes unchanged to the data source and
 * its Either, success or failure, is returned as is. When false, the method returns a Left
 * NetworkConnectionFailure of the matching operation and the data source is not called. The check
 * runs anew on each call, so an operation that failed offline can succeed later without rebuilding
 * this object.
 */
package com.pellavan.app.travel_documents.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

/** Travel-document calls go to the remote source when the device is online. */
class TravelDocumentsRepositoryImpl(
    private val dataSource: TravelDocumentsDataSource,
    private val network: SystemNetworkConnection,
) : TravelDocumentsRepository {

    /**
     * e.g. offline, add yields Left(NetworkConnectionFailure("CONNECTION_ERROR")) from the default
     * argument, and no request is made.
     */
    override suspend fun addTravelDocuments(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse> =
        if (network.getConnection()) dataSource.addTravelDocuments(params) else Either.Left(AddTravelDocumentsFailure.NetworkConnectionFailure())

    /**
     * No stored copy is kept here, so an offline read returns the failure and never an older list.
     */
    override suspend fun getTravelDocuments(): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse> =
        if (network.getConnection()) dataSource.getTravelDocuments() else Either.Left(GetTravelDocumentsFailure.NetworkConnectionFailure())

    /**
     * A server error while online comes back from the data source, not from this class.
     */
    override suspend fun updateTravelDocuments(params: UpdateTravelDocumentsParams): Either<UpdateTravelDocumentsFailure, UpdateTravelDocumentsResponse> =
        if (network.getConnection()) dataSource.updateTravelDocuments(params) else Either.Left(UpdateTravelDocumentsFailure.NetworkConnectionFailure())

    /**
     * Offline deletes are not queued; the caller must retry.
     */
    override suspend fun deleteTravelDocuments(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse> =
        if (network.getConnection()) dataSource.deleteTravelDocuments(params) else Either.Left(DeleteTravelDocumentsFailure.NetworkConnectionFailure())
}
