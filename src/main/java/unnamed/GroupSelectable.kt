/*
 * Contract for items carrying a nullable selection flag and group id.
 */
package unnamed

interface GroupSelectable {

    var isSelected: Boolean?
    val groupId: String?
}
