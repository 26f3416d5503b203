package dev.bralevik.libs.core.domain

/**
 * The result of an operation: [Left] holds the failure ([a]), [Right] the value ([b]).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    inline fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }

    /** The Right value transformed by [fn]; a Left is kept as it is. */
    inline fun <T> mapRight(fn: (R) -> T): Either<L, T> = when (this) {
        is Left -> this
        is Right -> Right(fn(b))
    }
}

inline fun <L, R> Either<L, R>.onLeft(fn: (failure: L) -> Unit): Either<L, R> =
    this.apply { if (this is Either.Left) fn(a) }

inline fun <L, R> Either<L, R>.onRight(fn: (success: R) -> Unit): Either<L, R> =
    this.apply { if (this is Either.Right) fn(b) }

inline fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> fn(b)
}

suspend fun <T, L, R> Either<L, R>.flatMapSuspend(suspendTransform: suspend (R) -> Either<L, T>): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> suspendTransform(b)
}
