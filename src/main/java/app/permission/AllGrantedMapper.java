/*
 * Turns a batch of permission results into one boolean. An empty batch emits nothing, any denied
 * entry emits false, and true is emitted only when every entry is granted.
 */
package app.permission;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.function.Mapper;

/**
 * Describe: 判断是否全部授权，空列表时不发射结果
 */

public class AllGrantedMapper implements Mapper<List<Permission>, Observable<Boolean>> {
    public AllGrantedMapper(PermissionCheckMapper checkMapper) {
    }

    @Override
    public Observable<Boolean> apply(List<Permission> list) {
        if(list.isEmpty()){
            return Observable.empty();
        }
        // Returns on the first denied entry, so later entries are not examined.
        for (Permission permission : list) {
            if (!permission.granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
