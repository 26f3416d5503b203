/*
 * Adds no logic of its own: every GetCopies and GetMessages member is delegated to the injected
 * instances.
 */
package com.pellavan.app.profile.presentation.travel_documents

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages

class DocumentOptionsViewModel(
  getCopies: GetCopies,
  getMessages: GetMessages
) : BaseViewModel(), GetCopies by getCopies, GetMessages by getMessages {}
