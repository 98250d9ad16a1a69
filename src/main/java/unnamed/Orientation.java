/*
 * Two-valued axis choice, with Horizontal first and Vertical second.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical;
}
