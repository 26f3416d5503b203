/*
 * Exposes GetServices to the picker by delegating all its members to the injected instance.
 */
package com.pellavan.app.baggage.presentation.add_baggage.baggage_picker

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getServices.GetServices

class BaggagePickerViewModel(
    getServices: GetServices
) : BaseViewModel(), GetServices by getServices
