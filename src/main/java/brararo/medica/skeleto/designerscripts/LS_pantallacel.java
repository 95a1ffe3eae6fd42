/*
 * Scales every view at rate 1.0.
 */
package brararo.medica.skeleto.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pantallacel
{
	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
			int width, 
			int height, 
			float scale)
{
LayoutBuilder.setScaleRate(0.300);
		// Overrides the 0.3 set just before, so scaleAll uses rate 1.0.
		LayoutBuilder.setScaleRate(1.000);
LayoutBuilder.scaleAll(views);
}
}
