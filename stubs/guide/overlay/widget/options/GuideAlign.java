/*
 * Stand-in for the overlay guide library the app calls as guide.overlay.* (its origin is unknown and no
 * registry serves it), written for this project from its one caller, ProfileActivity.
 */
package guide.overlay.widget.options;

/** Where the description sits across the screen, relative to the highlighted view. */
public enum GuideAlign {
    LEFT,
    CENTER,
    RIGHT
}
