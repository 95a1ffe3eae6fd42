/*
 * Scales every view in the layout at rate 0.3, with no per-view positioning.
 */
package brararo.medica.skeleto.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pantallatablet
{
	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
			int width, 
			int height, 
			float scale)
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
}
}
