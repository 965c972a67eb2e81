/*
 * Saves four equities through Bmob, one of them marked closed. It then calls VipEquityQueryTask
 * directly with a TestSubscriber and checks the first list that is emitted.
 */
package app.pay.account;

import static org.junit.Assert.assertEquals;

import cn.bmob.v3.Bmob;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.observers.TestSubscriber;

/** VipEquityQueryTask reads the open equities saved through the Bmob stand-in, highest "order" first. */
@RunWith(RobolectricTestRunner.class)
public class VipEquityQueryTaskTest {

    @Test
    public void openEquitiesByOrderDescending() {
        Bmob.initialize(RuntimeEnvironment.getApplication(), "test");
        save("one", 1f, false);
        save("three", 3f, false);
        save("closed", 5f, true);
        save("two", 2.5f, false);
        // Runs whatever the saves posted to the main looper, so that work is done before the query
        // starts.
        ShadowLooper.idleMainLooper();

        TestSubscriber<List<VipEquityIntroduce>> subscriber = new TestSubscriber<>();
        new VipEquityQueryTask().call(subscriber);
        // Runs the looper again, so a result delivered through the main looper reaches the
        // subscriber before the assertions.
        ShadowLooper.idleMainLooper();

        subscriber.assertNoErrors();
        List<VipEquityIntroduce> list = subscriber.getOnNextEvents().get(0);
        // The orders are 1, 3, 5 and 2.5, with 5 closed: three remain, sorted 3, 2.5, 1.
        assertEquals(3, list.size());
        assertEquals("three", list.get(0).equityName);
        assertEquals("two", list.get(1).equityName);
        assertEquals("one", list.get(2).equityName);
        // 2.5 comes back unrounded, so a fractional order survives the save and the query.
        assertEquals(2.5f, list.get(1).order, 0f);
    }

    private static void save(String name, float order, boolean close) {
        VipEquityIntroduce equity = new VipEquityIntroduce();
        equity.equityName = name;
        equity.order = order;
        equity.close = close;
        // A null listener is passed, so the test waits on the looper and not on save callbacks.
        equity.save(null);
    }
}
