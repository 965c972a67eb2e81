/*
 * Builds the header view that holds a drop-down menu with three panels: a size list, a color grid
 * and a type list. The panels are added to views in the same order as tabTitles, so each title
 * sits over its panel. The adapters and the menu are kept in public fields so that other code,
 * such as the custom-size confirmation, can change the selection and the tab label later. All
 * three panels share one item-click listener.
 */
package app.netimage.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.widget.dropDownMenu.DropDownMenu;
import com.syravia.android.searchpicturetool.widget.dropDownMenu.ListDropDownAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.list.header.HeaderListAdapter;
import app.search.result.ColorDropMenuAdapter;

public class SearchFilterTab implements HeaderListAdapter.HeaderViewFactory {
    public ListDropDownAdapter sizeAdapter;
    public ListDropDownAdapter typeAdapter;
    public ColorDropMenuAdapter colorAdapter;
    /**
     * This listener is read only inside createView, so it must be set before the header is
     * created; setting it afterwards does not reach the panels.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    public GridView colorGrid;
    public DropDownMenu dropDownMenu;
    public Context context;
    public ListView typeList;
    public ListView sizeList;
    public List<View> views = new ArrayList<>();
    /**
     * The panel at the same index in views belongs to each title: size, then color, then type.
     */
    public String[] tabTitles = {"全部尺寸", "全部颜色", "全部类型"};
    /**
     * Positions matter to callers: index 4 is the entry that the custom-size confirmation selects.
     */
    public String[] sizeOptions =
            {"全部尺寸", "大尺寸", "手机尺寸", "小尺寸", "大于..", "自定义固定尺寸"};
    public String[] typeOptions = {"全部类型", "组图", "头像", "动态图"};
    public String[] colorOptions = {"全部颜色", "红色", "橙色", "黄色", "绿色",
            "蓝色", "深蓝色", "紫色", "粉色", "白色", "灰色", "黑色", "棕色"};
    @Override
    public View createView(ViewGroup conteiner) {
        context = conteiner.getContext();
        View headView = LayoutInflater.from(conteiner.getContext()).inflate(
                R.layout.item_sogou_search_tab, conteiner, false);
        dropDownMenu = headView.findViewById(R.id.dropDownMenu);

        sizeList = new ListView(context);
        sizeList.setDividerHeight(0);
        typeList = new ListView(context);
        typeList.setDividerHeight(0);
        colorGrid = new GridView(context);
        // The color panel is a six-column grid, while size and type are single-column lists
        // without dividers.
        colorGrid.setNumColumns(6);

        // The list is cleared first so that calling createView again does not pass six panels to
        // setMenu.
        views.clear();
        views.add(sizeList);
        views.add(colorGrid);
        views.add(typeList);

        dropDownMenu.setMenu(Arrays.asList(tabTitles), views);
        sizeAdapter = new ListDropDownAdapter(context, Arrays.asList(sizeOptions));
        typeAdapter = new ListDropDownAdapter(context, Arrays.asList(typeOptions));
        colorAdapter = new ColorDropMenuAdapter(context);

        sizeList.setAdapter(sizeAdapter);
        sizeList.setOnItemClickListener(itemClickListener);

        typeList.setAdapter(typeAdapter);
        typeList.setOnItemClickListener(itemClickListener);

        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(itemClickListener);
        return headView;
    }
    @Override
    public void bindView(View headView) { }
}
