/*
 * Holds four optional integers for start, top, end and bottom, each nullable.
 */
package unnamed

data class IndividualSpacingConfigModel(
    val start: Int?,
    val top: Int?,
    val end: Int?,
    val bottom: Int?,
)
