/*
 * Supplies the rows of a colour filter drop-down. Each row shows a colour name over a swatch from
 * the matching colour resource, with black or white text chosen for contrast.
 */
package app.search.result;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

public class ColorDropMenuAdapter extends BaseAdapter {
    public Context context;

    public ColorDropMenuAdapter(Context context) {
        this.context = context;
    }

    //自定义数据
    public String[] colorNames ={"全部颜色","红色","橙色", "黄色" , "绿色", "蓝色" ,"深蓝色","紫色","粉色","白色","灰色","黑色","棕色"};
    /**
     * Read in step with colorNames by position, so both arrays must keep the same length and
     * order; entry 0, all colours, uses the black swatch.
     */
    public int[] colorResIds ={R.color.black, R.color.red,R.color.orange,R.color.yellow,R.color.green,R.color.blue
            ,R.color.deepblueDropMenu,R.color.purple,R.color.pink,R.color.white,R.color.gray,R.color.black
            ,R.color.brown};

    @Override
    public int getCount() {
        // The row count comes from colorNames, so a shorter colorResIds would throw
        // ArrayIndexOutOfBoundsException in getView.
        return colorNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so id 0 is the all-colours entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each call inflates a new row, so no row carries a colour or text colour left from an
        // earlier position.
        convertView = inflater.inflate(R.layout.view_sogou_search_color_drop_menu, null);

        ImageView colorPanel = (ImageView) convertView.findViewById(R.id.color_drop_view);
        TextView colorName = (TextView) convertView.findViewById(R.id.color_drop_tv);

        colorName.setText(colorNames[position]);
        colorPanel.setBackgroundColor(ContextCompat.getColor(context, colorResIds[position]));
        // The white and grey swatches get black text, and all other swatches get white text.
        if(colorNames[position].equals("白色") || colorNames[position].equals("灰色"))
            colorName.setTextColor(ContextCompat.getColor(context, R.color.black));
        else
            colorName.setTextColor(ContextCompat.getColor(context, R.color.white));

        return convertView;
    }
}
