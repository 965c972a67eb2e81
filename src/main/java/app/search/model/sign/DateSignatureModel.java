package app.search.model.sign;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload engine descriptor read by ImageSearchLauncher.createSearchObservable: the url the image
 * form is posted to, the form key of the image, and the extra form fields (names and values paired
 * by index), and how its result is opened (type). The engines' endpoints are not named in the code,
 * so every descriptor is empty (type 0).
 */
public class DateSignatureModel {

    public String uploadUrl;

    public String searchUrl;

    public List<String> names = new ArrayList<>();

    public List<String> values = new ArrayList<>();

    /**
     * How the result is opened: 0 the app's web screen, 1 custom tabs, 2 the browser.
     */
    public int type;

    public static void init(Context context) {
    }

    public static DateSignatureModel forEngine(int engine) {
        return new DateSignatureModel();
    }
}
