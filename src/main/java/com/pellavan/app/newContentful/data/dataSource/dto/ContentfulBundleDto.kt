package com.pellavan.app.newContentful.data.dataSource.dto

/** One bundle of the CMS JSON entry "JSONBundles", with every benefit it may show. */
data class ContentfulBundleDto(
    val code: String,
    val benefits: List<BenefitDto> = emptyList()
) {
    /**
     * A benefit: the copy tags of its texts and where it applies. An empty or absent list of
     * countries, account types or flows means it applies to all of them.
     */
    data class BenefitDto(
        val code: String,
        val titleCopy: String? = null,
        val descriptionCopy: String? = null,
        val iconUrl: String? = null,
        val views: List<String>? = null,
        val countries: List<String>? = null,
        val accountTypes: List<String>? = null,
        val flowModifiers: List<String>? = null
    )
}
