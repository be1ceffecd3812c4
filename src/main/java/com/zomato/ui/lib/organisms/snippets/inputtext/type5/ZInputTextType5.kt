/*
 * Lays out a title, an OTP field, an error line and a progress loader, and reports edits and focus
 * changes to an optional Interaction. Setup inflates the layout, finds the children, then attaches
 * listeners. setData fills the views and stores the data for the watcher to read.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZOtpEditText
import unnamed.DataBindable
import unnamed.InputTextFocusListener
import unnamed.TextIconBinder

class ZInputTextType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null): ConstraintLayout(
    ctx,
    attrs,
    defStyleAttr), DataBindable<InputTextSnippetType5Data> {

    /**
     * Must precede the view properties, because init blocks and property initializers run in
     * declaration order and findViewById needs the inflated children.
     */
    init {
        View.inflate(context, R.layout.layout_input_text_snippet_type_5, this)
    }

    val titleView: StaticTextView = findViewById(R.id.title)
    val otpEditText: ZOtpEditText = findViewById(R.id.otpEditText)
    val subtitleView: StaticTextView = findViewById(R.id.subtitle)
    val progressLoader: ZProgressLoader = findViewById(R.id.progress)
    @JvmField
    internal var data: InputTextSnippetType5Data? = null

    /**
     * Runs after the lookups, so otpEditText is already assigned.
     */
    init {
        otpEditText.addTextChangedListener(InputTextWatcher(this))
        otpEditText.setOnFocusChangeListener(InputTextFocusListener(this))
    }

    override fun setData(data: InputTextSnippetType5Data?) {
        // A null argument returns at once, leaving the old data and views in place.
        this.data = data ?: return
        TextIconBinder.bindZText(titleView, ZTextData.Companion.create(
            defaultType = 33,
            textData = data.titleData,
            defaultTextColor = R.color.sushi_grey_900
        ))

        // Four digits unless the config says otherwise
        val length = data.inputConfig?.length ?: 4
        // With no config length this is 4; length 6 with text "12" gives six slots holding "12".
        otpEditText.numItems = length
        otpEditText.setText(this.data?.inputConfig?.pin ?: "")

        TextIconBinder.bindZText(subtitleView, ZTextData.Companion.create(
            defaultType = 12,
            textData = this.data?.errorMessage,
            defaultTextColor = R.color.sushi_red_500
        ))

        // Hidden on every successful bind.
        progressLoader.visibility = GONE
    }

    interface Interaction {
        fun onInputChanged(
            inputText: String?,
            clickAction: ActionItemData?,
            data: InputTextSnippetType5Data?
        )

        fun onFocusChanged(hasFocus: Boolean?)
    }

    companion object {
        const val defaultValue = 0
    }
}
