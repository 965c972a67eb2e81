/*
 * Logs the result of a save: a null exception counts as success, otherwise the failure is logged
 * with objectId. The constructor ignores its callback argument.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class SaveResultListener extends SaveListener<String> {
    public SaveResultListener(SearchRankingCallback callback) {
    }

    @Override
    public void done(String objectId, BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：save success");
        } else {
            JUtils.Log("doOnNext：save failure：" + objectId);
        }
    }
}
