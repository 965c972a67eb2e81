/*
 * Saves seven NewCover rows through Bmob and rewrites their createdAt values in the JSON file the
 * store keeps in the app's files folder, so that each id gets its own day. It then runs CoverQuery
 * directly against a TestSubscriber and checks the page it emits. The main looper is idled after
 * the saves so their callbacks run, and again after call so the query's result is delivered.
 */
package app.search.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.observers.TestSubscriber;

/** CoverQuery (tag filter, newest first, 1-based pages) reads covers saved through the Bmob stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoverQueryTest {

    @Test
    public void secondPageOfWallpaperCoversNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bmob.initialize(context, "test");
        // Five of the seven tags are "w" (ids 0, 2, 3, 5, 6), and the two "d" rows show that the
        // filter drops other tags.
        String[] tags = {"w", "d", "w", "w", "d", "w", "w"};
        for (int i = 0; i < tags.length; i++) {
            NewCover cover = new NewCover();
            cover.id = i;
            cover.tag = tags[i];
            cover.imageUrl = "https://example.com/" + i + ".jpg";
            // The assertion in done runs only when the main looper is idled below, and a failed
            // save fails the test at that point.
            cover.save(new SaveListener<String>() {
                @Override
                public void done(String objectId, BmobException e) {
                    assertNull(e);
                }
            });
        }
        ShadowLooper.idleMainLooper();
        // Saves within one second share createdAt: give cover i the i-th day, in the store file.
        File store = new File(context.getFilesDir(), "bmob_store.json");
        // The \A delimiter makes next() return the whole file as one token.
        JSONObject data = new JSONObject(new Scanner(store, "UTF-8").useDelimiter("\\A").next());
        JSONArray rows = data.getJSONArray("NewCover");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // The day is id + 1 written after a fixed zero, so this gives valid, ordered stamps
            // only for ids 0 to 8; cover 6 gets the latest day.
            row.put("createdAt", "2024-01-0" + (row.getInt("id") + 1) + " 10:00:00");
        }
        try (FileOutputStream out = new FileOutputStream(store)) {
            out.write(data.toString().getBytes("UTF-8"));
        }

        TestSubscriber<List> subscriber = new TestSubscriber<>();
        // With two per page, page 2 skips (2 - 1) * 2 = 2 matching rows before taking the next
        // two.
        new CoverQuery(2, 3, 2).call(subscriber); // page 2 of 2, tag "w", "-createdAt"
        ShadowLooper.idleMainLooper();

        subscriber.assertNoErrors();
        // Only the first onNext is read, so the whole page must arrive as one list.
        List<NewCover> page = subscriber.getOnNextEvents().get(0);
        assertEquals(2, page.size());
        // "w" covers newest first: 6, 5, 3, 2, 0; page 2 is 3, 2
        assertEquals(3, page.get(0).id);
        assertEquals(2, page.get(1).id);
        assertEquals("w", page.get(0).tag);
        assertEquals("https://example.com/2.jpg", page.get(1).imageUrl);
    }
}
