/*
 * Builds ImageVectors from Java. PathBuilder records path commands into its node list, and
 * ImageVectorBuilder.addPath adds such a list as one path filled with a SolidColor brush. The
 * order is: all path commands, then addPath with nodes, then build.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * The vector-icon builders as the readable files call them from Java: ImageVector.Builder and
 * SolidColor have only synthetic constructors there, and PathBuilder is built with R8's merge tag.
 */

/** SolidColor(color), the packed Color long. */
class SolidColor(color: Long) {
    /**
     * The full package name is needed because this class is itself named SolidColor. The long goes
     * back to a Color through ThemeBridge.color.
     */
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(ThemeBridge.color(color))
}

/** Compose's PathBuilder; nodes is its live list. kind is R8's class-merge tag. */
class PathBuilder(@JvmField val kind: Byte) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    /**
     * Relative commands start from the current point: after moveTo(2f, 2f),
     * horizontalLineToRelative(3f) ends at x 5.
     */
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun quadToRelative(dx: Float, dy: Float) { path.reflectiveQuadToRelative(dx, dy) }
    fun reflectiveQuadToRelative(dx: Float, dy: Float) { path.reflectiveQuadToRelative(dx, dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveToRelative(x1, y1, x2, y2, x3, y3) }
    fun close() { path.close() }
}

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror) as R8 built it (mask 96 = tint and blend mode left at their defaults). */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * Once built, the builder takes no more paths.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            // The whole list becomes one path with the given fill. A later addPath adds another
            // path, drawn over the earlier ones.
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
