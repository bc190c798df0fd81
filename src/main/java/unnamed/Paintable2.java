/*
 * Contract for objects that report visibility and paint onto a Graphics.
 */
package unnamed;

public interface Paintable2 {
	boolean isVisible();
	void paint(Graphics g);
}
