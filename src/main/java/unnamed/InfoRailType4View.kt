/*
 * Renders an info-rail snippet. setData stores the data in currentData, then styles the background
 * shape, binds title, image, toggle button, right icon and elevation. The right-icon click in init
 * and updateTitle read currentData later, so both act on whatever setData last bound. When a
 * toggle button is present, updateTitle overrides the title text with the toggle state's title.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.utils.getCornerRadiusForType
import com.zomato.ui.lib.utils.setImageViewSize

class InfoRailType4View(ctx: Context, val interaction: Interaction) : FrameLayout(ctx, null, 0), BindableSnippet<InfoRailType4Data> {
    @JvmField
    val button: ZButton
    @JvmField
    val container: LinearLayout
    /**
     * Null until setData runs, so the right-icon click and updateTitle do nothing before then.
     */
    var currentData: InfoRailType4Data? = null
    @JvmField
    val imageView: ZRoundedImageView
    @JvmField
    val rightIcon: StaticIconView
    @JvmField
    val titleView: StaticTextView
    init {
        View.inflate(getContext(), R.layout.info_rail_type_4, this)
        this.imageView = findViewById(com.razorpay.R.id.image)
        this.titleView = findViewById(com.razorpay.R.id.title)
        this.button = findViewById(R.id.button)
        this.container = findViewById(R.id.container)
        this.rightIcon = findViewById(com.razorpay.R.id.right_icon)
        // Wraps content in both directions, since -2 is WRAP_CONTENT.
        layoutParams = FrameLayout.LayoutParams(-2, -2)
        val iconProvider = RightIconProvider(this)
        // A tap on the right icon hands its action to the interaction and reports the icon.
        setTrackedClickListenerLazy({ interaction.onNullableItemClicked(currentData?.rightIcon?.clickAction) }, rightIcon, iconProvider)
    }
    public override fun setData(data: InfoRailType4Data?) {
        this.currentData = data
        // Rounded cards use the extra spacing as corner radius and a pico-width stroke. Otherwise
        // the radius comes from the data or the macro spacing, with a half-point stroke.
        if ((data != null) && data.shouldRoundCorner == true) {
            var context: Context = getContext()
            val bgColor: ColorData? = data.bgColor
            val valueOf: Int? = ViewUtils.resolveColor(context, bgColor)
            val i: Int = valueOf ?: ContextColors.getColor(getContext(), R.color.sushi_grey_100)
            context = getContext()
            val ySpacingExtra: Int = ViewUtils.dimen(context, R.dimen.sushi_spacing_extra)
            val f: Float = ySpacingExtra.toFloat()
            val borderColor: ColorData? = data.borderColor
            // The border colour falls back to the background colour and then grey 100, so a
            // missing border blends into the fill.
            val color: Int = ViewUtils.resolveColor(context, borderColor) ?: (ViewUtils.resolveColor(context, bgColor) ?: ContextColors.getColor(getContext(), R.color.sushi_grey_100))
            val ySpacingPico: Int = ViewUtils.dimen(context, R.dimen.sushi_spacing_pico)
            ViewUtils.setShapeBackgroundDefault(this, i, f, color, ySpacingPico)
        } else {
            // Also handles null data, where every value falls back to its default.
            var context: Context = getContext()
            val bgColor: ColorData? = data?.bgColor
            val valueOf: Int? = ViewUtils.resolveColor(context, bgColor)
            val i: Int = valueOf ?: ContextColors.getColor(getContext(), R.color.sushi_grey_100)
            val cornerRadius: Int? = data?.cornerRadius
            // cornerRadius is given in dp and converted to pixels. The macro-spacing dimension is
            // used only when no radius is given.
            val f: Float = (if ((cornerRadius != null)) ViewUtils.dpToPx(cornerRadius) else ViewUtils.dimen(context, R.dimen.sushi_spacing_macro)).toFloat()
            val borderColor: ColorData? = data?.borderColor
            val color: Int = ViewUtils.resolveColor(context, borderColor) ?: (ViewUtils.resolveColor(context, bgColor) ?: ContextColors.getColor(getContext(), R.color.sushi_grey_100))
            val ySpacingPico: Int = ViewUtils.dimen(context, R.dimen.dimen_point_five)
            ViewUtils.setShapeBackgroundDefault(this, i, f, color, ySpacingPico)
        }
        // Runs before updateTitle, whose text replaces this title when a toggle button is bound.
        TextIconBinder.setTextData(titleView, ZTextData.Companion.create(32, data?.titleData, defaultTextColor = R.color.sushi_grey_900))
        titleView.setIncludeFontPadding(false)
        titleView.setCompoundDrawablePadding(ViewUtils.dimen(getContext(), R.dimen.sushi_spacing_mini))
        val imageData: ImageData? = data?.imageData
        // Visibility 8 is GONE and 0 is VISIBLE. With no image data the image takes no space.
        if (imageData == null) {
            this.imageView.setVisibility(8)
        } else {
            this.imageView.setVisibility(0)
            this.imageView.setImageViewSize(data.imageData, R.dimen.dimen_14, R.dimen.dimen_14)
            ViewUtils.bindImageVisibility(this.imageView, data.imageData, null)
            // The corner radius depends on the image type, so circular and rounded images get
            // different shapes.
            val cornerRadiusForType = getCornerRadiusForType(this.imageView, data.imageData?.type, null)
            this.imageView.setCornerRadius(cornerRadiusForType)
        }
        val rightButton: ToggleButtonData? = data?.getToggleButtonData()
        // A toggle button gets its own whole-view click listener and a state-specific title.
        // Without one, the button is hidden and a snippet click listener is used instead.
        if ((data != null) && (rightButton != null)) {
            this.button.setVisibility(0)
            ButtonBookmarkHelper.bindButtonData(this.button, rightButton, this.interaction)
            setOnClickListener(IndexedClickListener(this, 3))
            updateTitle()
        } else {
            this.button.setVisibility(8)
            setOnClickListener(SnippetClickListener7(data, this, 1))
        }
        // The title keeps its start inset only when an image or toggle button sits before it.
        if ((data?.getToggleButtonData() == null) && (data?.imageData == null)) {
            titleView.setPadding(0, 0, 0, 0)
        } else {
            titleView.setPadding(ViewUtils.dimen(getContext(), R.dimen.sushi_spacing_mini), 0, 0, 0)
        }
        // White border on a white background needs no horizontal inset
        if (((data != null) && (data.borderColor?.type == "white")) && (data.bgColor?.type == "white")) {
            container.setPadding(0, container.getPaddingTop(), 0, container.getPaddingBottom())
        } else {
            val paddingStart: Int = ViewUtils.dimen(getContext(), R.dimen.dimen_10)
            val paddingEnd: Int = ViewUtils.dimen(getContext(), R.dimen.dimen_10)
            container.setPadding(paddingStart, container.getPaddingTop(), paddingEnd, container.getPaddingBottom())
        }
        // Binds the right icon that the init click handler reports.
        TextIconBinder.setIconData(this.rightIcon, currentData?.rightIcon)
        val elevation: Number? = currentData?.elevation
        // An elevation given in dp is converted. Otherwise the femto spacing dimension is used as
        // the default shadow.
        if (elevation != null) {
            setElevation(elevation.dpToPxSystemFloat())
        } else {
            setElevation(getContext().getResources().getDimension(R.dimen.sushi_spacing_femto))
        }
    }
    /**
     * Shows the title of the toggle button's current state, falling back to the snippet title.
     */
    public fun updateTitle(): Unit {
        var title: TextData? = null
        // Returns silently when there is no data or no toggle button, leaving the existing title
        // untouched.
        val rightButton: ToggleButtonData = (currentData ?: return).getToggleButtonData() ?: return
        if (rightButton.isSelected) {
            title = rightButton.selectedState?.title
            this.titleView.setText(title?.text ?: currentData?.titleData?.text)
        } else {
            title = rightButton.unselectedState?.title
            this.titleView.setText(title?.text ?: currentData?.titleData?.text)
        }
    }
    /**
     * Receives item clicks from the host. The right-icon tap uses onNullableItemClicked.
     */
    interface Interaction : InteractionTarget {
        public abstract fun onItemClicked(actionItemData: ActionItemData?)

        public abstract fun onNullableItemClicked(actionItemData: ActionItemData?)
    }
    companion object {
        @JvmField
        public val DEFAULT_VALUE: Int = 0
    }
}
