/*
 * Serializable floating view entry that is read from JSON through TabFloatingViewJsonDeserializer.
 * Every field may be null, and the payload is untyped.
 */
package unnamed

import com.zomato.android.zcommons.tabbed.data.Config
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewJsonDeserializer
import java.io.Serializable

@DeserializeWith(TabFloatingViewJsonDeserializer::class)
data class TabFloatingViewData(
    val floatingViewId: String? = null,
    val floatingViewType: String? = null,
    val floatingViewData: Any? = null,
    val config: Config? = null,
) : Serializable
