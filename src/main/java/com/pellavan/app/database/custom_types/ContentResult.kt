/*
 * Marker interface with no members that lets types be handled as one common content result.
 */
package com.pellavan.app.database.custom_types

interface ContentResult
