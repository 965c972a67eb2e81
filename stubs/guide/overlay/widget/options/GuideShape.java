/*
 * Stand-in for the overlay guide library the app calls as guide.overlay.* (its origin is unknown and no
 * registry serves it), written for this project from its one caller, ProfileActivity.
 */
package guide.overlay.widget.options;

/** Shape of the highlight cut out of the mask. */
public enum GuideShape {
    RECTANGLE,
    CIRCLE
}
