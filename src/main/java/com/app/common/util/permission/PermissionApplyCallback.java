/*
 * Defines the two outcomes a permission request reports: one call when everything is granted, and
 * one on failure that sorts the answers into denied, granted, permanently denied and undeclared
 * lists.
 */
package com.app.common.util.permission;

import java.util.List;

/**
 * Answer to PermissionChecker.checkPermissions: success with the permissions asked for, or the
 * split of the answers when any permission is missing.
 */
public interface PermissionApplyCallback {

    void onApplySuccess(List<String> permissionList);

    /**
     * @param all         true when every permission asked for was denied
     * @param neverAsList denied with "don't ask again", only the settings screen can grant them
     * @param idkList     permissions the manifest does not declare
     */
    void onApplyFailure(boolean all, List<String> denyList, List<String> grantList, List<String> neverAsList, List<String> idkList);
}
