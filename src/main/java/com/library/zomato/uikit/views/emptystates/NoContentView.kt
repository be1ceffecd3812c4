/*
 * Shows an empty-state panel with an image or icon font, a title, a message and a refresh button,
 * whose content is picked by an integer type held in data.selectedIndex. The constructors read XML
 * attributes into a ConfigData, inflate the layout, then call applyViewType, which fills the child
 * views for that type and calls updateRefreshViews to set the button's label and visibility from
 * two computed getters. setData, setItem and setNoContentViewType replace or edit data and rerun
 * applyViewType, while most other setters change data or one child only. Each time the view is
 * made visible, setVisibility may send an event and, from the second showing on, start a rotation
 * animation.
 */
package com.library.zomato.uikit.views.emptystates

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import java.lang.ref.WeakReference
import unnamed.AppEventTracker
import unnamed.AnimationEndListener
import unnamed.ClickHandler4
import unnamed.ConfigData
import unnamed.DataBindable
import unnamed.ImageDimensionUtils2
import unnamed.ItemBindable
import unnamed.ResourceUtils
import unnamed.StyleableAttrs
import unnamed.SwitchClickListener

/**
 * DataBindable and ItemBindable bind the same way: setData and setItem ignore null and otherwise
 * rebuild the view from the new model.
 */
