/*
 * Stand-in for the overlay guide library the app calls as guide.overlay.* (its origin is unknown and no
 * registry serves it), written for this project from its one caller, ProfileActivity.
 */
package guide.overlay.widget.options;

/** How the guide is shown; NORMAL is a still mask with its description. */
public enum GuideMode {
    NORMAL
}
