/*
 * Holds one immutable snapshot of the campaign's branding, which changes only by making copies.
 */
package unnamed

/**
 * The campaign's branding: name (title), the symbol's name (subtitle), a symbol (icon) from InputValidator.iconNames,
 * photo (image) and symbol image (secondaryImage) as image data URLs (empty when none), colour as
 * #RRGGBB, the slip language, and the server's version, which grows with every save.
 */
data class CampaignProfileInput(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: String,
    @JvmField val image: String,
    @JvmField val secondaryImage: String,
    @JvmField val color: String,
    @JvmField val language: String,
    @JvmField val version: Long,
) {
    /** The symbol, its image and its name, as the campaign form (UiContentLambda 2) reads them. */
    @JvmField val symbol: String = icon
    /**
     * Body properties are set from the constructor arguments, so copy() recomputes them, but they
     * take no part in equals, hashCode or toString.
     */
    @JvmField val symbolImage: String = secondaryImage
    @JvmField val symbolLabel: String = subtitle
}
