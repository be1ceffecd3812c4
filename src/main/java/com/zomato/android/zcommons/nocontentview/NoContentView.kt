/*
 * Shows an empty or error state made of an optional image or icon font, a title, a message and a
 * refresh button, chosen by contentData.selectedIndex. Each constructor reads the XML attributes
 * into contentData first and then inflates the layout, whose last step runs updateContent, so the
 * holder must be filled before the views are bound. updateContent switches on the index: -1 shows
 * the values read from XML, while 0 to 9 show fixed strings or the holder's title, and every
 * branch sets the button through updateRefreshButton and its two computed properties.
 * setNoContentViewType and setItem change the holder and redraw, while the other setters edit the
 * views directly and leave the holder alone.
 */
package com.zomato.android.zcommons.nocontentview

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ConfigHolder
import unnamed.ItemBindable
import unnamed.StyleableAttrs
import unnamed.ResourceUtils
import unnamed.VisionHelper
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.setViewWidth

class NoContentView : LinearLayout, ItemBindable<ConfigHolder?> {
    lateinit var messageView: ZTextView
    lateinit var titleView: ZTextView
    lateinit var refreshButton: ZButton
    /**
     * Nullable and never looked up by initViews; the no-internet case hides it and drops the
     * reference.
     */
    @JvmField
    var secondaryButton: ZButton? = null
    lateinit var imageView: AppCompatImageView
    lateinit var iconFontView: ZIconFontTextView
    /**
     * The state that updateContent reads: readAttributes fills it, and setItem swaps it for the
     * caller's holder.
     */
    @JvmField
    var contentData = ConfigHolder()

