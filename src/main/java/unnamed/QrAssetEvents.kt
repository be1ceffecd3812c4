package unnamed

/**
 * Analytics events of the bag QR flow; each is sent under its constant's name.
 */
enum class QrAssetEvents : NamedEvent {
    qr_asset_scanning_page_viewed,
    capture_qr_image,
    flash_light_clicked,
    contact_support_clicked,
    footer_positive_button_clicked,
    footer_negative_button_clicked,
    qr_linking_error,
    qr_verification_complete,
    selfie_upload_success,
    selfie_upload_failed,
    exception_occurred,
    back_button_clicked
}
