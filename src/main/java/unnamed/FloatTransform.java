/*
 * Contract with one method that maps a float to a float.
 */
package unnamed;

public interface FloatTransform {
   float transform(float value);
}