    /**
     * Attributes are read before initViews because initViews ends in updateContent, which draws
     * from contentData.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        initViews(context)
    }

    /**
     * Copies the styleable values into contentData: index 6 becomes selectedIndex (default -1, the
     * XML-driven branch), indexes 3 and 2 are stored as raw resource ids in minWidth and
     * minHeight, and indexes 5 and 4 are resolved to strings for subtitle and title, with an empty
     * string when unset.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // -2147483647 marks a resource that was not set
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.NoContentView)
        contentData.selectedIndex = ta.getInt(6, -1)
        contentData.minWidth =
            ta.getResourceId(
                3,
                -2147483647
            )
        contentData.minHeight =
            ta.getResourceId(
                2,
                -2147483647
            )
        val sbid = ta.getResourceId(
            5,
            -2147483647
        )
        contentData.subtitle =
            if (sbid != -2147483647) ResourceUtils.getString(sbid) else ""
        val tid =
            ta.getResourceId(4, -2147483647)
        contentData.title = if (tid != -2147483647) ResourceUtils.getString(tid) else ""
        // Recycling returns the TypedArray to the framework, so no reads may follow it.
        ta.recycle()
    }

    fun initViews(context: Context) {
        // With attachToRoot true the returned view is this view itself, so the lookups below
        // search the freshly inflated children.
        val layout = LayoutInflater.from(context).inflate(R.layout.emptystates_no_content, this, true)
        imageView = layout.findViewById(R.id.emptycase_no_content_image)
        messageView = layout.findViewById(R.id.emptycases_no_content_text)
        titleView = layout.findViewById(R.id.emptycase_no_content_title)
        iconFontView = layout.findViewById(R.id.emptycase_no_iconfont)
        refreshButton = layout.findViewById(R.id.refresh_button)
        updateContent()
    }

    fun updateContent() {
        val drawableWidth = ResourceUtils.getDimenPixels(R.dimen.no_content_view_drawable_width)
        when (contentData.selectedIndex) {
            -1 -> {
                updateRefreshButton()
                setIconFont(contentData.minHeight)
                setImageDrawable(contentData.minWidth)
                setTitle(contentData.subtitle)
                setMessage(contentData.title)
            }
            0 -> {
                titleView.visibility = View.GONE
                // 0 is not the not-set marker, so setImageDrawable takes its visible branch,
                // showing the image view and hiding the icon font; the same happens in cases 1 to
                // 8.
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.emptycases_no_internet))
                updateRefreshButton()
                // Hides a visible secondary button and clears the field, so later passes through
                // this case skip it.
                if (secondaryButton != null && secondaryButton!!.visibility != View.GONE) {
                    secondaryButton!!.visibility = View.GONE
                    secondaryButton = null
                }
            }
            1 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.error_try_again))
                VisionHelper.requireCommunicator()
            }
            2 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(
                    if (TextUtils.isEmpty(contentData.title)) ResourceUtils.getString(
                        R.string.nothing_here_yet
                    ) else contentData.title
                )
            }
            3 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.determine_location_wait))
            }
            4 -> {
                // buttonText is written into the holder before updateRefreshButton reads it, and
                // it stays there: switching later to -1, 8 or 9 keeps this text and, since it is
                // non-empty, shows the button.
                contentData.buttonText = ResourceUtils.getString(R.string.ncv_add_review)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_reviews))
            }
            5 -> {
                contentData.buttonText = ResourceUtils.getString(R.string.add_photo)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.ncv_no_current_user_photos))
            }
            6 -> {
                // Cleared for types 6 and 7, though the visibility rule hides the button for these
                // types anyway.
                contentData.buttonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(
                    if (TextUtils.isEmpty(contentData.title)) ResourceUtils.getString(R.string.ncv_no_user_reviews) else contentData.title
                )
            }
            7 -> {
                contentData.buttonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(ResourceUtils.getString(R.string.ncv_no_user_photos))
            }
            8 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(0)
                setMessage(
                    if (TextUtils.isEmpty(contentData.title)) ResourceUtils.getString(R.string.order_menu_empty_state_message) else contentData.title
                )
            }
            9 -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                // Passing the marker hides the image view, unlike cases 0 to 8.
                setImageDrawable(-2147483647)
                setMessage(
                    if (TextUtils.isEmpty(contentData.title)) ResourceUtils.getString(R.string.error_try_again) else contentData.title
                )
            }
        }
        // Runs after every branch, including an index outside -1 to 9, for which nothing else
        // changes.
        setViewWidth(imageView, drawableWidth)
    }

    fun updateRefreshButton() {
        refreshButton.text = refreshButtonText
        refreshButton.visibility = refreshRefreshButtonVisibility
    }

    /**
     * Gives the try-again text for types 0 and 1, the holder's buttonText for -1, 4, 5, 8 and 9,
     * and an empty string otherwise.
     */
    private val refreshButtonText: String
        get() {
            val data = contentData
            val type = data.selectedIndex
            return when {
                type == 1 || type == 0 -> {
                    resources.getString(R.string.data_kit_try_again)
                }
                type == -1 || type == 4 || type == 5 || type == 8 || type == 9 -> {
                    data.buttonText
                }
                else -> {
                    return ""
                }
            }
        }

