/*
 * Three app states, each carrying a fixed encoded string in status; status is nullable, but every
 * constant here sets it.
 */
package unnamed

enum class AppStatus(val status: String?) {
    NOT_DOWNLOADED("ewogICJ0eXBlIjogImFwcC1zdGF0dXMiLAogICJwYXlsb2FkIjogewogICAgInN0YXR1cyI6ICJkb3dubG9hZCIKICB9Cn0="),
    DOWNLOADED("ewogICJ0eXBlIjogImFwcC1zdGF0dXMiLAogICJwYXlsb2FkIjogewogICAgInN0YXR1cyI6ICJkb3dubG9hZGVkIgogIH0KfQ=="),
    INSTALLED("ewogICJ0eXBlIjogImFwcC1zdGF0dXMiLAogICJwYXlsb2FkIjogewogICAgInN0YXR1cyI6ICJpbnN0YWxsZWQiCiAgfQp9");
}
