/*
 * Copies each key/value record from a Bmob find result into PreferenceStore. A failed or null
 * result writes nothing.
 */
package app.account.share;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.VipServiceImpl;
import com.syravia.common.s.model.bean.CommonOrange;

import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;

public class CommonOrangeListener extends FindListener<CommonOrange> {
    /**
     * The service argument is accepted but not kept.
     */
    public CommonOrangeListener(VipServiceImpl vipService) {

    }

    @Override
    public void done(List<CommonOrange> object, BmobException e) {
        if (e == null && object != null) {
            for (CommonOrange item : object) {
                if (TextUtils.isEmpty(item.key)) {
                    continue;
                }
                // Records with an empty key were skipped above. A null or empty value is stored as
                // an empty string, so key "a" with a null value writes "a" to "".
                PreferenceStore.put(item.key, TextUtils.isEmpty(item.value) ? "" : item.value);
            }
        }
    }
}