    /**
     * Visible for 0, 1, 4 and 5; for -1, 8 and 9 only when buttonText is non-empty, e.g. type 8
     * with buttonText "" gives GONE; GONE for 2, 3, 6, 7 and any other value.
     */
    private val refreshRefreshButtonVisibility: Int
        get() {
            val data = contentData
            val type = data.selectedIndex
            return when {
                type == 1 || type == 0 || type == 5 || type == 4 -> {
                    View.VISIBLE
                }
                (type == -1 || type == 8 || type == 9) && !TextUtils.isEmpty(data.buttonText) -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        }

    /**
     * Switches to a compact message-only look: hides the icon font and title, shows the message,
     * recomputes the button from the holder and pads the root on all four sides by the same
     * spacing; the image view is left as it was.
     */
    fun applyLayoutSpacing() {
        iconFontView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
        titleView.visibility = View.GONE
        refreshButton.visibility = refreshRefreshButtonVisibility
        val marginpadding = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
        findViewById<View>(R.id.ll_rootview).setPadding(
            marginpadding,
            marginpadding,
            marginpadding,
            marginpadding
        )
    }

    /**
     * Stores the type and redraws at once; other holder fields, such as a buttonText left by an
     * earlier type, are kept.
     */
    fun setNoContentViewType(type: Int) {
        contentData.selectedIndex = type
        updateContent()
    }

    fun setOnRefreshListener(onRefreshListener: View.OnClickListener?) {
        refreshButton.setOnClickListener(onRefreshListener)
    }

    fun setOnRefreshClickListener(onButtonClickListener: OnButtonClickListener?) {
        if (onButtonClickListener != null) {
            VisionHelper.requireCommunicator()
        }
    }

    /**
     * Only stores the text; it reaches the button on the next updateContent or
     * updateRefreshButton, and only for types whose text rule reads buttonText.
     */
    fun setRefreshButtonMessageText(buttonText: String) {
        contentData.buttonText = buttonText
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        findViewById<View>(R.id.no_content_layout).setBackgroundColor(color)
    }

    /**
     * Makes the title visible even when the text is null or empty.
     */
    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    fun setTitleFromTextData(textData: ZTextData?) {
        bindMarkdownTextDefaults(titleView, textData, 8, true, 2, null)
        titleView.visibility = View.VISIBLE
    }

    /**
     * Plain-text version; it leaves in place any movement method set by the spannable overloads.
     */
    fun setMessage(message: String?) {
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(string: SpannableStringBuilder?) {
        messageView.text = string
        // LinkMovementMethod lets clickable spans in the message respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(string: SpannableString?) {
        messageView.setText(string, TextView.BufferType.SPANNABLE)
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    /**
     * Takes a color value directly, whereas setMessageColor takes a color resource id and resolves
     * it through ResourceUtils.getColor.
     */
    fun setMessageTextColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun setRefreshButtonTextColor(color: Int) {
        refreshButton.setTextColor(color)
    }

    fun setRefreshButtonVisibility(visibility: Boolean) {
        if (visibility) {
            refreshButton.visibility = View.VISIBLE
        } else {
            refreshButton.visibility = View.GONE
        }
    }

    fun setMessageColor(messageColor: Int) {
        messageView.setTextColor(ResourceUtils.getColor(messageColor))
    }

    fun setTrackingErrorMessage(errorMessage: String) {}
    /**
     * The id names a string resource holding the glyph; a set id shows the icon font and hides the
     * image, while the marker hides only the icon font.
     */
    private fun setIconFont(iconCode: Int) {
        if (iconCode == -2147483647) {
            iconFontView.visibility = View.GONE
        } else {
            val iconCodeString = ResourceUtils.getString(iconCode)
            iconFontView.visibility = View.VISIBLE
            iconFontView.setText(iconCodeString)
            imageView.visibility = View.GONE
        }
    }

    fun setImageDrawable(id: Int) {
        if (id == -2147483647) {
            imageView.visibility = View.GONE
        } else {
            // An OutOfMemoryError while loading is swallowed, and the view is still made visible
            // below.
            try {
                imageView.setImageResource(id)
            } catch (ignore: OutOfMemoryError) {
            }
            imageView.visibility = View.VISIBLE
            iconFontView.visibility = View.GONE
        }
    }

    fun setImageFromZImageData(zImageData: ZImageData?) {
        // Does not set the image view's visibility here; it only hides the icon font.
        imageView.bindImageDataDefaults(zImageData, 1f)
        iconFontView.visibility = View.GONE
    }

    /**
     * A null holder is ignored. A non-null one is kept by reference, so later writes to it, such
     * as buttonText in cases 4 to 7, change the caller's object.
     */
    override fun setItem(configHolder: ConfigHolder?) {
        if (configHolder != null) {
            contentData = configHolder
            updateContent()
        }
    }
}
