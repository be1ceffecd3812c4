package unnamed

import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * Adds no behaviour; all rendering comes from the aw6 base type.
 */
class CheckBoxModelRenderer : aw6<CheckBoxModel>() {}
