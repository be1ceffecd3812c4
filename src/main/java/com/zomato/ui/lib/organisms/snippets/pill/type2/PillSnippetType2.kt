/*
 * Inflates a layout holding a title, a wrapping row of tag pills and a text input field, and fills
 * them from a PillSnippetType2Data through setData. setData keeps the data, binds the title,
 * rebuilds every pill through setPillsData, then styles the input field's hint, text and shaped
 * background. Each pill's look comes from stylePill, which picks the selected or unselected
 * config, fills any gap with a resource default and hands the label to applyPillText. Text
 * changes, focus changes and pill taps go to helper objects that are given this view, and the
 * optional listener declares callbacks for tag taps, text changes and snippet clicks.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.ColorUtils
import unnamed.ViewUtils
import unnamed.DataBindable
import unnamed.PillFocusListener
import unnamed.PillTagClickListener
import unnamed.bindZText
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getTextSizePixels
import unnamed.resolveColorData
import unnamed.setMarginsFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy

/**
 * listener is a constructor parameter, so only code can supply it; inflating from XML uses the
 * generated overloads and leaves it null.
 */
class PillSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: PillSnippetType2Listener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<PillSnippetType2Data> {
    private val titleView: StaticTextView
    val inputField: ZTextInputField
    val pillsContainer: FlexboxLayout
    /**
     * Read once in init; besides being each pill's top and bottom padding, it is also the input
     * field's left and right padding.
     */
    private val verticalPadding: Int
    private val horizontalPadding: Int
    /**
     * Assigned by setData before its null check, so a null call clears this while the views keep
     * what they last showed.
     */
    internal var data: PillSnippetType2Data? = null

