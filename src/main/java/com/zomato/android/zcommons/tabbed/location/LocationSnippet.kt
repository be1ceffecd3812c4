package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.AccessibilityUtils
import unnamed.ColorUtils
import unnamed.GpsOffTagData
import unnamed.ImageLoadHelper
import unnamed.ResourceUtils
import unnamed.ViewAnimations
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.nullToEmpty
import unnamed.setBackgroundFromColor
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setOutlineShadowColors

// View showing the location title and subtitle with a left action, profile image and right actions
class LocationSnippet : LinearLayout {
    
    private val titleView: ZTextView
    
    private var subtitleView: ZTextView
    
    private val containerRoot: ConstraintLayout
    
    private val leftAction: ViewGroup
    
    var leftActionIconFontView: ZIconFontTextView
    
    // The first action container view
    var action1: ViewGroup
    
    private val firstActionIconView: ZIconFontTextView
    
    private val secondAction: View
    
    val rightPillContainer: FrameLayout
    
    private val secondActionIconView: ZIconFontTextView
    
    private val thirdAction: View
    
    private val thirdActionIconView: ZIconFontTextView
    
    private val locationContainer: ViewGroup
    
    private val profileImage: ZCircularImageView
    
    private val profileTextIcon: ZTextView
    
    private val profileDot: View
    
    private val chatDot: View
    
    private val leftActionImageView: ZRoundedImageView
    
    private val bottomSpace: Space
    
    private val profileContainer: FrameLayout
    
    private val gpsOffTag: ZTextView?
    
    private val locationUnderline: ZRoundedImageView
    
