/*
 * Holds one hazardous-material row: its image URL and display text.
 */
package com.pellavan.app.checkIn.presentation.hazardousMaterials.model

data class HazardousMaterialModel(val imageUrl: String, val copy: String)
