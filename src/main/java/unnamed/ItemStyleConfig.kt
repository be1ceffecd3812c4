/*
 * Plain data holder for GenericItemData with corner radii. Only enabled, flag, selected, tracked,
 * background color, height, position, items per screen and the two radii keep what is set. Every
 * other getter returns a fixed null, false or zero, and nothing can change those.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

class ItemStyleConfig : GenericItemData, CornerRadiusData2 {

    /**
     * Nullable, and stays null until setNoOfItemsPerScreen is called.
     */
    private var noOfItemsPerScreen: Float? = null
    private var flag: Boolean? = null
    /**
     * A new instance starts disabled, unselected, untracked, at position 0 and height 0, with no
     * background color, flag or radii.
     */
    private var enabled = false

    override fun setEnabled(p0: Boolean) {
        enabled = p0
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getFlag(): Boolean? {
        return flag
    }

    /**
     * No identifier is stored, so every instance reports a null id.
     */
    override fun getId(): String? {
        return null
    }

    override fun setFlag(p0: Boolean?) {
        flag = p0
    }

    override fun getStateInfo(): LoadingFooter.State? {
        return null
    }

    private var bgColor: ColorData? = null
    override fun setSelected(p0: Boolean) {
        selected = p0
    }

    private var selected = false
    private var tracked = false
    override fun isSelected(): Boolean {
        return selected
    }

    override fun isTracked(): Boolean {
        return tracked
    }

    private var height = 0
    override fun setBgColor(p0: ColorData?) {
        bgColor = p0
    }

    override fun setHeight(p0: Int) {
        height = p0
    }

    private var position = 0
    override fun getLayoutType(): RenderingInfo? {
        return null
    }

    override fun getBgColor(): ColorData? {
        return bgColor
    }

    override fun setTracked(p0: Boolean) {
        tracked = p0
    }

    override fun isHorizontal(): Boolean {
        return false
    }

    /**
     * No layout manager, layout type or column count are supplied; callers get null or 0.
     */
    override fun getLayoutManager(): androidx.recyclerview.widget.y? {
        return null
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun getMagnifyingFactor(): Float? {
        return null
    }

    /**
     * The spacing configuration is null, while the four side spacings below come from the
     * interface's default getters.
     */
    override val spacingConfiguration: SpacingConfig? get() {
        return null
    }

    override fun getColumnCount(): Int {
        return 0
    }

    override var bottomRadius: Float? = null
    override val topSpacing: Int get() {
        return super.topSpacing
    }

    override fun setNoOfItemsPerScreen(p0: Float?) {
        noOfItemsPerScreen = p0
    }

    override fun getNoOfItemsPerScreen(): Float? {
        return noOfItemsPerScreen
    }

    override fun getHeight(): Int {
        return height
    }

    override fun isCollapsible(): Boolean {
        return false
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getDismissible(): Boolean? {
        return null
    }

    override fun getCollapsed(): Boolean? {
        return null
    }

    override fun getSecondaryActions(): List<SecondaryAction>? {
        return null
    }

    override fun getGradientColorData(): GradientColorData? {
        return null
    }

    override val leftSpacing: Int get() {
        return super.leftSpacing
    }

    override var topRadius: Float? = null
    override fun getBottomText(): TextData? {
        return null
    }

    override fun getSecondaryFlag(): Boolean? {
        return null
    }

    override val bottomSpacing: Int get() {
        return super.bottomSpacing
    }

    override val rightSpacing: Int get() {
        return super.rightSpacing
    }

    override fun setPosition(p0: Int) {
        position = p0
    }
}
