/*
 * Builds the upload form of a search engine from its number: the target address, the form key of
 * the image, extra fields kept in two parallel lists, and how the result opens. Each call to
 * forEngine returns a new object, so callers never share one.
 */
package app.search.model.sign;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload engine descriptor read by ImageSearchLauncher.createSearchObservable: the url the image
 * form is posted to, the form key of the image, and the extra form fields (names and values paired
 * by index), and how its result is opened (type). The table holds the engines whose address the
 * code names: 1 Baidu (BaiduImageUploadAction's upload and fields), 2 IQDB (the address IqdbSubscriber
 * opens) and 4 SauceNao (SauceNaoUploader's address and image key; IQDB's upload takes the same
 * key, as the code names none for it). Any other engine (0, Google) is named nowhere: its
 * descriptor stays empty, and createSearchObservable answers it with an error.
 */
public class DateSignatureModel {

    /** The address the form is posted to. */
    public String uploadUrl;

    /** The form key of the image. */
    public String searchUrl;

    /**
     * names.get(i) goes with values.get(i), so every field must be added to both lists in the same
     * step.
     */
    public List<String> names = new ArrayList<>();

    public List<String> values = new ArrayList<>();

    /**
     * How the result is opened: 0 the app's web screen, 1 custom tabs, 2 the browser.
     */
    public int type;

    /**
     * Does nothing, so it does not matter when or whether it is called.
     */
    public static void init(Context context) {
    }

    /**
     * type is never set here and stays 0 for every engine. For engine 1 the lists end as names
     * [tn, from] and values [pc, pc]. Any other number returns a null uploadUrl and empty lists.
     */
    public static DateSignatureModel forEngine(int engine) {
        DateSignatureModel model = new DateSignatureModel();
        switch (engine) {
            case 1:
                model.uploadUrl = "https://graph.baidu.com/upload";
                model.searchUrl = "image";
                model.names.add("tn");
                model.values.add("pc");
                model.names.add("from");
                model.values.add("pc");
                break;
            case 2:
                model.uploadUrl = "https://iqdb.org/";
                model.searchUrl = "file";
                break;
            case 4:
                model.uploadUrl = "https://saucenao.com/search.php";
                model.searchUrl = "file";
                break;
        }
        return model;
    }
}
