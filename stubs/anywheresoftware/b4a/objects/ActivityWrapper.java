// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout, its layout files and menu.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Covers only part of B4A's Activity object: AddMenuItem and AddMenuItem2, for example, are absent
 * here.
 */
@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private static final String[][] TYPES = {{"Panel", "PanelWrapper"}, {"ImageView", "ImageViewWrapper"},
			{"Label", "LabelWrapper"}, {"Button", "ButtonWrapper"}, {"EditText", "EditTextWrapper"},
			{"AutoCompleteEditText", "AutoCompleteEditTextWrapper"}, {"ListView", "ListViewWrapper"},
			{"ScrollView", "ScrollViewWrapper"}, {"ToggleButton", "CompoundButtonWrapper$ToggleButtonWrapper"},
			{"RadioButton", "CompoundButtonWrapper$RadioButtonWrapper"}, {"Spinner", "SpinnerWrapper"},
			{"TabHost", "TabHostWrapper"}, {"WebView", "WebViewWrapper"}};

	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		ViewGroup content = ba.activity.findViewById(android.R.id.content);
		setObject((BALayout) content.getChildAt(0));
		innerInitialize(ba, name, true);
	}

	/** Loads assets/<name>.json into the activity, fills the module's view fields and runs the designer script. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Unlike B4A, which loads binary .bal layout files, picks the layout variant closest to
		// the device and returns LayoutValues, this stub reads one JSON description from the
		// assets, has no variants and returns nothing. Only the LS_general designer script is run,
		// and loading ends quietly when no script class exists.
		String name = layoutFile.toLowerCase(BA.cul);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = ba.context.getAssets().open(name + ".json")) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				bytes.write(buf, 0, n);
		}
		JSONObject json = new JSONObject(bytes.toString("UTF-8"));
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		Object module = ba.activity != null ? ba.activity : ba.getTarget();
		addViews(json.getJSONArray("views"), getObject(), ba, module, views);
		float density = ba.context.getResources().getDisplayMetrics().density;
		LayoutBuilder.refWidth = json.optDouble("width", 320);
		LayoutBuilder.refHeight = json.optDouble("height", 480);
		LayoutBuilder.width = getWidth() / density;
		LayoutBuilder.height = getHeight() / density;
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", HashMap.class, int.class, int.class, float.class).invoke(null, views, getWidth(), getHeight(), density);
	}

	private static ViewWrapper<?> create(Class<?> c, BA ba, String eventName) throws Exception {
		ViewWrapper<?> w = (ViewWrapper<?>) c.getDeclaredConstructor().newInstance();
		c.getMethod("Initialize", BA.class, String.class).invoke(w, ba, eventName);
		return w;
	}

	private static Field field(Object module, String name) {
		for (Class<?> c = module == null ? null : module.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equalsIgnoreCase(name))
					return f;
		return null;
	}

	@SuppressWarnings("unchecked")
	private void addViews(JSONArray list, ViewGroup parent, BA ba, Object module, HashMap<String, ViewWrapper<?>> views) throws Exception {
		float d = ba.context.getResources().getDisplayMetrics().density;
		for (int i = 0; i < list.length(); i++) {
			JSONObject v = list.getJSONObject(i);
			String name = v.getString("name"), type = v.getString("type");
			AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams((int) (v.optDouble("width") * d), (int) (v.optDouble("height") * d),
					(int) (v.optDouble("left") * d), (int) (v.optDouble("top") * d));
			Field f = field(module, "_" + name);
			Object value;
			ViewWrapper<?> w;
			if (type.equals("CustomView")) {
				w = create(Class.forName("anywheresoftware.b4a.objects.PanelWrapper"), ba, "");
				ViewWrapper<?> label = create(Class.forName("anywheresoftware.b4a.objects.LabelWrapper"), ba, "");
				apply(v, label, ba);
				Map props = new Map();
				props.Initialize();
				for (Iterator<String> k = v.keys(); k.hasNext();) {
					String key = k.next();
					props.Put(key, v.get(key));
				}
				String cls = v.getString("class").toLowerCase(BA.cul);
				value = Class.forName(cls.contains(".") ? cls : BA.packageName + "." + cls).getDeclaredConstructor().newInstance();
				parent.addView(w.getObject(), lp);
				for (Method m : value.getClass().getMethods())
					if (m.getName().equals("_initialize") && m.getParameterTypes().length == 3)
						m.invoke(value, ba, module, name);
				for (Method m : value.getClass().getMethods())
					if (m.getName().equals("_designercreateview"))
						m.invoke(value, w, label, props);
			} else {
				Class<?> c = null;
				if (f != null && ViewWrapper.class.isAssignableFrom(f.getType()) && !Modifier.isAbstract(f.getType().getModifiers()))
					try {
						f.getType().getMethod("Initialize", BA.class, String.class);
						c = f.getType();
					} catch (NoSuchMethodException e) {
						// the field's type makes no view: use the layout's type
					}
				if (c == null)
					for (String[] t : TYPES)
						if (t[0].equals(type))
							c = Class.forName("anywheresoftware.b4a.objects." + t[1]);
				w = create(c, ba, name);
				value = w;
				if (f != null && !f.getType().isInstance(w)) {
					value = f.getType().getDeclaredConstructor().newInstance();
					((AbsObjectWrapper<Object>) value).setObject(w.getObject());
				}
				parent.addView(w.getObject(), lp);
				apply(v, w, ba);
				if (v.has("children")) {
					View inner = type.equals("ScrollView") ? ((ViewWrapper<?>) c.getMethod("getPanel").invoke(w)).getObject() : w.getObject();
					addViews(v.getJSONArray("children"), (ViewGroup) inner, ba, module, views);
				}
			}
			if (v.has("color"))
				w.setColor(Color.parseColor(v.getString("color")));
			if (v.has("visible"))
				w.setVisible(v.getBoolean("visible"));
			if (v.has("enabled"))
				w.setEnabled(v.getBoolean("enabled"));
			if (v.has("tag"))
				w.setTag(v.getString("tag"));
			if (f != null) {
				f.setAccessible(true);
				f.set(Modifier.isStatic(f.getModifiers()) ? null : module, value);
			}
			views.put(name.toLowerCase(BA.cul), w);
		}
	}

	/** The text properties, gravity and image of one view. */
	private static void apply(JSONObject v, ViewWrapper<?> w, BA ba) throws Exception {
		View view = w.getObject();
		if (view instanceof TextView) {
			TextView t = (TextView) view;
			if (v.has("text"))
				t.setText(v.getString("text"));
			if (v.has("textSize"))
				t.setTextSize((float) v.getDouble("textSize"));
			if (v.has("textColor"))
				t.setTextColor(Color.parseColor(v.getString("textColor")));
			if (v.has("hint"))
				t.setHint(v.getString("hint"));
		}
		if (v.has("gravity")) {
			try {
				w.getClass().getMethod("setGravity", int.class).invoke(w, v.getInt("gravity"));
			} catch (NoSuchMethodException e) {
				if (view instanceof TextView)
					((TextView) view).setGravity(v.getInt("gravity"));
			}
		}
		if (v.has("image")) {
			Bitmap b;
			try (InputStream in = ba.context.getAssets().open(v.getString("image"))) {
				b = BitmapFactory.decodeStream(in);
			}
			if (view instanceof ImageView)
				((ImageView) view).setImageBitmap(b);
			else
				view.setBackground(new BitmapDrawable(ba.context.getResources(), b));
		}
	}

	public void AddMenuItem3(String title, String eventName, Bitmap bitmap, boolean addToBar) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName, addToBar));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper c = new ConcreteViewWrapper();
		c.setObject(getObject().getChildAt(index));
		return c;
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	/** Every view under the activity, depth first. */
	public BA.IterableList GetAllViewsRecursive() {
		List l = new List();
		l.Initialize();
		addAll(getObject(), l.getObject());
		return l;
	}

	private static void addAll(ViewGroup g, java.util.List<Object> out) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			out.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, out);
		}
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void Finish() {
		Activity a = ba != null ? ba.activity : null;
		if (a == null && getObject().getContext() instanceof Activity)
			a = (Activity) getObject().getContext();
		if (a != null)
			a.finish();
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void setTitleColor(int color) {
		ba.activity.setTitleColor(color);
	}
}
