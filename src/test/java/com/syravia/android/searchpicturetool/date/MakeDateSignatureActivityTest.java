/*
 * Robolectric tests drive the date-signature maker through its own dialogs and camera result, then
 * check what it stores and what the gallery page shows. The first test saves one signature through
 * the repository, builds a second from a camera image and two text dialogs, submits it, and opens
 * the gallery from the intent the maker starts. The second test passes an undated signature as an
 * intent extra and reads the stored list back from preferences. The input helper needs each field
 * click to open a MaterialDialog with an input box, which must be the latest dialog shown.
 */
package com.syravia.android.searchpicturetool.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.date.signature.ui.SignatureRepository;
import app.main.common.storage.prefs.PreferenceStore;
import app.module.base.statusbar2.callback.ResultCallback;

/** Making a date signature saves it beside the earlier ones and the gallery shows it. */
@RunWith(RobolectricTestRunner.class)
public class MakeDateSignatureActivityTest {

    @Test
    public void madeSignatureIsShownInGallery() throws Exception {
        // This signature is saved before the maker opens, so the gallery should hold it plus the
        // new one, which is why the count asserted below is 2. The callback ignores both outcomes.
        DateSignature earlier = new DateSignature();
        earlier.largeUrl = "http://img.example/earlier.jpg";
        earlier.signatureDesc = "昨天的日签";
        earlier.signatureAuthor = "旧作者";
        SignatureRepository.getInstance().saveSignature(RuntimeEnvironment.getApplication(), earlier, false, new ResultCallback<Integer>() {
            @Override public void onResult(Integer index) { }
            @Override public void onError(String msg) { }
        });

        // Clicking addImageView opens a choice dialog, and selecting item 0 (拍照) starts a camera
        // activity for a result.
        MakeDateSignatureActivity maker = Robolectric.buildActivity(MakeDateSignatureActivity.class).setup().get();
        maker.addImageView.performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        pick.onItemSelected(pick, new View(maker), 0, "拍照", false);
        // A 20 by 20 PNG is written to the maker's imagePath before the result arrives, so the
        // file exists when the maker reacts to RESULT_OK.
        Intent camera = shadowOf(maker).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(maker.imagePath)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries null data, so the maker has to find the image at imagePath rather
        // than in the returned intent.
        shadowOf(maker).receiveResult(camera, Activity.RESULT_OK, null);

        input(maker.imageTextLayout, "今天也要好好看图");
        input(maker.authorLayout, "小明");
        maker.submitButton.performClick();
        // Idling the main looper runs work posted by the submit, so the gallery intent has been
        // started before it is read.
        ShadowLooper.idleMainLooper();

        Intent gallery = shadowOf(maker).getNextStartedActivity();
        assertNotNull(gallery);
        // The gallery page is built from the intent the maker started, and the looper is idled
        // again so its list is loaded before the asserts. The author text is expected with a "- "
        // prefix.
        MyDateSignatureImageActivity page = Robolectric.buildActivity(MyDateSignatureImageActivity.class, gallery).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, page.signatures.size());
        assertEquals("今天也要好好看图", page.textTv.getText().toString());
        assertEquals("- 小明", page.authorTv.getText().toString());
        assertEquals(View.GONE, page.emptyLayout.getVisibility());
    }

    /** A signature opened without a date shows today and is saved with today's date. */
    @Test
    public void undatedSignatureIsSavedWithTheDateShown() {
        // signatureDate is never set here, which is the case under test.
        DateSignature undated = new DateSignature();
        undated.largeUrl = "http://img.example/undated.jpg";
        undated.signatureDesc = "配文";
        undated.signatureAuthor = "作者";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeDateSignatureActivity.class)
                .putExtra("dateSignature", undated);
        MakeDateSignatureActivity maker = Robolectric.buildActivity(MakeDateSignatureActivity.class, intent).setup().get();
        maker.submitButton.performClick();

        // The test reads the first entry of the list stored under "myDateSignatureList". Only the
        // yyyy-MM-dd day is compared, so the time of day does not matter.
        DateSignature saved = PreferenceStore.getList("myDateSignatureList", DateSignature.class).get(0);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, new SimpleDateFormat("yyyy-MM-dd").format(new Date(saved.signatureDate)));
    }

    /**
     * The helper clicks a field, fills the input box of the dialog that opens, and confirms with
     * the positive button, which is how the maker takes its text.
     */
    private static void input(View field, String text) {
        field.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }
}
