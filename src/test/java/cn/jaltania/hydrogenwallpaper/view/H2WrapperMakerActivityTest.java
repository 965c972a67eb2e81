/*
 * Drives H2WrapperMakerActivity's binding. Before a picture is set, the apply button shows and the
 * list is hidden. After updatePreview and setFullscreen(true) the two swap, the thumbnail holds
 * the very bitmap passed in, and the list has items. The binding field is read from the activity
 * and cast, so it must stay a WallpaperPreviewBinding.
 */
package cn.jaltania.hydrogenwallpaper.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.binding.wallpaper.WallpaperPreviewBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class H2WrapperMakerActivityTest {

    @Test
    public void bindingShowsPickButtonThenPictureAndColours() {
        H2WrapperMakerActivity activity = Robolectric.buildActivity(H2WrapperMakerActivity.class).setup().get();
        // Runs whatever setup posted before the first visibility checks.
        ShadowLooper.idleMainLooper();
        WallpaperPreviewBinding binding = (WallpaperPreviewBinding) activity.binding;
        assertEquals(View.VISIBLE, binding.applyButton.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());

        // assertSame below needs this exact instance, not a copy of it.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        activity.updatePreview(bitmap);
        activity.setFullscreen(true);
        // The view changes from both calls are checked only after the posted work has run.
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, binding.applyButton.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertSame(bitmap, ((BitmapDrawable) binding.thumbnailImage.getDrawable()).getBitmap());
        assertTrue(binding.recyclerView.getAdapter().getItemCount() > 0);
    }
}
