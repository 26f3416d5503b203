/*
 * Carries the references the fetch returned; the list may be empty.
 */
package com.pellavan.app.vivacash.domain.usecase.fetch_active_references

import com.pellavan.app.vivacash.domain.model.Reference

data class FetchActiveReferencesResponse(val references: List<Reference>)
