/*
 * Line style and end-dot kind for drawing a leg's timeline.
 */
package com.pellavan.app.resources.presentation.segmentDetails.enums

enum class LineStyle { SOLID, DASHED }

enum class SegmentDetailsDotType { SURROUNDED_DOT, FILLED_DOT }
