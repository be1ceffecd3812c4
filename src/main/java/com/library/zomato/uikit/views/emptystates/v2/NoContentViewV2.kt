/*
 * Shows an empty or error state whose image, texts and retry or custom buttons depend on the
 * integer type held in a NoContentData. The constructor seeds that data from layout attributes.
 * setData or setItem replace it, and each of these calls, like making the view visible, re-runs
 * updateContent to fill the stub views. The stub is added as a child at construction but inflated
 * only when stubBinding is first read. Every later time the view becomes visible, a slow animation
 * plays over the retry button, and when an analytics source is set a shown event is reported for
 * three of the types.
 */
package com.library.zomato.uikit.views.emptystates.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.lang.ref.WeakReference
import unnamed.AnimationTextUpdater
import unnamed.AppEventTracker
import unnamed.ClickHandler4
import unnamed.DataBindable
import unnamed.ImageDimensionUtils2
import unnamed.ItemBindable
import unnamed.NoContentClickAdapter
import unnamed.NoContentClickListener
import unnamed.NoContentData
import unnamed.NoContentViewBinding
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.StyleableAttrs
import unnamed.ViewBindingUtils
import unnamed.ViewStubBinding
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults

class NoContentViewV2 : LinearLayout, DataBindable<NoContentData>, ItemBindable<NoContentData?> {

    /**
     * Counts how often setVisibility received VISIBLE. The retry animation runs only when this is
     * above zero, so the first display is static and every later one animates.
     */
    private var showCount = 0
    /**
     * Starts as a default object that the constructor fills from XML. setData and setItem swap in
     * the caller's object rather than copying its fields.
     */
    private var data: NoContentData = NoContentData()
    /**
     * Assigning this directly attaches no click handler by itself; one is attached only in
     * prepareButtons or setOnRefreshClickListener.
     */
    var refreshListener: ClickHandler4? = null
    var customButtonListener: ClickHandler4? = null
        private set
    /**
     * Inflates the stub layout unattached and then adds it as a child, so the ViewStub sits in
     * this layout and can later replace itself with its content. The cast requires the layout's
     * root to be a ViewStub.
     */
    private val viewStubBinding: ViewStubBinding =
        LayoutInflater.from(context).inflate(R.layout.empty_states_no_content_viewstub, this, false).also {
            addView(it)
        }.let { rootView ->
            if (rootView == null) {
                throw NullPointerException("rootView")
            }
            val viewStub = rootView as ViewStub
            ViewStubBinding(viewStub, viewStub)
        }

