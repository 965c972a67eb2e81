/*
 * Handles a Bmob query for remote config records. The content of the first record is parsed as
 * JSON and passed to WallpaperRemote, and selected keys are copied into shared preferences. A Bmob
 * error or an empty result is ignored, and malformed JSON only prints a stack trace.
 */
package app.search.picture;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.Orange;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jude.utils.JUtils;

public final class OrangeConfigListener extends FindListener<Orange> {
    @Override
    public void done(List<Orange> list, BmobException e) {
        if (e == null) {
            // An empty result leaves every stored setting unchanged.
            if (list.isEmpty()) {
                return;
            }
            String str = list.get(0).getContent();
            try {
                JSONObject res = new JSONObject(str);
                //每次都主动更新一次
                WallpaperRemote.applyRemoteConfig(res);
                // Each key is optional; when a key is missing, its preference keeps the value it
                // already had.
                if (res.has("zhifubao")) {
                    // Stores true only for the exact lowercase string "true"; any other value,
                    // such as "TRUE", stores false.
                    String zhiFuBao = res.getString("zhifubao");
                    //设置支付宝支持
                    JUtils.getSharedPreference().edit().putBoolean("FAST_DEVOTE_ZHI_FU_BAO", "true".equals(zhiFuBao)).apply();
                }
                if (res.has("coverCount")) {
                    String count = res.getString("coverCount");
                    if (!TextUtils.isEmpty(count)) {
                        try {
                            // A value that is not a number is ignored, so the previously stored
                            // count stays.
                            JUtils.getSharedPreference().edit().putInt("ORANGE_COVER_COUNT", Integer.parseInt(count)).apply();
                        } catch (Exception ignore) {
                            //ignore
                        }
                    }
                }
                if (res.has("vipCode")) {
                    String pass = res.getString("vipCode");
                    // Overwrites the stored password with whatever string the config holds.
                    JUtils.getSharedPreference().edit().putString("vipCodePassword", pass).apply();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }
}
