/*
 * Stand-in for the drawer library's BezelSwipe (not served by any registry here). The app only
 * declares fields of this type, so it has no members.
 */
package pl.verdigo.libraries.drawer;

public class BezelSwipe {
}
