/*
 * Drives the feedback form inside DevotePlanActivity end to end and checks what reaches the local
 * JSON store. It resets the store to an empty object, switches the pager to the feedback page,
 * picks the suggestion type, types the text and submits. It then polls the store file until a
 * Feedback table appears. The saved row's type comes from the picked layout and its content from
 * the input.
 */
package com.syravia.common.s.about;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.touch;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.syravia.common.s.plan.DevotePlanActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.share.ResourceIds;

/** Feedback from the plan screen's 意见反馈 page is saved with the type the user picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedBackFragmentTest {

    @Test
    public void suggestionIsSavedAsSuggestion() throws Exception {
        // Because the store starts empty, the Feedback array can only hold the row this test
        // submits, so index 0 is that row.
        store("{}");
        File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob_store.json");
        DevotePlanActivity activity = Robolectric.buildActivity(DevotePlanActivity.class).setup().get();
        // false skips the page-change animation, so the feedback views are in place at once.
        activity.viewPager.setCurrentItem(1, false);
        touch(activity.findViewById(ResourceIds.feedback_type_suggestion_layout));
        ((EditText) activity.findViewById(ResourceIds.feedback_question_input_edit)).setText("壁纸分类再多一些");
        touch(activity.findViewById(ResourceIds.feedback_submit_btn));
        // Submission finishes asynchronously, so the file is re-read until the table shows up
        // rather than read once.
        waitFor(() -> read(stored).contains("Feedback"));

        JSONObject feedback = new JSONObject(read(stored)).getJSONArray("Feedback").getJSONObject(0);
        assertEquals("优化建议", feedback.getString("type"));
        assertEquals("壁纸分类再多一些", feedback.getString("content"));
    }

    /**
     * Reads the whole store as UTF-8 and rethrows any failure as IllegalStateException, so callers
     * need no checked-exception handling.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
