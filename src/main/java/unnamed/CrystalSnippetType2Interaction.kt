package unnamed

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** The taps of crystal snippet type 2: its image and its buttons, each with the snippet data. */
interface CrystalSnippetType2Interaction {
    fun handleImageClick(image: ImageData?, data: CrystalSnippetDataType2?)
    fun onBottomLeftButtonClick(button: ButtonData?, data: CrystalSnippetDataType2?, view: ZButton?)
    fun onBottomMiddleButtonClick(button: ButtonData?, data: CrystalSnippetDataType2?, view: ZButton?)
    fun handleSecondButtonClick(data: CrystalSnippetDataType2?)
    fun onOnlyButtonClick(button: ButtonData?, data: CrystalSnippetDataType2?)
}
