/*
 * Inflates the share panel through the numbers in LayoutIds and ViewIds and checks the view types
 * and resource name they resolve to. If those classes drift from the generated R, a lookup fails
 * or returns the wrong type. A second test builds one ColorDropMenuAdapter row and checks its
 * label and text colour.
 */
package app.share.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.search.result.ColorDropMenuAdapter;

/** The numbers that the code's R-fragment classes hold name the same resources as the generated R. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void sharePanelLayoutFoundByFragmentClassNumbers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null parent means the layout's root params are not applied, which is fine because only
        // the view tree is checked.
        View panel = LayoutInflater.from(activity).inflate(LayoutIds.view_share_panel, null);
        assertTrue(panel.findViewById(ViewIds.view_share_panel_img) instanceof ImageView);
        assertTrue(panel.findViewById(ViewIds.view_share_panel_tv) instanceof TextView);
        // getResourceEntryName throws if the number names no resource, so this also proves the id
        // exists.
        assertEquals("view_share_panel", activity.getResources().getResourceEntryName(LayoutIds.view_share_panel));
        assertEquals(R.id.view_share_panel_tv, ViewIds.view_share_panel_tv);
    }

    @Test
    public void colorDropMenuInflatesItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorDropMenuAdapter adapter = new ColorDropMenuAdapter(activity);
        // A null convertView means no row is offered for reuse, so position 9 is built fresh.
        View row = adapter.getView(9, null, new FrameLayout(activity));
        TextView name = (TextView) row.findViewById(R.id.color_drop_tv);
        assertNotNull(row.findViewById(R.id.color_drop_view));
        assertEquals("白色", name.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.black), name.getCurrentTextColor());
    }
}
