/*
 * Marker interface that adds no members to Scope.
 */
package unnamed;

public interface ActionContract extends Scope {
}
