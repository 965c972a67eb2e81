package com.syravia.android.searchpicturetool.main;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.imageRow;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.openedPicture;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.plugin.holder.item.LinkItem;
import app.search.picture.RecommendRepository;

/** Jobs 2 and 13: the home screen's first two tabs list the rows of the Bmob image tables. */
@RunWith(RobolectricTestRunner.class)
public class HomeImageRowsTest {

    @Test
    public void recommendTabListsUserActionRowsNewestFirst() throws Exception {
        store("{\"UserActionImage\":[" + imageRow("a", "2024-01-01 10:00:00", "旧图", 0) + ","
                + imageRow("b", "2024-01-03 10:00:00", "新图", 0) + ","
                + imageRow("c", "2024-01-02 10:00:00", "中图", 0) + ","
                + imageRow("d", "2024-01-04 10:00:00", "被举报", 0).replace("\"reportCount\":0", "\"reportCount\":5") + "]}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserActionImgListFragment tab = (UserActionImgListFragment) activity.adapter.fragmentMap.get("1");
        RecyclerArrayAdapter<NetImage> rows = tab.getPresenter().getAdapter();
        waitFor(() -> rows.getCount() == 3);

        List<String> contents = new ArrayList<>();
        for (NetImage image : rows.getAllData()) {
            contents.add(image.getContent());
        }
        assertEquals(java.util.Arrays.asList("新图", "中图", "旧图"), contents);
        tap(tab.getListView().getRecyclerView(), rows.getHeaderCount() + 1);
        assertEquals("file:///l/c.jpg", openedPicture(activity));
    }

    @Test
    public void homePageShowsTouXiangAndBiaoQingBaoSections() throws Exception {
        store("{\"TouXiangImage\":[" + imageRow("t1", "2024-01-01 10:00:00", "头像一", 5) + ","
                + imageRow("t2", "2024-01-02 10:00:00", "头像二", 5) + "],"
                + "\"BiaoQingBaoImage\":[" + imageRow("q1", "2024-01-01 10:00:00", "表情一", 5) + "]}");
        // A new start of the app: the sections' page counters start again.
        RecommendRepository.pageOffset = 0;
        RecommendRepository.pageNumber = 1;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment home = (RecommendFragment) activity.adapter.fragmentMap.get("0");
        List<Object> items = home.getPresenter().getAdapter().getItems();
        List<String> cells = new ArrayList<>();
        waitFor(() -> {
            cells.clear();
            for (Object item : new ArrayList<>(items)) {
                if (item instanceof LinkItem) cells.add(((LinkItem) item).title);
            }
            return cells.size() == 3;
        });

        assertEquals(java.util.Arrays.asList("头像二", "头像一", "表情一"), cells);
        int second = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LinkItem && ((LinkItem) items.get(i)).title.equals("头像一")) second = i;
        }
        assertTrue(second > 0);
        tap(home.refreshLayout.getRecyclerView(), second);
        assertEquals("file:///l/t1.jpg", openedPicture(activity));
    }
}
