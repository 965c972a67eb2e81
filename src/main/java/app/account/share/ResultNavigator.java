package app.account.share;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

import app.pay.account.VipEquityQueryTask;
import app.pay.account.VipListMapper;
import app.pay.account.VipVersionFilter;
import rx.Observable;

/**
 * Loads the member equity list for the equity screen and the devote help page.
 */
public class ResultNavigator {

    /**
     * The open equity entries (VipEquityQueryTask), one by one through VipListMapper, kept by
     * VipVersionFilter for this app version, then emitted again as one list.
     */
    public static Observable<List<VipEquityIntroduce>> getInstance() {
        return Observable.create(new VipEquityQueryTask()).flatMap(new VipListMapper())
                .filter(new VipVersionFilter()).toList();
    }
}
