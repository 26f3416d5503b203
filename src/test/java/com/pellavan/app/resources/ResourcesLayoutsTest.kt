/*
 * Robolectric tests that inflate the resources module's layouts through data binding under the app
 * theme. One test reads every layout id from R.layout by reflection, keeps those the generated
 * mapper knows, expects 32 of them and inflates and binds each. The other fills a footer's
 * variables and reads back its texts. Koin is stopped after each test.
 */
package com.pellavan.app.resources

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pellavan.app.resources.databinding.FooterMmbBinding
import com.pellavan.app.resources.databinding.MaterialToolbarBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ResourcesLayoutsTest {

    /**
     * With the app theme applied, theme attributes the layouts refer to can resolve when they are
     * inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.pellavan.app.R.style.Theme_App)
    private val inflater = LayoutInflater.from(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `every data-binding layout of the resources module binds through the app's mapper`() {
        // Every static field of the module's R.layout, as name to resource id.
        val layouts = R.layout::class.java.fields.associate { it.name to it.getInt(null) }
        val mapper = DataBinderMapperImpl()
        // getLayoutId returns 0 for a tag the mapper does not know, so only data-binding layouts
        // remain.
        val bound = layouts.filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }
        // The count is pinned, so adding or removing a bound layout fails this until it is
        // updated.
        assertEquals(32, bound.size)
        bound.forEach { (name, id) ->
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, FrameLayout(context), false)
            assertNotNull(name, binding)
            // Runs each binding expression at once, before any variable is set.
            binding!!.executePendingBindings()
        }
    }

    @Test
    fun `a footer shows the amount and the action its variables carry`() {
        val footer = FooterMmbBinding.inflate(inflater)
        footer.setGoToPay("Pay")
        footer.footerMmbIPrice.setCurrencySymbol("$")
        footer.footerMmbIPrice.setPrice("1,250")
        footer.executePendingBindings()
        ShadowLooper.idleMainLooper()
        assertEquals("Pay", footer.footerMmbBtnGoToPay.text.toString())
        val texts = (footer.footerMmbIPrice.root as android.view.ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }
        // The price include's children in order: the symbol, the price, and a third TextView left
        // empty.
        assertEquals(listOf("$", "1,250", ""), texts)
        assertNotNull(MaterialToolbarBinding.inflate(inflater).materialToolbarTvTitle)
    }
}
