/*
 * Interface that adds no members of its own to the type it extends.
 */
package unnamed;

public interface SettingsLayer extends fz {}
