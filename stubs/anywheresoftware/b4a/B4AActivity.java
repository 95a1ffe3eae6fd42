// Stand-in for the B4A runtime's B4AActivity: an activity that collects the menu items the code adds.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
