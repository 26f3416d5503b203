/*
 * Builds the navigation actions that lead away from the document options screen. The passport
 * action carries no arguments. The document number action packs an isKtn flag and an optional
 * TravelDocument into a Bundle, using the same keys that DocumentNumberFragmentArgs reads back.
 */
package com.pellavan.app.profile.presentation.travel_documents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.profile.R
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import java.io.Serializable

class DocumentOptionsFragmentDirections private constructor() {
  companion object {
    fun actionDocumentOptionsFragmentToPassportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_documentOptionsFragment_to_addManuallyPassportFragment)

    /**
     * Both arguments have defaults, so a call with no arguments navigates with isKtn false and no
     * document.
     */
    fun actionDocumentOptionsFragmentToDocumentNumberFragment(isKtn: Boolean = false,
        travelDocument: TravelDocument? = null): NavDirections =
        ActionDocumentOptionsFragmentToDocumentNumberFragment(isKtn, travelDocument)
  }

  private data class ActionDocumentOptionsFragmentToDocumentNumberFragment(
    val isKtn: Boolean = false,
    val travelDocument: TravelDocument? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_documentOptionsFragment_to_documentNumberFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isKtn", this.isKtn)
        // The storage type is picked from what TravelDocument implements, with Parcelable checked
        // first; if it implements neither, the document is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          // A null document is still written under the key, so the receiving side finds the key
          // present with a null value.
          result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          result.putSerializable("travelDocument", this.travelDocument as Serializable?)
        }
        return result
      }
  }
}