    // Inflates the stub on first use and binds its views, failing with the id of the first missing view
    private val stubBinding: NoContentViewBinding by lazy {
        // Inflating swaps the stub for its content and leaves the stub with no parent; the setters
        // below test for that. A stub inflates only once, and the lazy delegate ensures this runs
        // once.
        val view = viewStubBinding.viewStub.inflate()
        // missingId is moved forward before each lookup, so when one lookup fails it still holds
        // that view's id for the message.
        var missingId = R.id.animating_view
        val binding = run bind@{
            val animatingView = ViewBindingUtils.findChildViewById(view, R.id.animating_view) ?: return@bind null
            missingId = R.id.animating_view_background
            val animatingViewBackground =
                ViewBindingUtils.findChildViewById(view, R.id.animating_view_background) ?: return@bind null
            missingId = R.id.barrier
            // The barrier and guideline are looked up only to require that they exist; the found
            // views are discarded.
            ViewBindingUtils.findChildViewById(view, R.id.barrier) as Barrier? ?: return@bind null
            missingId = R.id.custom_button
            val customButton =
                ViewBindingUtils.findChildViewById(view, R.id.custom_button) as ZButton? ?: return@bind null
            missingId = R.id.guideline20
            ViewBindingUtils.findChildViewById(view, R.id.guideline20) as Guideline? ?: return@bind null
            missingId = R.id.no_content_image
            val noContentImage =
                ViewBindingUtils.findChildViewById(view, R.id.no_content_image) as AppCompatImageView?
                    ?: return@bind null
            // The inflated root is the content layout itself, which is why it is passed twice to
            // the binding below.
            val contentLayout = view as ConstraintLayout
            missingId = R.id.no_content_subtitle
            val subtitle =
                ViewBindingUtils.findChildViewById(view, R.id.no_content_subtitle) as ZTextView? ?: return@bind null
            missingId = R.id.no_content_title
            val title =
                ViewBindingUtils.findChildViewById(view, R.id.no_content_title) as ZTextView? ?: return@bind null
            missingId = R.id.refresh_button
            val refreshButton =
                ViewBindingUtils.findChildViewById(view, R.id.refresh_button) as ZButton? ?: return@bind null
            missingId = R.id.refresh_button_text
            val refreshButtonText =
                ViewBindingUtils.findChildViewById(view, R.id.refresh_button_text) as ZTextView? ?: return@bind null
            missingId = R.id.retry_button_container
            val retryButtonContainer =
                ViewBindingUtils.findChildViewById(view, R.id.retry_button_container) as FrameLayout?
                    ?: return@bind null
            NoContentViewBinding(
                contentLayout,
                animatingView,
                animatingViewBackground,
                customButton,
                noContentImage,
                contentLayout,
                subtitle,
                title,
                refreshButton,
                refreshButtonText,
                retryButtonContainer
            )
        }
        // The run block yields null as soon as any lookup fails, so reaching this throw means a
        // required view is absent.
        binding ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    var analyticsSource: String? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two-argument constructor delegates here with defStyleAttr 0. No content is drawn yet:
     * that waits for setVisibility(VISIBLE), setData or setItem.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.NoContentView)
        // read type
        data.type = a.getInt(StyleableAttrs.NoContentView_type, TYPE_OTHER)
        // A missing image attribute stores NO_RES, which updateContent treats as no image for
        // TYPE_OTHER.
        data.imageResId = a.getResourceId(StyleableAttrs.NoContentView_image, NO_RES)
        // The title is replaced only when the attribute is present; with none, title stays as in
        // the default data, and updateContent calls setTitle only when its text is non-empty.
        a.getResourceId(StyleableAttrs.NoContentView_title, NO_RES)
            .takeUnless { it == NO_RES }
            ?.let { data.title = TextData(text = ResourceUtils.getStringById(it)) }
        a.getResourceId(StyleableAttrs.NoContentView_subtitle, NO_RES)
            .takeUnless { it == NO_RES }
            ?.let { data.subtitle = TextData(text = ResourceUtils.getStringById(it)) }

        analyticsSource = a.getString(StyleableAttrs.NoContentView_analytics_source)

