package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * Adds no behaviour; all rendering comes from the TypeToken base type.
 */
class CheckBoxModelRenderer : TypeToken<CheckBoxModel>() {}
