/*
 * Ignores the incoming value and maps each upstream item to the repository query for the fixed
 * permission names given at construction.
 */
package app.permission;

import ImageCallbacks.Observable;
import ImageCallbacks.function.Mapper;

/**
 * Describe: 权限名称
 */

public class PermissionNamesMapper implements Mapper<Object, Observable<String[]>> {
    public final PermissionRepository builder;
    public final String[] names;

    public PermissionNamesMapper(PermissionRepository repository, String[] permissionNames) {
        builder = repository;
        names = permissionNames;
    }

    @Override
    public Observable<String[]> apply(Object o) {
        return builder.query(names);
    }
}
