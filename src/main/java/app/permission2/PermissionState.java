/*
 * Three outcomes for a permission lookup: granted, denied, or not found.
 */
package app.permission2;

public enum PermissionState {

    GRANTED, DENIED, NOT_FOUND
}
