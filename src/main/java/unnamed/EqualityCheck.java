/*
 * Single-method test of whether two given objects count as matching.
 */
package unnamed;

public interface EqualityCheck {
   boolean matches(Object first, Object second);
}
