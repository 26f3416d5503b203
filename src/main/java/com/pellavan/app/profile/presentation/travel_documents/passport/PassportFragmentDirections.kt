/*
 * Builds the NavDirections for going from the passport screen to the manual passport form, with an
 * optional TravelDocument argument. Both the outer constructor and the data class are private, so
 * the companion factory is the only way to create this action.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavan.app.profile.R
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import java.io.Serializable

class PassportFragmentDirections private constructor() {
  private data class ActionPassportFragmentToAddManuallyPassportFragment(val travelDocument: TravelDocument? = null) : NavDirections {
    override val actionId: Int = R.id.action_passportFragment_to_addManuallyPassportFragment
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks the Bundle method at run time by whether TravelDocument implements Parcelable or
        // Serializable. If it implements neither, the bundle stays empty, and a null document is
        // stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TravelDocument::class.java)) {
          result.putSerializable("travelDocument", this.travelDocument as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionPassportFragmentToAddManuallyPassportFragment(travelDocument: TravelDocument? = null): NavDirections = ActionPassportFragmentToAddManuallyPassportFragment(travelDocument)
  }
}
