/*
 * Html.fromHtml calls getDrawable once for each img tag; the method fetches the source url over
 * the network and decodes the result into a drawable.
 */
package app.text.html;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the images of help html from their urls; it is called off the main thread
 * (app.introduce.ui.SpannedTextLoader). A failed load gives null, which Html shows as a placeholder.
 */
public class ImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        try {
            // Opens a plain blocking stream. A relative or malformed source throws
            // MalformedURLException, which is an IOException, so it yields null.
            InputStream in = new URL(source).openStream();
            Drawable drawable = Drawable.createFromStream(in, source);
            in.close();
            if (drawable != null) {
                // Html draws an image inside its bounds, so without them the drawable would take
                // no space; the intrinsic pixel size is used unscaled.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return drawable;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
