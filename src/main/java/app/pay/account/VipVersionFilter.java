/*
 * Filters VipEquityIntroduce entries by the app's version code, where 0 in minVersionCode or
 * maxVersionCode means that side has no bound.
 */
package app.pay.account;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import app.statusbar2.AppUtils;
import rx.functions.Func1;

public final class VipVersionFilter implements Func1 {

    public VipVersionFilter() {

    }

    @Override
    public Object call(Object value) {
        VipEquityIntroduce data = (VipEquityIntroduce) value;
        // For example, bounds 10 and 20 with version 15 keep the entry, a min of 10 alone with
        // version 8 drops it, and both bounds at 0 keep it.
        if (data.minVersionCode != 0 && data.maxVersionCode != 0) {
            return AppUtils.getVersionCode() >= data.minVersionCode && AppUtils.getVersionCode() <= data.maxVersionCode;
        } else if (data.minVersionCode != 0) {
            return AppUtils.getVersionCode() >= data.minVersionCode;
        } else if (data.maxVersionCode != 0) {
            return AppUtils.getVersionCode() <= data.maxVersionCode;
        }
        return true;
    }

}
