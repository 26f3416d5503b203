/*
 * Reads boarding passes from Room in two steps: it looks up the booking row by pnr, then maps the
 * passes stored under that booking's id to domain objects.
 */
package com.pellavan.app.boardingPass.data.dataSource.local

import android.database.sqlite.SQLiteException
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassLocalDataSource
import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.failureHandler.message
import dev.bralevik.libs.core.domain.Either

/** The boarding passes stored in Room for the booking of the record locator; EmptyResult when none is. */
class BoardingPassLocalDataSourceImpl(private val db: AppDatabase) : BoardingPassLocalDataSource {

    override suspend fun fetchBoardingPass(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse> = try {
        val booking = db.bookingEntityDao.getByPnr(params.pnr)
        // A missing booking and a booking with no passes both end up as an empty list through
        // orEmpty, which the next line turns into EmptyResult.
        val passes = booking?.let { db.boardingPassEntityDao.get(it.bookingId) }.orEmpty().map { BoardingPass.fromDb(it) }
        if (passes.isEmpty()) Either.Left(FetchBoardingPassFailure.EmptyResult)
        else Either.Right(FetchBoardingPassResponse(passes))
    } catch (exception: SQLiteException) {
        // Only SQLiteException is caught; any other exception thrown by the DAOs or the mapping
        // reaches the caller.
        Either.Left(FetchBoardingPassFailure.DatabaseException(exception.message()))
    }
}
