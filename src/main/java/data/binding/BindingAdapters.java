/*
 * Parses the Weibo getIndex JSON with Gson into NetImage objects, keeping reply order, and derives
 * each picture id from its URL. result.data.cards must be present; a reply without them makes the
 * loop throw a NullPointerException.
 */
package data.binding;

import com.google.gson.Gson;
import com.syravia.android.searchpicturetool.model.WeiboImageModel$1;
import com.syravia.android.searchpicturetool.model.WeiboImageModel$2;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.WeiboImageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Weibo image search.
 */
public class BindingAdapters {

    /**
     * Turns a getIndex reply into images, left picture before right one of each card group.
     */
    public static List<NetImage> parseNetImages(String json) {
        List<NetImage> images = new ArrayList<>();
        WeiboImageResult result = new Gson().fromJson(json, WeiboImageResult.class);
        for (WeiboImageResult.Data.Cards cards : result.data.cards) {
            if (cards.card_group == null) {
                continue;
            }
            for (WeiboImageResult.Data.Cards.CardGroup group : cards.card_group) {
                // A side with no element or no pic_big is skipped, so a group yields zero, one or
                // two images.
                if (group.left_element != null && group.left_element.pic_big != null) {
                    images.add(new WeiboImageModel$1(group, imageId(group.left_element.pic_big)));
                }
                if (group.right_element != null && group.right_element.pic_big != null) {
                    images.add(new WeiboImageModel$2(group, imageId(group.right_element.pic_big)));
                }
            }
        }
        return images;
    }

    /**
     * The picture id: the last path segment of its url without ".jpg".
     */
    public static String imageId(String picUrl) {
        String name = picUrl.substring(picUrl.lastIndexOf('/') + 1);
        // For example, ".../large/abc.jpg" gives "abc", while "abc.png" and a name ending in
        // ".JPG" are returned whole. With no slash, lastIndexOf gives -1, so the whole string is
        // used.
        return name.endsWith(".jpg") ? name.substring(0, name.length() - 4) : name;
    }
}