    /**
     * The Handler is created on first access, which can be the detach callback itself.
     */
    private val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    
    // Main-thread Handler for UI operations
    private val mainHandler: Handler
        get() = mainHandlerLazy.value
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle, 0) {
        // Inflates the location snippet layout
        val view: View = LayoutInflater
            .from(context).inflate(R.layout.location_snippet, this, true)
        this.titleView = view.findViewById(R.id.location_title)
        this.subtitleView = view.findViewById(R.id.location_subtitle)
        val rootC: ConstraintLayout = view.findViewById(R.id.location_container_root)
        this.containerRoot = rootC
        val la: ViewGroup = view.findViewById(R.id.left_action)
        this.leftAction = la
        // Each action container holds its own child with id icon_font, so the lookup is scoped to
        // that container; searching from the root would return the first match for every action.
        this.leftActionIconFontView = la.findViewById(R.id.icon_font)
        val a1: ViewGroup = view.findViewById(R.id.action_1)
        this.action1 = a1
        this.firstActionIconView = a1.findViewById(R.id.icon_font)
        val a2: View = view.findViewById(R.id.action_2)
        this.secondAction = a2
        this.rightPillContainer = view.findViewById(R.id.right_pill)
        this.secondActionIconView = a2.findViewById(R.id.icon_font)
        val a3: View = view.findViewById(R.id.action_3)
        this.thirdAction = a3
        this.thirdActionIconView = a3.findViewById(R.id.icon_font)
        val ll: ViewGroup = view.findViewById(R.id.location_container)
        this.locationContainer = ll
        // Overwrites the earlier lookup so subtitleView is the location_subtitle inside
        // location_container, which is why this field is a var.
        this.subtitleView = ll.findViewById(R.id.location_subtitle)
        val linearLayout: LinearLayout = ll.findViewById(R.id.location_inner_container)
        this.profileImage = view.findViewById(R.id.profile_image)
        this.profileTextIcon = view.findViewById(R.id.profile_text_icon)
        val profileAnimation: ZLottieAnimationView = view.findViewById(R.id.profile_animation)
        this.profileDot = view.findViewById(R.id.highlight)
        this.chatDot = view.findViewById(R.id.chat_highlight)
        this.leftActionImageView = view.findViewById(R.id.left_action_image_view)
        this.bottomSpace = view.findViewById(R.id.bottomSpace)
        val changeLanguageButton: ZButton = view.findViewById(R.id.change_language_btn)
        val buttonContainer: FrameLayout = view.findViewById(R.id.button_container)
        val view2: View = view.findViewById(R.id.lang_notification_dot)
        this.profileContainer = view.findViewById(R.id.profile_container)
        this.gpsOffTag = view.findViewById<ZTextView?>(R.id.tv_location_tag)
        
        // Eight radii means four corners, each given as an (x, y) pair. Every corner uses
        // sushi_spacing_base, with a white stroke of sushi_spacing_nano width around a
        // themeColor500 fill.
        val cornerRadius: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        
        setBackgroundWithStroke(
            this.profileDot,
            ResourceUtils.getColorFromAttr(R.attr.themeColor500),
            floatArrayOf(
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat()
            ),
            ResourceUtils.getColor(R.color.sushi_white), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )
        
        setBackgroundWithStroke(
            this.chatDot,
            ResourceUtils.getColorFromAttr(R.attr.themeColor500),
            floatArrayOf(
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat()
            ),
            ResourceUtils.getColor(R.color.sushi_white), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )
        
        // Screen-reader text is carried by locationContainer through setTitleTalkbackText rather
        // than by the title itself.
        AccessibilityUtils.setEmptyContentDescription(this.titleView)
        
        // The left action starts hidden until a caller passes true.
        setLeftActionVisibility(false)
        
        this.locationUnderline = rootC.findViewById(R.id.location_dashed_underline)
        
        buttonContainer.setElevation(resources.getDimensionPixelOffset(R.dimen.size_3).toFloat())
        
        // The dot takes the same elevation as buttonContainer, so a lower Z does not draw it
        // underneath where the two overlap.
        view2.setElevation(buttonContainer.getElevation())
        
        // Ambient and spot shadow colours are both set to the same grey.
        setOutlineShadowColors(
            buttonContainer,
            ColorUtils.getColor(context, R.color.sushi_grey_600),
            ColorUtils.getColor(context, R.color.sushi_grey_600)
        )
        
        val corner: Float = resources.getDimension(R.dimen.dimen_10)
        setBackgroundWithCornerRadii(
            buttonContainer,
            ResourceUtils.getColor(R.color.sushi_white),
            floatArrayOf(
                corner, corner, corner, corner,
                corner, corner, corner, corner
            )
        )
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops every pending callback and message on this handler, so none runs after the view
        // leaves the window.
        mainHandler.removeCallbacksAndMessages(null)
    }
    
    // Shows the overlay text in place of the profile image, with the image data's background
    private fun setProfileTextIcon(imageData: ImageData) {
        // Only the text icon should show in this mode. setHeaderImage does the reverse, hiding the
        // text icon and showing the image.
        this.profileImage.setVisibility(View.GONE)
        bindMarkdownTextDefaults(
            this.profileTextIcon, ZTextData.Companion.create(26, imageData.overlayText)
        )
        val bgColor: ColorData? = imageData.bgColor
        val gradientBgColor: GradientColorData? = imageData.gradient
        // The background is sized from size_40 in pixels, as a float.
        val size = getResources().getDimension(R.dimen.size_40)
        setBackgroundFromColor(this.profileTextIcon, bgColor, gradientBgColor, size)
    }
    
    // Animates the GPS-off tag out (no-op if the view is missing)
    private fun fadeOutGpsOffTag() {
        val tv = this.gpsOffTag
        if (tv != null) {
            // The fade runs for 700 ms and does nothing when the layout has no tv_location_tag
            // view.
            ViewAnimations.Animations.fadeOut(tv, 700L, true).start()
        }
    }
    
    // Sets the root container background color
    fun setBackGroundColor(@ColorInt color: Int) {
        containerRoot.setBackgroundColor(color)
    }
    
    // Sets the bottom space height from a dimension resource
    fun setBottomSpaceHeight(height: Int) {
        // The height argument is a dimension resource id, not pixels. It is resolved here and
        // written into the Space's existing layout params.
        val view = this.bottomSpace
        val lp = view.getLayoutParams()
        lp.height = ResourceUtils.getDimensionPixelOffset(height)
        view.setLayoutParams(lp)
    }
    
    // Attaches a click listener to the first action
    fun setFirstActionClickListener(listener: View.OnClickListener) {
        action1.setOnClickListener(listener)
    }
    
    // Sets the text color of the first action icon
    fun setFirstActionColor(@ColorInt color: Int) {
        firstActionIconView.setTextColor(color)
    }
    
    // Shows or hides the first action container
    fun setFirstActionVisibility(isVisible: Boolean) {
        (if (isVisible) action1 else action1).setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Clears and hides the GPS-off tag; the data is not used
    fun setGPSOffTag(gpsOffTagData: GpsOffTagData?) {
        val tv = this.gpsOffTag
        if (tv != null) {
            // The background is cleared before hiding, so nothing from a previous bind remains if
            // the tag is shown again.
            tv.setBackground(null as Drawable?)
        }
        tv?.setVisibility(View.GONE)
    }
    
    // Invokes clickAction when the profile image or the profile text icon is clicked
    fun setHeaderClickListener(clickAction: Function0<Unit>) {
        // Both header views share one action because only one of them is visible at a time.
        this.profileImage.setOnClickListener { clickAction.invoke() }
        this.profileTextIcon.setOnClickListener { clickAction.invoke() }
    }
    
    // Loads the profile image from a URL; hides the text-icon view and shows the image view
    fun setHeaderImage(url: String) {
        this.profileTextIcon.setVisibility(View.GONE)
        this.profileImage.setVisibility(View.VISIBLE)
        ImageLoadHelper.loadImageSimple(this.profileImage, url, null)
    }
    
    // Sets the content description on the profile image
    fun setHeaderImageAccessibilityText(text: String?) {
        if (this.profileImage != null) {
            this.profileImage.setContentDescription(text)
        }
    }
    
    // Shows or hides the profile container
    fun setHeaderVisibility(isVisible: Boolean) {
        this.profileContainer.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Sets a boolean-returning click action on the left action
    fun setLeftActionClickListener(clickAction: Function0<Boolean>) {
        // The listener ignores the Boolean that clickAction returns.
        this.leftAction.setOnClickListener { clickAction.invoke() }
    }
    
    // Sets the text color of the left action icon
    fun setLeftActionColor(@ColorInt color: Int) {
        this.leftActionIconFontView.setTextColor(color)
    }
    
    // Sets the content description on the left action view
    fun setLeftActionTalbackText(text: String) {
        this.leftAction.setContentDescription(text)
    }
    
    // Shows or hides the left action container
    fun setLeftActionVisibility(isVisible: Boolean) {
        this.leftAction.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Binds image data to the left action image view
    fun setLeftImage(imageData: ImageData?) {
        bindImageVisibility(this.leftActionImageView, imageData, null)
    }
    
    // Attaches a click listener to the location container
    fun setLocationClickListener(listener: View.OnClickListener) {
        this.locationContainer.setOnClickListener(listener)
    }
    
    // Shows or hides the underline view
    fun setLocationUnderlineVisible(isVisible: Boolean) {
        this.locationUnderline.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Shows the profile dot when true, hides it when null/false
    fun setProfileDotVisible(b: Boolean?) {
        val view = this.profileDot
        // Resetting to GONE first means both null and false leave the dot hidden.
        view.setVisibility(View.GONE)
        b?.takeIf { it }?.let { view.setVisibility(View.VISIBLE) }
    }
    
    // Attaches a click listener to the second action view
    fun setSecondActionClickListener(listener: View.OnClickListener) {
        this.secondAction.setOnClickListener(listener)
    }
    
    // Sets the text color of the second action icon
    fun setSecondActionColor(@ColorInt color: Int) {
        this.secondActionIconView.setTextColor(color)
    }
    
    // Shows or hides the chat highlight dot
    fun setSecondActionDotVisibility(isVisible: Boolean) {
        this.chatDot.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Shows the second action and hides the right pill container, or hides the second action
    fun setSecondActionVisibility(isVisible: Boolean) {
        // Showing the second action forces the right pill to GONE. Hiding it leaves the pill's
        // visibility unchanged.
        if (isVisible) {
            secondAction.setVisibility(View.VISIBLE)
            rightPillContainer.setVisibility(View.GONE)
        } else {
            secondAction.setVisibility(View.GONE)
        }
    }
    
    // Sets the subtitle text and updates the talkback text, or hides the subtitle view if null
    fun setSubtitle(title: String?) {
        val subtitle: String? = title
        val sub = this.subtitleView
        val data: Unit? = if (subtitle != null) {
            // A non-null subtitle replaces the container's talkback text, so text set by setTitle
            // is lost. Call setTitle first, because it hides the subtitle.
            sub.setText(subtitle)
            sub.setVisibility(View.VISIBLE)
            setTitleTalkbackText(AccessibilityHelper.formatAccessibilityText(subtitle))
            Unit
        } else {
            null
        }
        if (data == null) {
            // A null subtitle hides the view and leaves the existing talkback text in place.
            sub.setVisibility(View.GONE)
        }
    }
    
    // Sets the subtitle text color if not null
    fun setSubtitleColor(@ColorInt color: Int?) {
        if (color != null) {
            this.subtitleView.setTextColor(color)
        }
    }
    
    // Sets the text color of the third action icon
    fun setThirdActionColor(@ColorInt color: Int) {
        this.thirdActionIconView.setTextColor(color)
    }
    
    // Sets the icon font text on the third action icon
    fun setThirdActionIconFont(iconFontText: String) {
        this.thirdActionIconView.setText(iconFontText)
    }
    
    // Sets a click listener on the third action view
    fun setThirdActionIconFontClickAction(listener: View.OnClickListener) {
        this.thirdAction.setOnClickListener(listener)
    }
    
    // Shows or hides the third action container
    fun setThirdActionVisibility(isVisible: Boolean) {
        this.thirdAction.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Sets the title text, updates the talkback text, and hides the subtitle
    fun setTitle(title: String?) {
        // This hides the subtitle, so a setSubtitle call must come after it for the subtitle to
        // stay visible.
        this.titleView.setText(title)
        setTitleTalkbackText(AccessibilityHelper.formatAccessibilityText(title))
        this.subtitleView.setVisibility(View.GONE)
    }
    
    // Sets the title text and drawable color if not null
    fun setTitleColor(@ColorInt color: Int?) {
        if (color != null) {
            this.titleView.setTextColor(color)
            this.titleView.setCompoundDrawableColor(color)
        }
    }
    
    // Sets the content description on the location container
    fun setTitleTalkbackText(text: String) {
        this.locationContainer.setContentDescription(text)
    }
    
    // Shows or hides the title text view
    fun setTitleVisibility(isVisible: Boolean) {
        this.titleView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
    
    // Shows or hides the underline view; true means gone, others visible
    fun setUnderLineVisibility(isVisible: Boolean?) {
        // Null counts as false, so both null and false make the underline VISIBLE and only true
        // hides it.
        val isVisiblebool: Boolean = isVisible == true
        val o: View = this.locationUnderline
        if (isVisiblebool) {
            o.setVisibility(View.GONE)
        } else {
            o.setVisibility(View.VISIBLE)
        }
    }
    
    // Sets the color filter on the underline image view
    fun setUnderlineColor(@ColorInt color: Int) {
        this.locationUnderline.setColorFilter(color)
    }
    
    // Binds the title data, updates the talkback text and hides the subtitle
    fun setTitle(title: TextData?) {
        // The caller's IconData is changed in place: its size is set to sushi_textsize_200 in
        // pixels.
        val suffixIcon: IconData? = title?.suffixIcon
        if (suffixIcon != null) {
            suffixIcon.size = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_200)
        }
        val titleTextData: ZTextData = ZTextData.Companion.create(
            45, title, null, null, null, null, null, R.attr.themeColor500
        )
        val tv = this.titleView
        bindTextDataDefaults(tv, titleTextData)
        tv.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
        // With a null title, null is passed on to formatAccessibilityText.
        setTitleTalkbackText(AccessibilityHelper.formatAccessibilityText(if (title != null) title.text else null as String?))
        this.subtitleView.setVisibility(View.GONE)
    }
    
    // Binds the subtitle data, or hides the subtitle view if null
    fun setSubtitle(titleData: TextData?) {
        val data = titleData
        val sub = this.subtitleView
        // The subtitle is drawn in sushi_grey_900, and its text replaces the container's talkback
        // text.
        val data2: Unit? = if (data != null) {
            bindTextDataDefaults(
                sub, ZTextData.Companion.create(
                    22, data, null, null, null, null, null, 0, R.color.sushi_grey_900
                )
            )
            sub.setVisibility(View.VISIBLE)
            setTitleTalkbackText(AccessibilityHelper.formatAccessibilityText(data.text))
            Unit
        } else {
            null
        }
        if (data2 == null) {
            // A null subtitle hides the view and leaves the existing talkback text in place.
            sub.setVisibility(View.GONE)
        }
    }
    
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    object AccessibilityHelper {
        fun formatAccessibilityText(s: String?): String {
            // Uses ResourceUtils.context rather than the view's own context to resolve the string.
            val context: Context = ResourceUtils.context
            // The value of s is passed as the single format argument of
            // accessibility_location_snippet.
            val string =
                context.getResources().getString(R.string.accessibility_location_snippet, *arrayOf(s))
            return nullToEmpty(string)
        }
    }
}
