package app.pay.account;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.s.model.bean.DevoteCardCover;

import app.net.ApiCallback;

/**
 * Account/VIP model of the app, backed by Bmob.
 */
public class VipModel {

    public static VipModel instance;

    public static VipModel getInstance() {
        if (instance == null) {
            instance = new VipModel();
        }
        return instance;
    }

    /**
     * Whether the account is an old (permanent) member. The model keeps no membership state, so
     * it answers no.
     */
    public boolean canUseFreeTrial() {
        return false;
    }

    /**
     * Fetches the donation card covers and passes the imageUrl of one picked at random to the
     * callback.
     */
    public void fetchCoverList(ApiCallback callback) {
        new BmobQuery<DevoteCardCover>().findObjects(new DevoteCoverListener(this, callback));
    }
}
