package com.pellavan.app

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue

/** Where [this] lies in its window. */
private fun View.box(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

private fun View.named(): String = (this as? TextView)?.text?.toString()?.let { "\"$it\"" } ?: if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)

private fun assertShown(views: Array<out View>) = views.forEach { assertTrue("${it.named()} is shown (${it.width}x${it.height})", it.isShown && it.width > 0 && it.height > 0) }

/** [views] read one after the other on one line, as a user reads them: each shown, right of the one before, at its height. */
fun assertOnOneLine(vararg views: View) {
    assertShown(views)
    views.toList().zipWithNext { a, b ->
        val (x, y) = a.box() to b.box()
        assertTrue("${a.named()} $x, then ${b.named()} $y on one line", x.right <= y.left && x.top < y.bottom && y.top < x.bottom)
    }
}

/** The words of [views], read on one line as a user reads them (assertOnOneLine): a space where a gap lies between two. */
fun readsOnOneLine(vararg views: TextView): String {
    assertOnOneLine(*views)
    return views.toList().zipWithNext { a, b -> if (a.box().right < b.box().left) " ${b.text}" else "${b.text}" }.joinToString("", "${views[0].text}")
}

/** [views] read top to bottom, as a user reads them: each shown, below the one before. */
fun assertTopToBottom(vararg views: View) {
    assertShown(views)
    views.toList().zipWithNext { a, b ->
        val (x, y) = a.box() to b.box()
        assertTrue("${a.named()} $x above ${b.named()} $y", x.bottom <= y.top)
    }
}

/**
 * The words of the views [ids] within [root] (none for a view that is not a text), failing unless each reads after the one
 * before it as a user reads a screen: below it, or to its right on its line.
 */
fun reads(root: View, vararg ids: Int): List<String> {
    val views = ids.map { root.findViewById<View>(it) ?: throw AssertionError("no ${root.resources.getResourceEntryName(it)}") }
    views.zipWithNext { a, b ->
        val (x, y) = a.box() to b.box()
        assertTrue("${b.named()} $y reads after ${a.named()} $x", y.top >= x.bottom || (y.left >= x.right && y.top < x.bottom))
    }
    return views.map { (it as? TextView)?.text?.toString() ?: "" }
}

/** The drop-downs [boxes] are whole boxes: as tall as the text box [field], their text as far below their label, their arrow shown. */
fun assertWholeDropDowns(field: TextInputLayout, vararg boxes: TextInputLayout) = boxes.forEach {
    assertTrue("${it.hint} measures ${it.width}x${it.height}", it.height >= field.height && it.isEndIconVisible && it.editText!!.paddingTop >= field.editText!!.paddingTop)
}
