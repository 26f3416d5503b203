/*
 * Each function creates a generated model, runs the caller's lambda to set its attributes, and
 * then adds the model to the collector, so rows appear in call order.
 */
package com.pellavan.app.search.presentation.insurance.epoxyModels

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.compare(
    modelInitializer: CompareModelBuilder.() -> Unit
) = add(CompareModel_()
    .apply {
        modelInitializer()
    })

fun ModelCollector.insuranceItem(
    modelInitializer: InsuranceItemModelBuilder.() -> Unit
) = add(InsuranceItemModel_()
    .apply {
        modelInitializer()
    })

fun ModelCollector.title(
    modelInitializer: TitleModelBuilder.() -> Unit
) = add(TitleModel_()
    .apply {
        modelInitializer()
    })
