/*
 * Carries the data for one type-16 info rail. Filter options, their color config, nested snippet
 * responses, an id and container styling are read from JSON through Gson. The remaining
 * constructor properties have no Gson annotations and are set in code. allAdditionalSnippets maps
 * String keys to lists of items. initialAdditionalSnippets, leftFilterObjectText,
 * rightFilterObjectText and shouldRemoveStateListAnimator are vars, so this state can change after
 * construction. Equality, hashing and toString are written out over all fourteen properties.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Is at once a BaseSnippetData, a UniversalItemData, an ActionsProvider and an
 * IdentifierInterface. id, shouldRemoveStateListAnimator, clickAction and secondaryClickActions
 * override members declared by these supertypes.
 */
class InfoRailType16Data(
    @SerializedName("filter_items_config")
    @Expose
    val filterItemsConfig: FilterItemsConfig? = null,

    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null,

    @SerializedName("filters")
    @Expose
    val filters: List<FilterObject>? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    override var shouldRemoveStateListAnimator: Boolean = false,


    val allAdditionalSnippets: HashMap<String, List<UniversalItemData>> ? = null,
    var initialAdditionalSnippets: List<UniversalItemData> ? = null,
    var leftFilterObjectText: String ? = null,
    var rightFilterObjectText: String ? = null,

    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null

) : BaseSnippetData(), UniversalItemData, ActionsProvider, IdentifierInterface {
    /**
     * Compares all fourteen properties and returns false at the first mismatch. Lists and the
     * HashMap compare by content, so equality walks every nested filter, snippet and item. Two
     * rails that differ only in leftFilterObjectText are unequal. State held in BaseSnippetData is
     * not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoRailType16Data) return false

        if (filterItemsConfig != other.filterItemsConfig) return false
        if (snippets != other.snippets) return false
        if (filters != other.filters) return false
        if (id != other.id) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (cornerRadius != other.cornerRadius) return false
        // This flag is a var, so changing it after construction changes whether two instances are
        // equal.
        if (shouldRemoveStateListAnimator != other.shouldRemoveStateListAnimator) return false
        if (allAdditionalSnippets != other.allAdditionalSnippets) return false
        if (initialAdditionalSnippets != other.initialAdditionalSnippets) return false
        if (leftFilterObjectText != other.leftFilterObjectText) return false
        if (rightFilterObjectText != other.rightFilterObjectText) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false

        return true
    }

    /**
     * Starts from filterItemsConfig's hash. For each later property it multiplies the running
     * value by 31 and adds that property's hash, counting null as 0, and Int overflow wraps
     * around. For example, with cornerRadius 8 and everything else null or false, the value is 8
     * after cornerRadius, then 31*8 plus false's hash after the flag, then it is multiplied by 31
     * six more times.
     */
    override fun hashCode(): Int {
        var result = filterItemsConfig?.hashCode() ?: 0
        result = 31 * result + (snippets?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        // shouldRemoveStateListAnimator is non-null, so its hash is added directly with no null
        // fallback.
        result = 31 * result + shouldRemoveStateListAnimator.hashCode()
        // Hashing the map and lists walks their contents, so the cost grows with the nested items.
        // Editing a var property changes the hash of an instance already stored in a hash-based
        // collection.
        result = 31 * result + (allAdditionalSnippets?.hashCode() ?: 0)
        result = 31 * result + (initialAdditionalSnippets?.hashCode() ?: 0)
        result = 31 * result + (leftFilterObjectText?.hashCode() ?: 0)
        result = 31 * result + (rightFilterObjectText?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested lists, the map and every filter and snippet are printed in full through their own
     * toString, so the output grows with the amount of data held.
     */
    override fun toString(): String {
        return "InfoRailType16Data(" +
                "filterItemsConfig=$filterItemsConfig, " +
                "snippets=$snippets, " +
                "filters=$filters, " +
                "id=$id, " +
                "bgColor=$bgColor, " +
                "borderColor=$borderColor, " +
                "cornerRadius=$cornerRadius, " +
                "shouldRemoveStateListAnimator=$shouldRemoveStateListAnimator, " +
                "allAdditionalSnippets=$allAdditionalSnippets, " +
                "initialAdditionalSnippets=$initialAdditionalSnippets, " +
                "leftFilterObjectText=$leftFilterObjectText, " +
                "rightFilterObjectText=$rightFilterObjectText, " +
                "clickAction=$clickAction, " +
                "secondaryClickActions=$secondaryClickActions" +
                ")"
    }
}
