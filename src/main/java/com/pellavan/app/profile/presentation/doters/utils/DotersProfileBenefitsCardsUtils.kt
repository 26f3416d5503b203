/*
 * Builds the three benefit cards for the profile screen. Each private builder finds the item group
 * with its tag in the fragment's itemGroups and maps that group's copies to BenefitsModel rows. It
 * marks rows enabled only when viewModel.dotersLevel equals the card's level type. Cards built
 * before itemGroups is filled come back with no benefits.
 */
package com.pellavan.app.profile.presentation.doters.utils

import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.profile.presentation.doters.DotersProfileFragment
import com.pellavan.app.profile.presentation.doters.adapter.benefits.BenefitsModel
import com.pellavan.app.profile.presentation.doters.adapter.dotersBenefitsCard.DotersBenefitsCardModel

/**
 * The list order is fixed: green, silver, then gold, and each card is built on its own.
 */
fun DotersProfileFragment.getBenefitsCards() = listOf(
    getDotersGreenBenefitsCard(),
    getDotersSilverBenefitsCard(),
    getDotersGoldBenefitsCard()
)

private fun DotersProfileFragment.getDotersGreenBenefitsCard(): DotersBenefitsCardModel {
    // firstOrNull means a repeated tag uses only the first matching group, and a missing tag gives
    // null.
    val dotersGreenItemGroup = itemGroups
        .firstOrNull { it.tag == "DOTERS-GREEN-BENEFITS-COPY" }

    // A missing group still yields a card, just with an empty benefits list.
    val dotersGreenBenefitCopy = dotersGreenItemGroup?.copies ?: listOf()

    // Benefits are highlighted only on the card matching the user's current level
    val isEnabled = viewModel.dotersLevel == AccountAffiliationLevelType.VLA

    return DotersBenefitsCardModel(
        cardType = AccountAffiliationLevelType.VLA,
        benefits = dotersGreenBenefitCopy.map {
            // Every row on one card shares the same isEnabled flag.
            BenefitsModel(
                benefit = it.htmlOrText,
                isEnabled = isEnabled
            )
        }
    )
}

private fun DotersProfileFragment.getDotersSilverBenefitsCard(): DotersBenefitsCardModel {
    val dotersSilverItemGroup = itemGroups
        .firstOrNull { it.tag == "DOTERS-SILVER-BENEFITS-COPY" }

    val dotersSilverBenefitCopy = dotersSilverItemGroup?.copies ?: listOf()

    // For example, with dotersLevel equal to VLB, only this card's rows are enabled, and the green
    // and gold cards get false.
    val isEnabled = viewModel.dotersLevel == AccountAffiliationLevelType.VLB

    return DotersBenefitsCardModel(
        cardType = AccountAffiliationLevelType.VLB,
        benefits = dotersSilverBenefitCopy.map {
            BenefitsModel(
                benefit = it.htmlOrText,
                isEnabled = isEnabled
            )
        }
    )
}

private fun DotersProfileFragment.getDotersGoldBenefitsCard(): DotersBenefitsCardModel {
    val dotersGoldItemGroup = itemGroups
        .firstOrNull { it.tag == "DOTERS-GOLD-BENEFITS-COPY" }

    val dotersGoldBenefitCopy = dotersGoldItemGroup?.copies ?: listOf()

    // If dotersLevel matches none of VLA, VLB or VLC, all three cards come out disabled.
    val isEnabled = viewModel.dotersLevel == AccountAffiliationLevelType.VLC

    return DotersBenefitsCardModel(
        cardType = AccountAffiliationLevelType.VLC,
        benefits = dotersGoldBenefitCopy.map {
            BenefitsModel(
                benefit = it.htmlOrText,
                isEnabled = isEnabled
            )
        }
    )
}
