/*
 * Wraps an ImageVectorBuilder so icons are built in two steps. The constructor forwards every
 * argument unchanged, a adds path nodes with a fill to a given builder, and b builds the result
 * into a re0. Every call to a has to come before b, since b builds from the paths added so far.
 */
package unnamed;

/** ImageVector.Builder as R8 built it (see ImageVectorBuilder): a(builder, nodes, fill) adds a path, b() builds the icon. */
public final class qe0 {
    private final ImageVectorBuilder builder;

    public qe0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        builder = new ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void a(qe0 builder, java.util.List nodes, dj1 fill) {
        // The method is static, so the target builder is passed in explicitly; only the fill held
        // inside dj1 reaches addPath.
        ImageVectorBuilder.addPath(builder.builder, nodes, fill.fill);
    }

    public re0 b() {
        return new re0(builder.build());
    }
}
