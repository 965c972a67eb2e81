/*
 * Click hook with no arguments; PermissionManager passes its left and right actions to the policy
 * dialog as link listeners.
 */
package app.permission.dialog;

public interface PermissionActionListener {
    void onClick();
}
