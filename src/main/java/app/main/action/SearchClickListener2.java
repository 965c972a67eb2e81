package app.main.action;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

public class SearchClickListener2 implements View.OnClickListener {

    public final MainActivity activity;

    public SearchClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the search screen on top of the main activity without any extras. Named by class
        // name: the search screen is not written yet.
        activity.startActivity(new Intent().setClassName(activity,
                "com.syravia.android.searchpicturetool.search.SearchActivity"));
    }
}
