/*
 * Enumerates the eight selfie flow kinds; ordinals and values() follow this declaration order.
 */
package unnamed

enum class SelfieFlowType {
    ONLINE_DIALOG,
    PHONE_NUMBER_CHANGE,
    ORDER_SELFIE,
    QC_FAILURE_SCREEN,
    SELFIE_POST_OB,
    MOC_AUTOMATION,
    SELFIE_BLOCKER_NOTIFICATION,
    OB_SELFIE
}
