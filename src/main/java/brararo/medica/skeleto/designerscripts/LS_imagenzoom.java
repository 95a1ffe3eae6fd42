package brararo.medica.skeleto.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Lays out a full-screen panel holding an image and a control bar; the bar's title, button and
 * line are sized from the bar, so the bar is set first. Unlike the other scripts, no scaleAll call
 * is made.
 */
public class LS_imagenzoom
{
	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
			int width, 
			int height, 
			float scale)
{
LayoutBuilder.setScaleRate(0.300);
		views.get("paneli").setLeft((int)(0*scale));
		views.get("paneli").setWidth((int)((1*width) - (0*scale)));
		views.get("paneli").setTop((int)(0*scale));
		views.get("paneli").setHeight((int)((1*height) - (0*scale)));
views.get("imageview1").setLeft((int)(views.get("paneli").getLeft()));
views.get("imageview1").setWidth((int)((views.get("paneli").getLeft() + views.get("paneli").getWidth()) - (views.get("paneli").getLeft())));
// The image covers the middle 80% of the height, so a 2000-pixel screen gives top 200 and height
// 1600.
views.get("imageview1").setTop((int)(0.1*height));
views.get("imageview1").setHeight((int)((0.9*height) - (0.1*height)));
views.get("controlbar").setLeft((int)(0));
views.get("controlbar").setWidth((int)((1*width) - (0)));
// Top is -60*scale and height 60*scale, so the bar sits wholly above the visible area.
views.get("controlbar").setTop((int)((0) - (60*scale)));
views.get("controlbar").setHeight((int)(((0) - ((0) - (60*scale))) - (0)));
views.get("titulocontrolbar").setLeft((int)(0));
views.get("titulocontrolbar").setWidth((int)((views.get("controlbar").getWidth() * 0.80) - (0)));
views.get("titulocontrolbar").setTop((int)(0));
views.get("titulocontrolbar").setHeight((int)((views.get("controlbar").getHeight()) - (0)));
// The title takes the left 80% of the bar and the button the remaining 20%; a 500-wide bar gives
// 400 and 100.
views.get("btncompartir").setLeft((int)((views.get("controlbar").getWidth() * 0.80) - (0)));
views.get("btncompartir").setWidth((int)((views.get("controlbar").getWidth()) - (views.get("controlbar").getWidth() * 0.80)));
views.get("btncompartir").setTop((int)(0));
views.get("btncompartir").setHeight((int)((views.get("controlbar").getHeight()) - (0)));
views.get("lineaestilo").setLeft((int)((0) + (1)));
views.get("lineaestilo").setWidth((int)((views.get("controlbar").getWidth() - (1*scale)) - (1)));
// A strip 2*scale high, from 3*scale to 1*scale above the bar's bottom, inset one pixel at the
// left.
views.get("lineaestilo").setTop((int)((views.get("controlbar").getHeight()) - (3*scale)));
views.get("lineaestilo").setHeight((int)((views.get("controlbar").getHeight() - (1*scale)) - ((views.get("controlbar").getHeight()) - (3*scale))));
}
}
