/*
 * Lets an activity vet a request code before PermissionCompat forwards it.
 */
package app.permission2;

public interface RequestCodeValidator {

    void validateRequestPermissionsRequestCode(int requestCode);
}
