/*
 * Holds one shared StyleConfig, built once from Alignments.DEFAULT when the class initializes.
 */
package unnamed;

public final class DefaultStyles
{
    public static final StyleConfig DEFAULT_STYLE;
    
    static {
        DEFAULT_STYLE = new StyleConfig(Alignments.DEFAULT);
    }
}
