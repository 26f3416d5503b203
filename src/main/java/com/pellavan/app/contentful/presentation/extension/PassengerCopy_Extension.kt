package com.pellavan.app.contentful.presentation.extension

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType

/** The tag of the CMS label of each gender, as the gender pickers list them. */
private fun GenderType.copyTag(): String = when (this) {
    GenderType.FEMALE -> "GLOBAL_LABEL_GENDER_FEMALE"
    GenderType.MALE -> "GLOBAL_LABEL_GENDER_MALE"
    else -> "GLOBAL_LABEL_GENDER_XX"
}

/** The CMS label of this gender. */
fun GenderType.getCopy(copies: List<Copy>): String = copies.setCopyByTag(copyTag())

/** The gender whose CMS label is [copy]; UNKNOWN when no label matches. */
fun getGenderTypeFromCopyGender(copy: String, copies: List<Copy>): GenderType =
    listOf(GenderType.FEMALE, GenderType.MALE, GenderType.XX)
        .firstOrNull { copy.isNotEmpty() && it.getCopy(copies) == copy } ?: GenderType.UNKNOWN

/** The CMS "n-th passenger of this type" label (it carries PassengerType.getVarNumber()). */
fun PassengerType.getCopy(copies: List<Copy>): String = copies.setCopyByTag(
    when (this) {
        PassengerType.CHD -> "GLOBAL_LABEL_CHILDREN-COUNT"
        PassengerType.INFT -> "GLOBAL_LABEL_INFANT-COUNT"
        else -> "GLOBAL_LABEL_ADULT-COUNT"
    }
)
