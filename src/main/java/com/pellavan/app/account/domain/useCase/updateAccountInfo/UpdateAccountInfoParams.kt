/*
 * Either detail may be null, so the type lets a caller send personal details, contact details,
 * both or neither.
 */
package com.pellavan.app.account.domain.useCase.updateAccountInfo

import com.pellavan.app.account.domain.entity.updateAccountInfo.ContactDetail
import com.pellavan.app.account.domain.entity.updateAccountInfo.PersonalDetail

data class UpdateAccountInfoParams(
    val personalDetail: PersonalDetail?,
    val contactDetail: ContactDetail?,
)
