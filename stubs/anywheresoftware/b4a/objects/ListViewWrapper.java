// Replacement of the B4A runtime's ListViewWrapper: each row is drawn from its layout's template
// views (bounds, gravity, text size, visibility); a row click raises <event>_itemclick(position,
// value) when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * Only a row click raises an event here, unlike B4A's ListView, which also raises ItemLongClick;
 * its Clear, Size, AddTwoLines and AddSingleLine2 have no counterpart in this stub.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private SingleLineLayout singleLine;
    private TwoLinesAndBitmapLayout twoLines;
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[4];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return row(parent.getContext(), items.get(position));
        }
    };

    @Override
    protected ListView newView(Context context) {
        return new ListView(context);
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        singleLine = new SingleLineLayout(ba.context, 50);
        twoLines = new TwoLinesAndBitmapLayout(ba.context);
        getObject().setAdapter(adapter);
        if (ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemClickListener((list, view, position, id) ->
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[4]));
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLines;
    }

    /** A row of one line, whose value is its text. */
    public void AddSingleLine(CharSequence text) {
        items.add(new Object[] {singleLine, text, null, null, text});
        adapter.notifyDataSetChanged();
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {twoLines, text1, text2, bitmap, value});
        adapter.notifyDataSetChanged();
    }

    private static View row(Context context, Object[] item) {
        SingleLineLayout layout = (SingleLineLayout) item[0];
        BALayout row = new BALayout(context);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.itemHeight));
        row.addView(label(context, layout.Label, (CharSequence) item[1]), params(layout.Label));
        if (layout instanceof TwoLinesAndBitmapLayout) {
            TwoLinesAndBitmapLayout two = (TwoLinesAndBitmapLayout) layout;
            row.addView(label(context, two.SecondLabel, (CharSequence) item[2]), params(two.SecondLabel));
            ImageView image = new ImageView(context);
            image.setImageBitmap((Bitmap) item[3]);
            image.setVisibility(two.ImageView.getObject().getVisibility());
            row.addView(image, params(two.ImageView));
        }
        return row;
    }

    private static TextView label(Context context, LabelWrapper template, CharSequence text) {
        TextView from = template.getObject(), label = new TextView(context);
        label.setText(text);
        label.setGravity(from.getGravity());
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
        label.setTextColor(from.getTextColors());
        label.setVisibility(from.getVisibility());
        return label;
    }

    private static BALayout.LayoutParams params(ViewWrapper<?> template) {
        return new BALayout.LayoutParams(template.getLeft(), template.getTop(), template.getWidth(), template.getHeight());
    }

    /** The template of a one-line row: its label fills the row after a small margin. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        /**
         * Only the two-line template exposes ItemHeight here, though B4A's SingleLineLayout also
         * has an ItemHeight property.
         */
        int itemHeight;

        SingleLineLayout(Context context, int itemHeightDip) {
            itemHeight = Common.DipToCurrent(itemHeightDip);
            Label.setObject(new TextView(context));
            Label.SetLayout(Common.DipToCurrent(5), 0, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            Label.setGravity(android.view.Gravity.CENTER_VERTICAL);
        }
    }

    /** The template of a row with an image on the left and two lines beside it. */
    public static class TwoLinesAndBitmapLayout extends SingleLineLayout {
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();

        TwoLinesAndBitmapLayout(Context context) {
            super(context, 60);
            Label.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(5), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
            SecondLabel.setObject(new TextView(context));
            SecondLabel.SetLayout(Common.DipToCurrent(60), Common.DipToCurrent(35), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(20));
            ImageView.setObject(new android.widget.ImageView(context));
            ImageView.SetLayout(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50));
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }
}
