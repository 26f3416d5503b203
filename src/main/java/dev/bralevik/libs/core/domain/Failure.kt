package dev.bralevik.libs.core.domain

/**
 * Base of every failure a use case returns; each feature extends it with its own sealed class.
 */
abstract class Failure
