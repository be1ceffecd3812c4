package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/**
 * A pager item whose margins and padding come from its "layout_config".
 */
abstract class BaseLayoutConfigData : ViewPagerItemData {
    @SerializedName("layout_config")
    @Expose
    val layoutConfigData: LayoutConfigData? = null
}
