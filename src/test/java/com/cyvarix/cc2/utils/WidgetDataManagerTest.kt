/*
 * Checks that WidgetDataManager stores a widget's config as JSON, with enums written as ordinals,
 * under a key built from the provider class name and the widget id in the home_widget preferences,
 * and reads back an equal WidgetConfig. The manager is taken from an injected CompactWidget rather
 * than built by the test.
 */
package com.cyvarix.cc2.utils

import org.robolectric.RuntimeEnvironment
import com.cyvarix.cc2.data.ParentObject
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.widget.CompactWidget
import com.cyvarix.cc2.widget.ContextWidget
import dagger.android.AndroidInjection
import es.antonborri.home_widget.HomeWidgetPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetDataManagerTest {

    @Test
    fun configIsStoredWithEnumOrdinalsAndReadBackEqual() {
        // The manager the widgets get from CCApp's injector.
        val manager = CompactWidget().apply { AndroidInjection.inject(this, RuntimeEnvironment.getApplication()) }.wDataManager
        val name = ContextWidget::class.java.name
        val config = WidgetConfig(WidgetType.CONTEXT, 40, WidgetTheme.DARK, WidgetMode.FAVORITES, ParentObject("red", "Red"))

        // The id becomes part of the key, which here is
        // "com.cyvarix.cc2.widget.ContextWidget_7_config".
        manager.setWidgetConfig(name, 7, config)

        assertEquals(config, manager.getWidgetConfig(name, 7))
        val json = HomeWidgetPlugin.getData(RuntimeEnvironment.getApplication()).getString("${name}_7_config", null)
        // The enums are stored as ordinals, not names: widgetType 4, widgetTheme 1 and widgetMode
        // 3 are the positions of CONTEXT, DARK and FAVORITES in their enums. Reordering an enum
        // therefore changes how stored data reads back.
        assertEquals("""{"widgetType":4,"widgetAlpha":40,"widgetTheme":1,"widgetMode":3,"parentObject":{"uuid":"red","title":"Red"}}""", json)
    }
}
