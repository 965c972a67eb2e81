/*
 * Drives the two share paths against one real PreferenceStore. Sharing ten web images first raises
 * a guide dialog and shares nothing. The local-images guide callback then shares local images, and
 * a second web share goes straight through. A recording ShareService swapped into ServiceLoader
 * captures every share, so nothing leaves the test.
 */
package app.download.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareResultListener;
import app.share.panel.model.ShareService;

/**
 * PreferenceStore round trip between two of its former names: the local-images guide
 * (MultiShareGuideCallback, once app.data.prefs) turns "needMultiShareImageGuide" off, and the
 * web-images share (NetImageManager, once app.main.common.storage.prefs) then skips its guide.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiShareGuidePreferenceTest {

    final List<ShareData> shared = new ArrayList<>();

    @Before
    public void setUp() {
        // The store must be initialised on the Robolectric application before either manager reads
        // the flag.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        // Both share overloads only record their ShareData, so the assertions can count shares and
        // read their content type and URLs.
        ServiceLoader.services.put(ShareService.class, new ShareService() {
            @Override
            public void share(Context context, ShareData shareData) {
                shared.add(shareData);
            }

            @Override
            public void share(Context context, ShareData shareData, ShareResultListener listener) {
                shared.add(shareData);
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the recorder and drops the NetImageManager singleton, so later tests get a new
        // manager instead of this one holding ten images.
        ServiceLoader.services.remove(ShareService.class);
        NetImageManager.instance = null;
    }

    @Test
    public void guideConfirmedForLocalImagesIsNotShownForWebImages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetImageManager manager = NetImageManager.getInstance();
        // Ten distinct URLs, so a web share that goes through must carry all ten.
        for (int i = 0; i < 10; i++) {
            manager.images.add(new Image("https://example.com/" + i + ".jpg"));
        }

        // Flag not set yet: more than 9 web images show the guide first.
        manager.share(activity);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        // Nothing has been shared yet, because the guide was shown instead of sharing.
        assertEquals(0, shared.size());

        // Calls the callback's onClick with nulls for both arguments; the first recorded share
        // must then be the local one.
        new MultiShareGuideCallback(LocalImageSelection.getInstance(), activity).onClick(null, null);
        assertEquals("LOCAL_IMAGE", shared.get(0).contentType);

        manager.share(activity);
        // The latest dialog is still the first guide, which shows that the flag written by the
        // local path is read by the web path.
        assertSame(guide, ShadowDialog.getLatestDialog());
        assertEquals(2, shared.size());
        assertEquals("NET_IMAGE", shared.get(1).contentType);
        assertEquals(10, shared.get(1).netImageUrls.size());
    }

    /**
     * A minimal NetImage whose URL getters all return the same address and whose width and height
     * are zero.
     */
    static class Image extends NetImage {
        final String url;

        Image(String url) {
            this.url = url;
        }

        @Override
        public String getOriginHtml() {
            return url;
        }

        @Override
        public String getThumbImg() {
            return url;
        }

        @Override
        public String getLargeImg() {
            return url;
        }

        @Override
        public int getImageWidth() {
            return 0;
        }

        @Override
        public int getImageHeight() {
            return 0;
        }
    }
}