    /**
     * Listener to handle interactions within the snippet.
     */
    interface PillSnippetType2Listener {
        /**
         * The snippet's current data and the tapped tag are both nullable here.
         */
        fun onPillSnippetType2TagClicked(data: PillSnippetType2Data?, item: PillSnippetType2Tag?)
        fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String)
        fun onPillSnippetType2Clicked(data: PillSnippetType2Data?)
    }

    /**
     * Inflating with attachToRoot true makes this ConstraintLayout the parent of the layout's
     * views, so the findViewById calls must come after the inflate.
     */
    init {
        val resources = context.resources
        val screenMargin = resources.getDimensionPixelOffset(R.dimen.size_6)
        verticalPadding = resources.getDimensionPixelOffset(R.dimen.size_8)
        horizontalPadding = resources.getDimensionPixelOffset(R.dimen.dimen_10)

        val watcher = PillSnippetType2TextWatcher(this)
        LayoutInflater.from(context).inflate(R.layout.layout_pill_snippet_type_2, this, true)

        // Initialize Views
        titleView = findViewById(R.id.title)
        pillsContainer = findViewById(R.id.pills_flexbox)
        inputField = findViewById(R.id.text_input_field)

        // Configure Input Field
        inputField.setTextWatcher(watcher)
        inputField.editText.onFocusChangeListener = PillFocusListener(this)
        // Padding order is left, top, right, bottom, so size_8 goes on the sides and size_6 on the
        // top and bottom.
        inputField.setPadding(verticalPadding, screenMargin, verticalPadding, screenMargin)

        // Usability tweaks
        inputField.editText.gravity = Gravity.NO_GRAVITY
        // The floating hint, the counter and the EditText's own background are switched off;
        // setData sets the hint on the EditText and draws one shaped background on the whole field
        // instead.
        inputField.isHintEnabled = false
        inputField.isCounterEnabled = false
        inputField.editText.background = null
    }

    /**
     * Clears the container and then builds one StaticTextView per tag, so a second call replaces
     * the pills rather than appending; an empty list leaves the row empty but still visible.
     */
    private fun setPillsData(pills: List<PillSnippetType2Tag>) {
        pillsContainer.removeAllViews()
        for (pillTag in pills) {
            val pillView = StaticTextView(context)

            // Set Layout Params
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            pillView.layoutParams = params

            // Set Padding
            pillView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )

            // Bind Initial Data
            pillView.bindZText(ZTextData.Companion.create(
                defaultType = 12,
                textData = pillTag.titleData,
                colorToken = R.color.sushi_grey_700
            ))

            // Set Click Listener
            setTrackedClickListenerLazy(PillTagClickListener(pillTag, this, pillView), pillView) { pillTag }

            // Set Margins
            pillView.setMarginsFromResources(
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.size_8,
                R.dimen.size_8
            )

            // Apply Styles (Selected vs Unselected)
            stylePill(pillView, pillTag)

            // Pills are added in list order, so the flexbox lays them out in rows in the same
            // order as the tags.
            pillsContainer.addView(pillView)
        }
    }

    /**
     * isSelected is read on every call, so calling this again on an existing pill view after the
     * tag's state changes restyles it in place.
     */
    fun stylePill(pillView: View, pillTagData: PillSnippetType2Tag) {
        // isSelected is nullable; null counts as unselected, as false does.
        val isSelected = pillTagData.isSelected == true

        // For the selected state, a missing fill falls back to sushi_red_200 and a missing border
        // color to sushi_red_500; only the first entry of the border's colors list is considered.
        if (isSelected) {
            // --- Selected State Styling ---
            val selectedConfig = pillTagData.selectionConfigData?.selectedConfig

            // Background Color
            val bgColor =
                context.resolveColorData(selectedConfig?.bgColor) ?: context.resources.getColor(R.color.sushi_red_200)

            // Radius
            val radius = context.resources.getDimension(R.dimen.dimen_16)

            // Border
            val borderColor = context.resolveColorData(selectedConfig?.getBorder()?.colors?.let { getItemOrNull(0, it) })
                ?: context.resources.getColor(R.color.sushi_red_500)
            // A configured width is in dp and is converted to pixels; with none, the
            // corner_stroke_one dimension is used, which is already in pixels.
            val borderWidth = selectedConfig?.getBorder()?.width?.dpToPxSystem()
                ?: context.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

            // Apply Shape
            pillView.setShapeBackgroundDefault(
                bgColor = bgColor,
                cornerRadius = radius,
                strokeColor = borderColor,
                strokeWidth = borderWidth
            )

            // Apply Text Styling
            applyPillText(pillView, pillTagData, isSelected = true)

        } else {
            // --- Unselected State Styling ---
            val unselectedConfig = pillTagData.selectionConfigData?.unselectedConfig

            // Background Color (Transparent default)
            val bgColor = context.resolveColorData(unselectedConfig?.bgColor)
                ?: context.resources.getColor(R.color.color_transparent)

            // Same radius as the selected state, so switching state changes only colors, border
            // and icon.
            val radius = context.resources.getDimension(R.dimen.dimen_16)

            // Border
            val borderColor = context.resolveColorData(unselectedConfig?.getBorder()?.colors?.let { getItemOrNull(0, it) })
                ?: context.resources.getColor(R.color.sushi_grey_600)
            // For the unselected state the fallbacks are a transparent fill and a sushi_grey_600
            // border, with the same width rule as the selected state.
            val borderWidth = unselectedConfig?.getBorder()?.width?.dpToPxSystem()
                ?: context.resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

            // Apply Shape
            pillView.setShapeBackgroundDefault(
                bgColor = bgColor,
                cornerRadius = radius,
                strokeColor = borderColor,
                strokeWidth = borderWidth
            )

            // The label is rebound after the background so that the icon matches the state just
            // drawn.
            applyPillText(pillView, pillTagData, isSelected = false)
        }
    }

    /**
     * A null argument returns before any view is touched. Otherwise every part is rebound from the
     * new data, so a reused view shows no leftover values; a null tag list hides the pill row, and
     * a non-null one rebuilds it.
     */
    override fun setData(data: PillSnippetType2Data?) {
        this.data = data
        val safeData = data ?: return

        // Title Binding
        titleView.bindZText(ZTextData.create(
            defaultType = 12,
            textData = safeData.titleData,
            colorToken = R.color.sushi_grey_900
        ))

        // Tags Initialization
        val tags = safeData.tags
        if (tags != null) {
            pillsContainer.visibility = VISIBLE
            setPillsData(tags)
        } else {
            pillsContainer.visibility = GONE
        }

        // update input field data
        // Hint
        inputField.editText.hint = safeData.inputTextFieldData?.placeholder?.text ?: ""
        // A missing placeholder gives an empty hint, and a missing placeholder color falls back to
        // sushi_grey_500.
        inputField.editText.setHintTextColor(context.getColorFromData(safeData.inputTextFieldData?.placeholder?.color)
                ?: context.resources.getColor(R.color.sushi_grey_500))

        // Text
        inputField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getTextSizePixels(safeData.inputTextFieldData?.text?.font, 22))
        // Without a configured text color the typed text is sushi_grey_900.
        inputField.editText.setTextColor(context.getColorFromData(safeData.inputTextFieldData?.text?.color)
                ?: context.resources.getColor(R.color.sushi_grey_900))

        // Background Color
        val radius = context.getPixelOffset(R.dimen.sushi_spacing_base)
        val backgroundColor = context.getColorFromData(safeData.inputTextFieldData?.bgColor)
            ?: ColorUtils.getColor(context, R.color.sushi_grey_200)
        // Fill and border both default to sushi_grey_200, so with no config the border is the same
        // color as the fill.
        val borderContext = context.getColorFromData(safeData.inputTextFieldData?.borderColor)
            ?: ColorUtils.getColor(context, R.color.sushi_grey_200)
        // The shape is applied to the whole ZTextInputField, not to the EditText whose background
        // init cleared; the stroke is sushi_spacing_pico wide.
        inputField.setShapeBackgroundDefault(
            bgColor = backgroundColor,
            strokeColor = borderContext,
            cornerRadius = radius,
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    companion object {
        /**
         * Reads only its arguments, so it runs without a snippet instance. It changes the tag's
         * titleData, so the change shows on every later bind. Example: selected config has icon A
         * and unselected has none; selecting sets prefixIcon to A, and unselecting finds no icon
         * of its own, sees prefixIcon is A and clears it.
         */
        fun applyPillText(
            pillTextView: View,
            pillTagData: PillSnippetType2Tag,
            isSelected: Boolean
        ) {
            val selectionData = pillTagData.selectionConfigData

            val config = if (isSelected) {
                selectionData?.selectedConfig
            } else {
                selectionData?.unselectedConfig
            }
            val prefixIcon = config?.getIcon()
            if (prefixIcon != null) {
                val textView = pillTextView as? StaticTextView
                val labelTextData = pillTagData.titleData
                // The icon is set on the tag's own titleData object, so the other branch takes
                // it back when the state being bound has no icon.
                labelTextData?.prefixIcon = prefixIcon

                textView.bindZText(ZTextData.create(
                    defaultType = 12,
                    textData = labelTextData,
                    colorToken = R.color.sushi_grey_700
                ))
            } else {
                // Only the other state's icon is taken back; an icon of the title itself stays.
                val otherIcon = (if (isSelected) selectionData?.unselectedConfig else selectionData?.selectedConfig)?.getIcon()
                // === compares references, so a separate icon object with equal contents is not
                // cleared.
                if (otherIcon != null && pillTagData.titleData?.prefixIcon === otherIcon) {
                    pillTagData.titleData?.prefixIcon = null
                }
                val textView = pillTextView as? StaticTextView
                textView.bindZText(ZTextData.create(
                    defaultType = 12,
                    textData = pillTagData.titleData,
                    colorToken = R.color.sushi_grey_700
                ))
            }
        }

    }
}
