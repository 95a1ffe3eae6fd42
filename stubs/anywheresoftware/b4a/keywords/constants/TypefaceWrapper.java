// Stand-in for the B4A runtime's TypefaceWrapper (the Typeface keyword): standard typefaces and styles.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	public static final Typeface MONOSPACE = Typeface.MONOSPACE;
	public static final Typeface SERIF = Typeface.SERIF;
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
	public static final int STYLE_BOLD = Typeface.BOLD;

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