class NoContentView : LinearLayout, DataBindable<ConfigData>, ItemBindable<ConfigData?> {
    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Type used when the XML gives none; applyViewType then builds content from the
         * attribute-supplied texts and resource ids instead of a fixed preset.
         */
        private const val DEFAULT_VALUE = -1
        // Marks a resource attribute that was not set
        private const val NO_RESOURCE_ID = -2147483647
    }
    @JvmField var imageView: AppCompatImageView? = null
    @JvmField var iconFontView: ZIconFontTextView? = null
    @JvmField var title: ZTextView? = null
    @JvmField var message: ZTextView? = null
    @JvmField var refreshButton: ZButton? = null
    @JvmField var retryButtonContainer: FrameLayout? = null
    @JvmField var refreshButtonTextView: ZTextView? = null
    @JvmField var animatingView: View? = null
    @JvmField var animatingViewBackground: View? = null
    /**
     * Counts the setVisibility calls with VISIBLE; the refresh animation runs only when this is
     * already above zero, so the first showing is never animated.
     */
    @JvmField var shownCount = 0
    /**
     * Checked first by refreshRefreshButtonVisibility, so false hides the refresh views for every
     * type; a change shows only when updateRefreshViews or setVisibility next reads it.
     */
    @JvmField var showRefreshView = true
    /**
     * setData and setItem replace this reference, so writes to tertiaryText in applyViewType for
     * types 4 to 7 land on the caller's model.
     */
    @JvmField var data = ConfigData()

    /**
     * Attributes are read before views are inflated because initViews ends in applyViewType, which
     * reads data.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)  {
        readAttributes(context, attrs)
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)  {
        readAttributes(context, attrs)
        initViews(context)
    }

    /**
     * Types 0 and 1 use the fixed try-again string, while -1, 8, 4 and 5 show data.tertiaryText.
     * Types 4 and 5 set that text in applyViewType just before. Any other type gets an empty
     * string.
     */
    private val refreshButtonText: String
        get() = when (data.selectedIndex) {
            0, 1 -> {
                resources.getString(R.string.data_kit_try_again)
            }
            DEFAULT_VALUE, 8, 4, 5 -> {
                data.tertiaryText
            }
            else -> ""
        }

    /**
     * Example: type 8 with an empty tertiaryText gives GONE, and type 4 is VISIBLE whatever its
     * text. Types 2, 3, 6, 7, 9 and 10 fall to GONE.
     */
    private val refreshRefreshButtonVisibility: Int
        get() {
            if (!showRefreshView) {
                return View.GONE
            }
            return when (data.selectedIndex) {
                0, 1, 4, 5 -> {
                    View.VISIBLE
                }
                DEFAULT_VALUE, 8 -> {
                    if (TextUtils.isEmpty(data.tertiaryText)) View.GONE else View.VISIBLE
                }
                else -> View.GONE
            }
        }

    /**
     * Missing resource ids fall back to NO_RESOURCE_ID and missing texts to empty strings, so
     * applyViewType can tell which parts to set; the timeout defaults to 5000 ms.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.NoContentView)
        data.selectedIndex = a.getInt(6, DEFAULT_VALUE)
        data.minBound = a.getResourceId(3, NO_RESOURCE_ID)
        data.maxBound = a.getResourceId(2, NO_RESOURCE_ID)
        val title = a.getResourceId(5, NO_RESOURCE_ID)
        data.secondaryText = if(title != NO_RESOURCE_ID) ResourceUtils.getString(title) else ""
        val description = a.getResourceId(4, NO_RESOURCE_ID)
        data.primaryText = if(description != NO_RESOURCE_ID) ResourceUtils.getString(description) else ""
        data.timeoutMillis = a.getInteger(1, 5000)
        data.label = a.getString(0)
        a.recycle()
    }

    /**
     * Unlike updateRefreshViews, this ignores showRefreshView and the type and hides all three
     * refresh views.
     */
    fun hideRefreshViews() {
        // If the button, text view and container are all already GONE, nothing is changed.
        if (refreshButton!!.visibility == View.GONE && refreshButtonTextView!!.visibility == View.GONE && retryButtonContainer!!.visibility == View.GONE) {
            return
        }
        refreshButton!!.visibility = View.GONE
        refreshButtonTextView!!.visibility = View.GONE
        retryButtonContainer!!.visibility = View.GONE
    }

    fun initViews(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.emptystates_no_content_layout, this, true)

        // Each cast needs the layout to hold a view of that type under that id; a missing id
        // throws here, and the uncast fields below throw later at their !! uses.
        imageView = findViewById<View>(R.id.emptycase_no_content_image) as AppCompatImageView
        message = findViewById<View>(R.id.emptycases_no_content_text) as ZTextView
        title = findViewById<View>(R.id.emptycase_no_content_title) as ZTextView
        iconFontView = findViewById<View>(R.id.emptycase_no_iconfont) as ZIconFontTextView
        refreshButton = findViewById<View>(R.id.refresh_button) as ZButton
        retryButtonContainer = findViewById(R.id.retry_button_container)
        animatingView = findViewById(R.id.animating_view)
        animatingViewBackground = findViewById(R.id.animating_view_background)
        refreshButtonTextView = findViewById(R.id.refresh_button_text)
        applyViewType()
        // Being clickable makes the panel consume touches itself instead of leaving them to views
        // behind it.
        isFocusable = true
        isClickable = true
    }

    /**
     * Each branch sets only the views it names, so text or images from an earlier type stay unless
     * overwritten. A type outside -1 to 10 changes nothing but the image width at the end.
     */
    fun applyViewType() {
        val drawableWidth = ResourceUtils.getDimensionPixelSize(R.dimen.no_content_view_drawable_width)
        when (data.selectedIndex) {
            // The icon font is set before the drawable, so if both ids are given the drawable
            // wins: setImageDrawable hides the icon font view again.
            DEFAULT_VALUE -> {
                updateRefreshViews()
                if (data.maxBound != NO_RESOURCE_ID) {
                    setIconFont(ResourceUtils.getString(data.maxBound))
                }
                if (data.minBound != NO_RESOURCE_ID) {
                    setImageDrawable(data.minBound)
                }
                if (!TextUtils.isEmpty(data.secondaryText)) {
                    setTitle(data.secondaryText)
                }
                if (!TextUtils.isEmpty(data.primaryText)) {
                    setMessage(data.primaryText)
                }
            }
            // The title is hidden but its text is not cleared, and setMessage picks its colour
            // from that text.
            0 -> {
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.no_internet_error_state)
                setMessage(ResourceUtils.getString(R.string.emptycases_no_internet))
                updateRefreshViews()
            }
            1 -> {
                updateRefreshViews()
                setImageDrawable(R.drawable.ncv_something_went_wrong)
                setTitle(ResourceUtils.getString(R.string.error_generic))
                setMessage(ResourceUtils.getString(R.string.please_try_again_later))
            }
            2 -> {
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.empty_cart_vector)
                setMessage(ResourceUtils.getString(R.string.nothing_here_yet))
            }
            3 -> {
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.no_location)
                setMessage(ResourceUtils.getString(R.string.determine_location_wait))
            }
            // tertiaryText is written before updateRefreshViews so the button label reads the new
            // text.
            4 -> {
                data.tertiaryText = ResourceUtils.getString(R.string.ncv_add_review)
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.ncv_no_review)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_reviews))
            }
            5 -> {
                data.tertiaryText = ResourceUtils.getString(R.string.add_photo)
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.ncv_no_photo)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_photos))
            }
            // With an empty label and GONE from the getters, no refresh view shows; the cleared
            // text stays in the bound model for later types.
            6 -> {
                data.tertiaryText = ""
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.ncv_no_review)
                setMessage(ResourceUtils.getString(R.string.ncv_no_user_reviews))
            }
            7 -> {
                data.tertiaryText = ""
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.ncv_no_photo)
                setMessage(ResourceUtils.getString(R.string.ncv_no_user_photos))
            }
            // A message from the attributes or the model wins when set; otherwise the default
            // empty-menu message is used.
            8 -> {
                updateRefreshViews()
                title!!.visibility = View.GONE
                setImageDrawable(R.drawable.ncv_no_menu)
                setMessage(if (TextUtils.isEmpty(data.primaryText)) ResourceUtils.getString(R.string.order_menu_empty_state_message) else data.primaryText)
            }
            9 -> {
                hideRefreshViews()
                setImageDrawable(R.drawable.ncv_something_went_wrong)
                setTitle(ResourceUtils.getString(R.string.offline_text))
                setMessage(ResourceUtils.getString(R.string.offline_subtitle))
            }
            // Fixed title, message and drawable come first, then any attribute or model values
            // override them as in the -1 branch. updateRefreshViews then applies the getters,
            // which give GONE for type 10.
            10 -> {
                hideRefreshViews()
                setImageDrawable(R.drawable.ncv_something_went_wrong)
                setTitle(ResourceUtils.getString(R.string.clone_app_detected_title))
                setMessage(ResourceUtils.getString(R.string.clone_app_detected_subtitle))
                updateRefreshViews()
                if (data.maxBound != NO_RESOURCE_ID) {
                    setIconFont(ResourceUtils.getString(data.maxBound))
                }
                if (data.minBound != NO_RESOURCE_ID) {
                    setImageDrawable(data.minBound)
                }
                if (!TextUtils.isEmpty(data.secondaryText)) {
                    setTitle(data.secondaryText)
                }
                if (!TextUtils.isEmpty(data.primaryText)) {
                    setMessage(data.primaryText)
                }
            }
        }
        // Runs for every type, unknown ones included.
        ImageDimensionUtils2.setWidth(imageView!!, drawableWidth)
    }

    /**
     * Both getters are recomputed on each read from the same data, so the three visibilities
     * agree.
     */
    fun updateRefreshViews() {
        refreshButtonTextView!!.text = refreshButtonText
        refreshButtonTextView!!.visibility = refreshRefreshButtonVisibility
        refreshButton!!.visibility = refreshRefreshButtonVisibility
        retryButtonContainer!!.visibility = refreshRefreshButtonVisibility
    }

    /**
     * Only stored; it becomes the rotation length the next time setVisibility(VISIBLE) starts the
     * animation.
     */
    fun setAnimationDuration(millis: Int) {
        data.timeoutMillis = millis
    }

    /**
     * The inflated view with id no_content_layout gets the same colour, so both layers match.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        findViewById<View>(R.id.no_content_layout).setBackgroundColor(color)
    }

    /**
     * The icon font and the image are exclusive: showing one hides the other.
     */
    fun setIconFont(iconfonttext: String?) {
        imageView!!.visibility = View.GONE
        iconFontView!!.visibility = View.VISIBLE
        iconFontView!!.text = iconfonttext
    }

    /**
     * Visibility switches to the image even when loading fails, so any earlier image stays on
     * screen.
     */
    fun setImageDrawable(resId: Int) {
        try {
            imageView!!.setImageResource(resId)
        } catch (e: OutOfMemoryError) {
            // The image is left unchanged when it cannot be loaded
        }
        imageView!!.visibility = View.VISIBLE
        iconFontView!!.visibility = View.GONE
    }
    /**
     * Null keeps the current state; otherwise the model replaces data and the whole view is
     * rebuilt.
     */
    override fun setItem(model: ConfigData?) {
        if (model == null) return
        data = model
        applyViewType()
    }
    /**
     * Colour comes from the title's current text, not its visibility: an empty title gives black
     * and any title text gives grey 700. setTitle applies the same rule from its side, so
     * whichever runs last decides.
     */
    fun setMessage(message: String?) {
        this.message!!.text = message
        this.message!!.visibility = View.VISIBLE
        if (TextUtils.isEmpty(title!!.text)) {
            this.message!!.setTextColor(ResourceUtils.getColor(R.color.sushi_black))
        } else {
            this.message!!.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_700))
        }
    }

    /**
     * LinkMovementMethod lets clickable spans respond to taps. Unlike the String overload, the
     * text colour is left as it was.
     */
    fun setMessage(string: SpannableString?) {
        message!!.setText(string, TextView.BufferType.SPANNABLE)
        message!!.movementMethod = LinkMovementMethod.getInstance()
        message!!.visibility = View.VISIBLE
    }

    fun setMessage(builder: SpannableStringBuilder?) {
        message!!.setText(builder)
        message!!.movementMethod = LinkMovementMethod.getInstance()
        message!!.visibility = View.VISIBLE
    }

    fun setMessageColor(color: Int) {
        message!!.setTextColor(color)
    }

    /**
     * This tag is sent with the shown event in setVisibility; without it no event is sent.
     */
    fun setNcvTag(tag: String?) {
        data.label = tag
    }

    /**
     * Content is re-applied at once, and fields such as tertiaryText set earlier are kept unless
     * the new type overwrites them.
     */
    fun setNoContentViewType(selectedIndex: Int) {
        data.selectedIndex = selectedIndex
        applyViewType()
    }
    /**
     * A null listener is ignored, keeping any earlier one, whereas setOnRefreshListener sets null
     * as given.
     */
    fun setOnRefreshClickListener(listener: ClickHandler4?) {
        if (listener != null) {
            refreshButton!!.setOnClickListener(SwitchClickListener(0, listener))
        }
    }
    fun setOnRefreshListener(onClickListener: OnClickListener?) {
        refreshButton!!.setOnClickListener(onClickListener)
    }
    /**
     * Only stored. It shows after the next applyViewType and only for types -1 and 8, because
     * types 4 and 5 overwrite it there.
     */
    fun setRefreshButtonMessageText(text: String?) {
        data.tertiaryText = text!!
    }
    /**
     * retryButtonContainer is left untouched, and the next updateRefreshViews overrides these
     * values.
     */
    fun setRefreshButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            refreshButton!!.visibility = View.VISIBLE
            refreshButtonTextView!!.visibility = View.VISIBLE
        } else {
            refreshButton!!.visibility = View.GONE
            refreshButtonTextView!!.visibility = View.GONE
        }
    }

    /**
     * Example: setTitle("") shows an empty title and turns the message black.
     */
    fun setTitle(message: String?) {
        title!!.text = message
        title!!.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(message)) {
            this.message!!.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_700))
        } else {
            this.message!!.setTextColor(ResourceUtils.getColor(R.color.sushi_black))
        }
    }

    fun setTitleColor(color: Int) {
        title!!.setTextColor(color)
    }

    fun setToShowRefreshView(showRefreshView: Boolean) {
        this.showRefreshView = showRefreshView
    }

    /**
     * Every call with VISIBLE counts, even when the view was already visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {

            // The event is sent only with a non-null label and type -1, 0 or 1.
            data.label?.takeIf {
                    data.selectedIndex == DEFAULT_VALUE
                    || data.selectedIndex == 1
                    || data.selectedIndex == 0
            }?.let {
                sendNcvShownAnalytics(it)
            }

            // Animate the refresh button only when the view is shown again
            if(shownCount > 0) {
                // The button and its label reach the end listener only through weak references.
                val weakRefreshButton = WeakReference(refreshButton)
                val weakRefreshButtonText = WeakReference(refreshButtonTextView)
                // Uses the same getter as updateRefreshViews, so the rotation runs only when the
                // refresh button would be shown.
                if (refreshRefreshButtonVisibility == View.VISIBLE) {
                    animatingViewBackground!!.visibility = View.VISIBLE
                    val rotate = AnimationUtils.loadAnimation(animatingView!!.context, R.anim.custom_progress_slow)
                    rotate.duration = data.timeoutMillis.toLong()
                    // fillAfter keeps the rotation's end state after it finishes.
                    rotate.fillAfter = true
                    animatingView!!.startAnimation(rotate)
                    animatingView!!.visibility = View.VISIBLE
                    rotate.setAnimationListener(AnimationEndListener(weakRefreshButton, weakRefreshButtonText))
                }
            }
            shownCount++
        }
    }

    /**
     * Passes the tag with fixed values to AppEventTracker under the name ncv_shown.
     */
    private fun sendNcvShownAnalytics(ncvTag: String) {
        AppEventTracker.reportCrashWithDefaults("ncv_shown", null, null, ncvTag, 6)
    }
    /**
     * Same path as setItem.
     */
    override fun setData(model: ConfigData?) {
        if (model == null) return
        data = model
        applyViewType()
    }
}
