/*
 * Builds a pixiv work with two meta pages and opens RootActivity with type 3, giving it the pages
 * under "meta_pages". It checks that PixivDetailFragment lists both pages with
 * PixivDetailViewHolder items. It also checks that tapping the second page opens that page's
 * original URL, not its square thumbnail.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.openedPicture;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import app.pixiv.adapter.PixivDetailViewHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Pixiv work of several pages opens the detail page (RootActivity type 3) with each page. */
@RunWith(RobolectricTestRunner.class)
public class PixivDetailFragmentTest {

    @Test
    public void detailShowsEveryMetaPage() {
        // These are inner classes: Data needs an outer PixivImageListResult, and MetaPages and
        // DetailUrl each need a Data instance.
        PixivImageListResult.Data work = new PixivImageListResult().new Data();
        ArrayList<PixivImageListResult.Data.MetaPages> pages = new ArrayList<>();
        // Two pages, p0 and p1. The thumbnail sits under /s/ and the original under /l/, so the
        // opened URL shows which field was used.
        for (int i = 0; i < 2; i++) {
            PixivImageListResult.Data.MetaPages page = work.new MetaPages();
            page.image_urls = work.new DetailUrl();
            page.image_urls.square_medium = "file:///s/p" + i + ".jpg";
            page.image_urls.original = "file:///l/p" + i + ".jpg";
            pages.add(page);
        }
        // As PixivListPresenter opens a work of more than one page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RootActivity.class)
                .putExtra("meta_pages", pages).putExtra("type", 3).putExtra("label", "作品");

        // setup runs the activity through to resumed, so the fragment is in the container by the
        // next line.
        RootActivity root = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        PixivDetailFragment detail = (PixivDetailFragment) root.getSupportFragmentManager()
                .findFragmentById(R.id.root_fragment_container);

        assertEquals(2, detail.getPresenter().getAdapter().getCount());
        RecyclerView list = detail.getListView().getRecyclerView();
        tap(list, 1);
        // Counts the laid-out children that are detail holders; both pages must have been bound
        // with that holder type.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += list.getChildViewHolder(list.getChildAt(i)) instanceof PixivDetailViewHolder ? 1 : 0;
        }
        assertEquals(2, shown);
        assertEquals("file:///l/p1.jpg", openedPicture(root));
    }
}
