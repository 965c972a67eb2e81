/*
 * Records an image the user collected. An image with ranking 0 is saved with ranking 1, while any
 * other image has its ranking incremented and updated on the server. An updated image that is not
 * yet received and whose ranking meets the collect-heat threshold from app settings is posted to a
 * wallpaper endpoint, along with its size, text and resolved URLs. ImageUpdateCallback handles the
 * reply. The model class is used only in a log line.
 */
package app.search.image.query;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.syravia.android.searchpicturetool.config.SoutuSettings;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.HashMap;
import java.util.Map;

import app.config2.AppSettingsHolder;
import app.net.HttpUtil;
import app.search.picture.ImageActions;
import com.jude.utils.JUtils;
import app.wallpaper.update.ImageUpdateCallback;

public final class ImageSaver implements rx.functions.Action1 {
    public final Context context;
    public final Class modelClass;

    public ImageSaver(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public void call(Object o) {
        BaseSupportImage image = (BaseSupportImage) o;
        // Ranking 0 takes the save path, which sets it to 1 first; any other value takes the
        // update path.
        if (image.ranking == 0) {
            image.ranking = 1;
            image.save(new ImageSaveListener(this));
        } else {
            JUtils.Log(modelClass.getSimpleName() + "该图片已存在，只更新图片热度");
            image.increment("ranking");
            image.update(new HeatUpdateListener(this));

            int collectHeat = ((SoutuSettings) AppSettingsHolder.requireSettings()).collectSelfImageToServerHeat;
            // Images already marked received are skipped. With a threshold of 5, an image whose
            // ranking is 5 or more qualifies.
            if (!image.isReceive && image.ranking >= collectHeat) {
                Map<String, String> params = new HashMap<>();
                int width = image.width, height = image.height;
                // Images without a positive width and height are never posted, and neither are
                // those whose resolved thumbnail or large URL is empty.
                if (width > 0 && height > 0) {
                    params.put("width", String.valueOf(width));
                    params.put("height", String.valueOf(height));
                    params.put("title", image.title);
                    params.put("detailInfo", image.content);
                    // resolveImageUrls returns a small/large pair, and the request uses that pair
                    // instead of the stored URLs.
                    Pair<String, String> urlPair = ImageActions.resolveImageUrls(image.smallImageUrl, image.largeImageUrl);
                    String smallImageUrl = (String) urlPair.first;
                    String largeImageUrl = (String) urlPair.second;
                    if (!TextUtils.isEmpty(smallImageUrl) && !TextUtils.isEmpty(largeImageUrl)) {
                        params.put("thumbUrl", smallImageUrl);
                        params.put("largeUrl", largeImageUrl);
                        HttpUtil.post("http://wallpaper.example/v1/wallpaper/add", params, String.class, new ImageUpdateCallback(image));
                    }
                }
            }
        }
    }
}
