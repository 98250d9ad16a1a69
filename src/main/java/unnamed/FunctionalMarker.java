/*
 * Marker interface that adds no members to LambdaFunction.
 */
package unnamed;

public interface FunctionalMarker extends LambdaFunction {
}
