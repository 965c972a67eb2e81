package app.search.model.sign;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload engine descriptor read by ImageSearchLauncher.createSearchObservable: the url the image
 * form is posted to, the form key of the image, and the extra form fields (names and values paired
 * by index). The engines' endpoints are not named in the code, so every descriptor is empty.
 */
public class DateSignatureModel {

    public String uploadUrl;

    public String searchUrl;

    public List<String> names = new ArrayList<>();

    public List<String> values = new ArrayList<>();

    public static void init(Context context) {
    }

    public static DateSignatureModel forEngine(int engine) {
        return new DateSignatureModel();
    }
}
