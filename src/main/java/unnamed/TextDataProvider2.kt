/*
 * Lets an implementer supply a nullable list of TextData items.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

interface TextDataProvider2 {

    fun getTextData(): List<TextData>?

}
