package com.pellavan.app.contentful.data.data_source.remote.utils

import com.contentful.java.cda.CDAEntry
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.insuranceDetails.InsuranceBenefitsEntity

/**
 * Stores the table of benefits an insurance service carries in its `jsonAttributes` field
 * (`{"currencyCode": .., "benefits": [{code, titleId, savingAmount, isIncluded, iconColor}]}`) under
 * the service's [code]. A service without the field stores nothing.
 */
internal suspend fun saveInsuranceBenefits(db: AppDatabase, entry: CDAEntry, code: String?) {
    if (code.isNullOrBlank()) return
    val attributes = entry.getField<Map<String, Any?>>("jsonAttributes") ?: return
    val benefits = (attributes["benefits"] as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }
    if (benefits.isEmpty()) return
    db.insuranceBenefitsDao.insertAll(
        benefits.mapIndexed { index, benefit ->
            InsuranceBenefitsEntity(
                id = "$code-${benefit["code"] ?: index}",
                code = code,
                titleId = benefit["titleId"]?.toString().orEmpty(),
                savingAmount = (benefit["savingAmount"] as? Number)?.toDouble() ?: 0.0,
                isIncluded = benefit["isIncluded"] == true,
                iconColor = benefit["iconColor"]?.toString().orEmpty()
            )
        }
    )
}
