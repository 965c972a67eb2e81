/*
 * Stand-in for EasyTipDragView of EasyTagDragView (com.whj.easytagdragview), which no registry
 * serves, written for this project from its callers: the home-tab editor. The upper grid holds the
 * tabs in use (drag data), the lower one the tabs that can be added (add data). A click on a tab in
 * use selects it; a long press starts editing and picks the tab up to drag it to another place;
 * while editing a click removes a tab, and a click on a lower tab adds it. Leaving edit mode (the
 * button, or ʾ() from the host's Back key) reports the new tab list. ʽ() and ʾ() keep the
 * names the host calls.
 */
package com.whj.easytagdragview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.whj.easytagdragview.widget.DragDropGirdView;
import com.whj.easytagdragview.widget.TipItemView;

import java.util.ArrayList;
import java.util.List;

import app.tip.drag.DragContext;
import app.tip.listener.TipActionListener;
import app.tip.model.Identifiable;

public class EasyTipDragView extends RelativeLayout {

    /** Gets the tab list in use after each edit. */
    public interface OnTipsChangedListener {
        void onTipsChanged(ArrayList<Identifiable> tips);
    }

    private static final int TAG_DRAG = 0;
    private static final int TAG_ADD = 1;

    private final List<Identifiable> dragData = new ArrayList<>();
    private final List<Identifiable> addData = new ArrayList<>();
    private final DragDropGirdView dragGrid;
    private final GridView addGrid;
    private final TextView editButton;
    private final TipAdapter dragAdapter = new TipAdapter(TAG_DRAG, dragData);
    private final TipAdapter addAdapter = new TipAdapter(TAG_ADD, addData);
    private final DragContext dragContext;
    private TipItemView.OnTipClickListener selectedListener;
    private OnTipsChangedListener resultCallback;
    private boolean editing;

    public EasyTipDragView(Context context) {
        this(context, null);
    }

    public EasyTipDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = label(context, "我的频道");
        header.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editButton = label(context, "编辑");
        editButton.setTextColor(0xFFE53935);
        editButton.setPadding(pad, pad / 2, 0, pad / 2);
        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editing) {
                    ʾ();
                } else {
                    setEditing(true);
                }
            }
        });
        header.addView(editButton);
        content.addView(header);

        dragContext = new DragContext(new DragContext.ViewFactory() {
            @Override
            public View createView(int tag, int position) {
                return new TipItemView(getContext());
            }
        });
        dragContext.listeners.add(new DragActions());

        dragGrid = new DragDropGirdView(context);
        setupGrid(dragGrid, dragAdapter);
        dragGrid.setDragContext(dragContext);
        content.addView(dragGrid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        TextView addLabel = label(context, "点击添加更多频道");
        addLabel.setPadding(0, pad, 0, pad / 2);
        content.addView(addLabel);

        addGrid = new GridView(context);
        setupGrid(addGrid, addAdapter);
        content.addView(addGrid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        ImageView dragImage = new ImageView(context);
        dragImage.setVisibility(GONE);
        addView(dragImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        dragGrid.setDragImageView(dragImage);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    private static void setupGrid(GridView grid, BaseAdapter adapter) {
        grid.setNumColumns(4);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setSelector(android.R.color.transparent);
        grid.setAdapter(adapter);
    }

    public void setAddData(List<? extends Identifiable> data) {
        addData.clear();
        if (data != null) {
            addData.addAll(data);
        }
        addAdapter.notifyDataSetChanged();
    }

    public void setDragData(List<? extends Identifiable> data) {
        dragData.clear();
        if (data != null) {
            dragData.addAll(data);
        }
        dragAdapter.notifyDataSetChanged();
    }

    public void setSelectedListener(TipItemView.OnTipClickListener listener) {
        this.selectedListener = listener;
    }

    public void setDataResultCallback(OnTipsChangedListener callback) {
        this.resultCallback = callback;
    }

    /** Whether the editor is in edit mode. */
    public boolean ʽ() {
        return editing;
    }

    /** Leaves edit mode and reports the tabs in use. */
    public void ʾ() {
        setEditing(false);
        notifyTipsChanged();
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        editButton.setText(editing ? "完成" : "编辑");
        dragAdapter.notifyDataSetChanged();
    }

    private void notifyTipsChanged() {
        if (resultCallback != null) {
            resultCallback.onTipsChanged(new ArrayList<>(dragData));
        }
    }

    /** Reacts to the drag grid: long press starts a drag, a slot change moves the tab. */
    private class DragActions implements TipActionListener {
        @Override
        public void onTipClick(int tag, int position, View v) {
        }

        @Override
        public void onTipLongClick(int tag, int position, View v) {
            if (!editing) {
                setEditing(true);
            }
            dragGrid.startDrag(position);
        }

        @Override
        public void onPositionChanged(int oldPosition, int newPosition) {
            Identifiable tip = dragData.remove(oldPosition);
            dragData.add(newPosition, tip);
            dragAdapter.notifyDataSetChanged();
        }
    }

    private class TipAdapter extends BaseAdapter {
        private final int tag;
        private final List<Identifiable> data;

        TipAdapter(int tag, List<Identifiable> data) {
            this.tag = tag;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TipItemView view = convertView instanceof TipItemView
                    ? (TipItemView) convertView
                    : (TipItemView) dragContext.viewFactory.createView(tag, position);
            view.setTip(data.get(position), position);
            boolean inUse = tag == TAG_DRAG;
            view.showDeleteMark(inUse && editing);
            view.setVisibility(inUse && position == dragGrid.getDragPosition() ? INVISIBLE : VISIBLE);
            view.ʻ = inUse ? selectAction : addAction;
            view.ʼ = inUse ? removeAction : addAction;
            view.setOnLongClickListener(inUse ? longPress : null);
            view.setLongClickable(inUse);
            return view;
        }
    }

    private final OnLongClickListener longPress = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = TipItemView.ʽ((TipItemView) v);
            for (TipActionListener listener : dragContext.listeners) {
                listener.onTipLongClick(TAG_DRAG, position, v);
            }
            return true;
        }
    };

    private final TipItemView.OnItemActionListener selectAction = new TipItemView.OnItemActionListener() {
        @Override
        public void ʻ(Identifiable tip, int position, TipItemView view) {
            if (selectedListener != null) {
                selectedListener.onTipClick(tip, position, view);
            }
        }
    };

    private final TipItemView.OnItemActionListener removeAction = new TipItemView.OnItemActionListener() {
        @Override
        public void ʻ(Identifiable tip, int position, TipItemView view) {
            if (position < 0 || position >= dragData.size()) {
                return;
            }
            dragData.remove(position);
            addData.add(0, tip);
            dragAdapter.notifyDataSetChanged();
            addAdapter.notifyDataSetChanged();
        }
    };

    private final TipItemView.OnItemActionListener addAction = new TipItemView.OnItemActionListener() {
        @Override
        public void ʻ(Identifiable tip, int position, TipItemView view) {
            if (position < 0 || position >= addData.size()) {
                return;
            }
            addData.remove(position);
            dragData.add(tip);
            dragAdapter.notifyDataSetChanged();
            addAdapter.notifyDataSetChanged();
            if (!editing) {
                notifyTipsChanged();
            }
        }
    };
}
