/*
 * Empty class with no fields, methods or behaviour.
 */
package app.picker.popup;

public class LayoutPlaceholder {}
