// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line rows styled by a template label.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new SimpleListView(ba.context));
		innerInitialize(ba, eventName, true);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final String ev = this.eventName + "_itemclick";
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(parent, ev, position, ((SimpleListView) parent).items.get(position)[1]);
			}
		});
	}

	public void AddSingleLine(String text) {
		AddSingleLine2(text, text);
	}

	public void AddSingleLine2(String text, Object value) {
		getObject().items.add(new Object[] { text, value });
		getObject().adapter.notifyDataSetChanged();
	}

	public void Clear() {
		getObject().items.clear();
		getObject().adapter.notifyDataSetChanged();
	}

	public Object GetItem(int index) {
		return getObject().items.get(index)[1];
	}

	public int getSize() {
		return getObject().items.size();
	}

	public SingleLineLayout getSingleLineLayout() {
		return getObject().singleLine;
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}

	/** Row look: Label's text size, colours, gravity and left position; ItemHeight is the row height. */
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		private int itemHeight;

		SingleLineLayout(Context context) {
			itemHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
			TextView t = new TextView(context);
			t.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight, 0, 0));
			t.setGravity(Gravity.CENTER_VERTICAL);
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			t.setTextColor(0xFFFFFFFF);
			Label.setObject(t);
		}

		public int getItemHeight() {
			return itemHeight;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	/** The ListView, holding its rows (text, value) and row layout. */
	public static class SimpleListView extends ListView {
		final ArrayList<Object[]> items = new ArrayList<>();
		final SingleLineLayout singleLine;
		final BaseAdapter adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position)[1];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				TextView l = singleLine.Label.getObject();
				TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
				t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
				t.setText(String.valueOf(items.get(position)[0]));
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, l.getTextSize());
				t.setTextColor(l.getCurrentTextColor());
				t.setTypeface(l.getTypeface());
				t.setGravity(l.getGravity());
				// Only the label's Left is applied here, as left padding, and the row height comes
				// from ItemHeight; the label's Top, Width and Height are ignored, whereas B4A
				// places the row's label by all four.
				t.setPadding(singleLine.Label.getLeft(), 0, 0, 0);
				t.setBackground(l.getBackground() == null ? null : l.getBackground().getConstantState().newDrawable());
				return t;
			}
		};

		public SimpleListView(Context context) {
			super(context);
			singleLine = new SingleLineLayout(context);
			setAdapter(adapter);
		}
	}
}
