/*
 * Declares a class with no fields and no methods.
 */
package app.date.signature.ui;

public class EmptyHolder {
}
