/*
 * Builds the sheet's whole view in code during construction: a vertical, padded column of title,
 * radio group and the two buttons, set as the content view last. Each radio row carries its
 * Language as its tag, and the positive button reads the checked row's tag back. The sheet does
 * not dismiss itself on that tap; closing it is left to the callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calvizo.storeob.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.driver.zriderob.ui.videoassist.data.Language
import com.zomato.driver.zriderob.ui.videoassist.data.LanguageBottomSheetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The language sheet of a video page: its title, one radio row per language (the one whose code
 * is [selectedLanguage], else the current one, starts checked), the positive button hands the
 * checked language to [callback] and the negative button closes the sheet.
 */
class LanguageBottomSheet(
    context: Context,
    val data: LanguageBottomSheetData,
    val callback: LanguageChangeCallback,
    val selectedLanguage: String?
) : BottomSheetDialog(context) {

    val languageGroup = RadioGroup(context)

    init {
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(spacing, spacing, spacing, spacing)

        val title = ZTextView(context)
        title.bindTextDataDefaults(ZTextData.create(44, data.title))
        root.addView(title)

        val languages = data.languages.orEmpty()
        // Example: languages hi and en, with en current. selectedLanguage "hi" gives 0, while null
        // never matches a code and falls back to 1. If nothing matches either way, the index is -1
        // and no row starts checked.
        val selectedIndex = languages.indexOfFirst { it.languageCode != null && it.languageCode == selectedLanguage }
            .takeIf { it >= 0 } ?: languages.indexOfFirst { it.isCurrentLanguage }
        languages.forEachIndexed { index, language ->
            val row = RadioButton(context)
            // RadioGroup.check and checkedRadioButtonId work by id, so each row needs its own.
            row.id = View.generateViewId()
            row.tag = language
            row.text = language.language ?: language.languageEnglish
            languageGroup.addView(row)
            if (index == selectedIndex) languageGroup.check(row.id)
        }
        root.addView(languageGroup)

        val positiveButton = ZButton(context)
        positiveButton.setButtonData(data.positiveButton)
        positiveButton.setOnClickListener {
            // With no row checked the id is -1, the lookup finds nothing, and the tap does
            // nothing.
            val picked = languageGroup.findViewById<RadioButton>(languageGroup.checkedRadioButtonId)?.tag as? Language
            if (picked != null) callback.onLanguageSelected(picked)
        }
        root.addView(positiveButton)

        val negativeButton = ZButton(context)
        negativeButton.setButtonData(data.negativeButton)
        negativeButton.visibility = if (data.negativeButton == null) View.GONE else View.VISIBLE
        negativeButton.setOnClickListener { dismiss() }
        root.addView(negativeButton)

        setContentView(root)
    }
}