        // Recycling must follow every read, since the typed array cannot be used afterwards.
        a.recycle()
    }

    /**
     * Only the two error types get the try-again label; every other value, TYPE_EMPTY_CART
     * included, yields an empty string.
     */
    private val refreshButtonText: String
        get() = when (data.type) {
            TYPE_NO_NETWORK_CONNECTION, TYPE_SOMETHING_WENT_WRONG -> {
                resources.getString(R.string.data_kit_try_again)
            }

            TYPE_OTHER -> ""
            else -> ""
        }

    /**
     * Shared by the retry label, button and container, so all three always show or hide together.
     */
    private val refreshRefreshButtonVisibility: Int
        get() = when (data.type) {
            TYPE_NO_NETWORK_CONNECTION, TYPE_SOMETHING_WENT_WRONG ->
                View.VISIBLE

            TYPE_OTHER ->
                View.GONE

            else -> View.GONE
        }

    /**
     * The image is shown after setting its resource.
     */
    private fun setImageDrawable(@DrawableRes resId: Int) {
        stubBinding.noContentImage.setImageResource(resId)
        SnippetViewUtils.showView(stubBinding.noContentImage)
    }

    /**
     * Shows the image, texts and buttons that belong to the current content type.
     */
    fun updateContent() {
        // This dimension is applied after the type switch as the image height, whatever type is
        // shown.
        val incomingImageWidth = ResourceUtils.getDimenPixels(R.dimen.no_content_view_drawable_width)
        // A type outside the four constants matches no branch, so only the image sizing at the end
        // runs.
        when (data.type) {
            TYPE_OTHER -> {
                // handle buttons
                prepareButtons()
                // set image
                data.imageResId.takeUnless { it == NO_RES }?.let { setImageDrawable(it) }
                // set title
                if (data.title?.text.isNullOrEmpty().not()) {
                    setTitle(data.title)
                }
                // Example: subtitle "Try later" with a null or empty title gets its color set to
                // black; with a title present it keeps its own color data.
                if (data.subtitle?.text.isNullOrEmpty().not()) {
                    val t = data.subtitle
                    val isTextEmptyOrNull = data.title?.text.isNullOrEmpty()
                    if (isTextEmptyOrNull && t != null) {
                        // This writes into the TextData held by data, so the caller's object keeps
                        // the black color.
                        t.color = ColorData("black")
                    }
                    setSubtitle(t)
                }
            }

            TYPE_SOMETHING_WENT_WRONG -> {
                // handle buttons
                prepareButtons()
                // set image
                setImageDrawable(R.drawable.ncv_something_went_wrong)
                // These fixed strings ignore any title or subtitle carried in data.
                setTitle(TextData(text = ResourceUtils.getStringById(R.string.error_generic)))
                setSubtitle(TextData(text = ResourceUtils.getStringById(R.string.please_try_again_later)))
            }

            TYPE_NO_NETWORK_CONNECTION -> {
                // Only the subtitle text is meant to show for this type, so the title view is
                // hidden.
                SnippetViewUtils.hideView(stubBinding.title)

                setImageDrawable(R.drawable.no_internet_error_state)
                setSubtitle(
                    TextData(
                        text = ResourceUtils.getStringById(R.string.emptycases_no_internet),
                        color = ColorData("black")
                    )
                )

                prepareButtons()
                // prepareButtons never changes the custom button's visibility, so it is hidden
                // here for this type.
                stubBinding.customButton.visibility = View.GONE
            }

            // This type is not in the retry getters, so prepareButtons hides the retry controls
            // here.
            TYPE_EMPTY_CART -> {
                prepareButtons()
                SnippetViewUtils.hideView(stubBinding.title)
                setImageDrawable(R.drawable.empty_cart_vector)
                setSubtitle(
                    TextData(
                        text = ResourceUtils.getStringById(R.string.nothing_here_yet),
                        color = ColorData("black")
                    )
                )
            }
        }

        val scaledImage: AppCompatImageView = stubBinding.noContentImage
        ImageDimensionUtils2.setImageHeight(scaledImage, incomingImageWidth)
    }

    /**
     * Reading stubBinding here inflates the stub if needed. A null listener leaves any handler
     * attached earlier on that button in place.
     */
    fun prepareButtons() {
        stubBinding.refreshButtonText.text = refreshButtonText
        stubBinding.refreshButtonText.visibility = refreshRefreshButtonVisibility
        stubBinding.refreshButton.visibility = refreshRefreshButtonVisibility
        stubBinding.retryButtonContainer.visibility = refreshRefreshButtonVisibility
        if (refreshListener != null) {
            stubBinding.refreshButton.setOnClickListener(NoContentClickAdapter(this))
        }
        if (customButtonListener != null) {
            stubBinding.customButton.setOnClickListener(NoContentClickListener(this))
        }
    }

    /**
     * The order is: base visibility first, then content refresh, analytics, animation and finally
     * the counter. Hiding does only the base call. Example: first VISIBLE sees showCount 0, so no
     * animation and showCount becomes 1; the next VISIBLE animates when the retry button is
     * visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            updateContent()
            analyticsSource?.let {
                // TYPE_EMPTY_CART is not in this list, so showing that type reports nothing.
                if (data.type == TYPE_OTHER || data.type == TYPE_SOMETHING_WENT_WRONG || data.type == TYPE_NO_NETWORK_CONNECTION) {
                    AppEventTracker.reportEventWithDefaults("ncv_shown", source = it)
                }
            }
            if (showCount > 0) {
                // The animation listener gets weak references rather than the views themselves.
                val refreshButton: WeakReference<ZButton?> = WeakReference(stubBinding.refreshButton)
                val refreshButtonTitle: WeakReference<ZTextView?> = WeakReference(stubBinding.refreshButtonText)
                if (refreshRefreshButtonVisibility == View.VISIBLE) {
                    SnippetViewUtils.showView(stubBinding.animatingViewBackground)
                    val slowAnimation = AnimationUtils.loadAnimation(
                        stubBinding.animatingView.context,
                        R.anim.custom_progress_slow
                    )
                    // The duration set here replaces the one from the animation resource;
                    // fillAfter keeps the final transform once it ends.
                    slowAnimation.duration = 5000
                    slowAnimation.fillAfter = true
                    stubBinding.animatingView.startAnimation(slowAnimation)
                    SnippetViewUtils.showView(stubBinding.animatingView)
                    slowAnimation.setAnimationListener(AnimationTextUpdater(refreshButton, refreshButtonTitle))
                }
            }
            showCount++
        }
    }

    /**
     * The inner content layout gets the same color so the inflated stub does not show a different
     * background; this also forces inflation.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        stubBinding.contentLayout.setBackgroundColor(color)
    }

    /**
     * A null argument is ignored and keeps the previous data and content.
     */
    override fun setData(data: NoContentData?) {
        data ?: return
        this.data = data
        updateContent()
    }

    /**
     * Same behavior as setData, for the item binding interface.
     */
    override fun setItem(item: NoContentData?) {
        item ?: return
        this.data = item
        updateContent()
    }

    /**
     * data is left unchanged, so a later updateContent for a type with a fixed image replaces this
     * one.
     */
    fun setImage(data: ImageData?) {
        bindImageVisibility(stubBinding.noContentImage, data, null)
    }

    fun setTitle(data: TextData?) {
        bindTextDataDefaults(
            stubBinding.title,
            ZTextData.Companion.create(27, data, null, null, null, null, null, 0, R.color.sushi_black)
        )
    }

    fun setSubtitle(data: TextData?) {
        bindMarkdownTextDefaults(
            stubBinding.subtitle,
            ZTextData.Companion.create(23, data, null, null, null, null, null, 0, R.color.sushi_grey_700)
        )
    }

    /**
     * A null stub parent means the stub is already inflated. Before that, the handler waits for
     * prepareButtons, because attaching here would force inflation early.
     */
    fun setOnRefreshClickListener(onButtonClickListener: ClickHandler4) {
        refreshListener = onButtonClickListener
        if (viewStubBinding.viewStub.parent == null && refreshListener != null) {
            stubBinding.refreshButton.setOnClickListener(NoContentClickAdapter(this))
        }
    }

    fun setCustomButtonListener(listener: ClickHandler4?) {
        customButtonListener = listener
        // The same inflated-stub check as the refresh listener applies. Before inflation,
        // prepareButtons() attaches it when updateContent() first runs.
        if (viewStubBinding.viewStub.parent == null && customButtonListener != null) {
            stubBinding.customButton.setOnClickListener(NoContentClickListener(this))
        }
    }

    /**
     * The type values are compared with data.type, which may come from the integer type attribute;
     * NO_RES marks an absent resource attribute.
     */
    companion object {
        const val TYPE_SOMETHING_WENT_WRONG = 1
        const val TYPE_EMPTY_CART = 2
        const val TYPE_NO_NETWORK_CONNECTION = 0
        const val TYPE_OTHER = -1

        const val NO_RES = -2147483647
    }
}
