/*
 * Scales all views at rate 0.3, then insets panel1 by 5% of the screen on each side and stacks
 * three full-width labels sized from panel1's measured size.
 */
package brararo.medica.skeleto.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_donar
{
	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
			int width, 
			int height, 
			float scale)
{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		// Edges sit at 5% and 95%, so a 1000-pixel-wide screen gives left 50 and width 900.
		views.get("panel1").setLeft((int)(0.05*width));
		views.get("panel1").setWidth((int)((0.95*width) - (0.05*width)));
		views.get("panel1").setTop((int)(0.05*height));
		views.get("panel1").setHeight((int)((0.95*height) - (0.05*height)));
views.get("label1").setLeft((int)(0*scale));
views.get("label1").setWidth((int)((views.get("panel1").getWidth()) - (0*scale)));
views.get("label1").setTop((int)(0*scale));
views.get("label1").setHeight((int)((60*scale) - (0*scale)));
views.get("label2").setLeft((int)(0*scale));
views.get("label2").setWidth((int)((views.get("panel1").getWidth()) - (0*scale)));
views.get("label2").setTop((int)(60*scale));
// Spans from the bottom of label1's 60*scale band to 120*scale above panel1's bottom; a panel
// height of 1000 at scale 1 gives 820.
views.get("label2").setHeight((int)((views.get("panel1").getHeight()) - (120*scale) - (60*scale)));
views.get("labelload").setLeft((int)(0));
views.get("labelload").setWidth((int)((views.get("panel1").getWidth()) - (0)));
// Anchored to panel1's bottom edge (top plus height); the height works out to 45*scale, running
// from 140 to 95 units above that edge.
views.get("labelload").setTop((int)((views.get("panel1").getTop() + views.get("panel1").getHeight()) - (140*scale)));
views.get("labelload").setHeight((int)(((views.get("panel1").getTop() + views.get("panel1").getHeight()) - (95*scale)) - ((views.get("panel1").getTop() + views.get("panel1").getHeight()) - (140*scale))));
}
}
