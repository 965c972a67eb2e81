/*
 * Turns a trigger stream into booleans. The repository's check results for the stored names are
 * grouped into lists of names.length items, and AllGrantedMapper reduces each list to one boolean.
 */
package app.permission;

import ImageCallbacks.Observable;

/**
 * Describe: 权限检查
 */
public class PermissionCheckMapper implements Observable.ObservableTransformer<Object, Boolean> {
    public final PermissionRepository builder;
    public final String[] names;
    public PermissionCheckMapper(PermissionRepository repository, String[] permissionNames) {
        builder = repository;
        names = permissionNames;
    }

    @Override
    public Observable<Boolean> apply(Observable<Object> upstream) {
        // Both fields come from the constructor and are used on every call.
        return builder.check(upstream, names)
                .buffer(names.length) //<<<<<<< 这一步，是暂存，直嘎里面的数量==names.length，就会放出去
                .flatMap(new AllGrantedMapper(this)); //汇总判断是否全部授权
    }
}
