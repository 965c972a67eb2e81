/*
 * Saves one NewDrariBex with ranking 4 and runs a get by its objectId with RankingQueryListener.
 * It then reads the row again with a plain listener that keeps the result in a field. It expects
 * ranking 5 with the name unchanged. Each Bmob call delivers on the main looper, so the test idles
 * after each one.
 */
package draribex.ui.listener;

import static org.junit.Assert.assertEquals;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** RankingQueryListener fetches a site by objectId through the Bmob stand-in and stores ranking + 1. */
@RunWith(RobolectricTestRunner.class)
public class RankingQueryListenerTest {

    /**
     * One-element holder so the anonymous listener can hand its result to the test method.
     */
    private final Object[] got = new Object[1];

    private final QueryListener<NewDrariBex> read = new QueryListener<NewDrariBex>() {
        @Override
        public void done(NewDrariBex site, BmobException e) {
            got[0] = site;
        }
    };

    @Test
    public void rankingGoesUpByOne() {
        Bmob.initialize(RuntimeEnvironment.getApplication(), "test");
        NewDrariBex site = new NewDrariBex();
        site.setName("site");
        site.setRanking(4);
        site.save(null);
        ShadowLooper.idleMainLooper();

        new BmobQuery<NewDrariBex>(null).getObject(site.getObjectId(), new RankingQueryListener());
        ShadowLooper.idleMainLooper();

        // A second, separate get reads what was stored, so the +1 must have been saved, not only
        // set on the fetched object.
        new BmobQuery<NewDrariBex>(null).getObject(site.getObjectId(), read);
        ShadowLooper.idleMainLooper();
        assertEquals(5, ((NewDrariBex) got[0]).getRanking());
        assertEquals("site", ((NewDrariBex) got[0]).getName());
    }
}
