/*
 * Gives PassportFragment its copy lookup by delegating GetCopies to the injected implementation.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies

class PassportViewModel(getCopies: GetCopies) : BaseViewModel(), GetCopies by getCopies
