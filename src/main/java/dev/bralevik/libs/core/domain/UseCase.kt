package dev.bralevik.libs.core.domain

/**
 * One operation of the domain: [run] takes [Params] and returns [Type] or the failure [F].
 */
abstract class UseCase<out F : Failure, in Params, out Type> {

    abstract suspend fun run(params: Params): Either<F, Type>

    /** Params of a use case that takes none, and the value of one that returns none. */
    object None
}
