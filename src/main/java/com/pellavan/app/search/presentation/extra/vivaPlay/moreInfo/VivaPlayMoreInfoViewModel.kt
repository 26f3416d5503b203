/*
 * Adds nothing of its own; getServicesResponse and the other GetServices members forward to the
 * injected getServices.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay.moreInfo

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getServices.GetServices

class VivaPlayMoreInfoViewModel(getServices: GetServices): BaseViewModel(), GetServices by getServices
