/*
 * Orders province names by natural string order, with null sorting before any name.
 */
package com.pellavan.app.payment.presentation.add_card

class ProvinceNameComparator: Comparator<String> {
    override fun compare(first: String?, second: String?): Int {
        return compareValues(first, second)
    }
}
