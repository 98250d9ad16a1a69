/*
 * Lists three share choices: Open, Copy and WhatsApp.
 */
package unnamed;

public enum ShareAction {
    Open,
    Copy,
    WhatsApp
}
