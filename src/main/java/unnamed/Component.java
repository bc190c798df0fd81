package unnamed;

/**
 * A component: its bounds, styles and focus, and the paint, key and pointer calls its form hands
 * it.
 */
public class Component implements Paintable2 {
	Container parent;
	String constraint;
	boolean focused;
	boolean pressed;
	private int x, y;
	/**
	 * The bounds stay -1 until a layout places the component.
	 */
	private int width = -1, height = -1;
	/**
	 * -1 means not fixed, so the content is measured instead.
	 */
	private int preferredWidth = -1, preferredHeight = -1, minWidth;
	private boolean visible = true;
	private boolean focusable = true;
	Component nextFocusUp, nextFocusDown;
	private String name;
	private Style unselectedStyle = new Style();
	private Style selectedStyle = new Style();
	private Style pressedStyle = new Style();

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getPreferredWidth() {
		// The minimum applies even to a fixed width: with minWidth 40 and a fixed 30, the result
		// is 40.
		return Math.max(minWidth, preferredWidth >= 0 ? preferredWidth : measureWidth());
	}

	public int getPreferredHeight() {
		// There is no minimum height.
		return preferredHeight >= 0 ? preferredHeight : measureHeight();
	}

	// The size the content needs, when none is fixed
	int measureWidth() {
		return 0;
	}

	int measureHeight() {
		return 0;
	}

	// Fixes the preferred width
	public void setPreferredWidth(int width) {
		preferredWidth = width;
	}

	public void setAvailableHeight(int height) {
		// A fixed preferred height, used in place of measureHeight.
		preferredHeight = height;
	}

	public void setMinWidth(int width) {
		minWidth = width;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	boolean canFocus() {
		// Hidden components take neither focus nor taps.
		return focusable && visible;
	}

	public void setNextFocusUp(Component c) {
		nextFocusUp = c;
	}

	public void setNextFocusDown(Component c) {
		nextFocusDown = c;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSkin(String uiid) {
		// Each call makes three fresh styles from one uiid, with the prefixes "", "sel#" and
		// "press#". Changes made earlier to the old styles are dropped.
		unselectedStyle = new Style(uiid, "");
		selectedStyle = new Style(uiid, "sel#");
		pressedStyle = new Style(uiid, "press#");
	}

	public Style getUnselectedStyle() {
		return unselectedStyle;
	}

	public Style getSelectedStyle() {
		return selectedStyle;
	}

	public Style getPressedStyle() {
		return pressedStyle;
	}

	public Style getStyle() {
		// Pressed takes precedence over focused.
		return pressed ? pressedStyle : focused ? selectedStyle : unselectedStyle;
	}

	public Style getBorder() {
		// This is always the unselected style, whatever the state.
		return unselectedStyle;
	}

	public void repaint() {
		Platform.instance().repaint();
	}

	// The form this component is in
	public Form getForm() {
		// The result is null when the component is in no form, and getAnimator then has no form to
		// use.
		Component c = this;
		while (c != null && !(c instanceof Form)) {
			c = c.parent;
		}
		return (Form) c;
	}

	public Animator getAnimator() {
		return getForm().animator;
	}

	protected void onShow() {
	}

	protected void onHide() {
	}

	// Focus gained and lost
	protected void focusGained() {
	}

	protected void focusLost() {
	}

	public boolean animate() {
		return false;
	}

	void paintComponent(Graphics g) {
		// A hidden component paints nothing, not even its background.
		if (isVisible()) {
			paintBackground(g);
			paint(g);
		}
	}

	public void paint(Graphics g) {
	}

	protected void paintBackground(Graphics g) {
		Style style = getStyle();
		if (style.painter != null) {
			// The background fills the component's bounds in its parent's translated coordinates.
			style.painter.paint(g, new RenderState(getX(), getY(), getWidth(), getHeight()));
		}
	}

	public void keyPressed(int keyCode) {
	}

	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	// Whether the component itself takes this key, so the form doesn't move focus with it
	boolean usesKey(int keyCode) {
		return false;
	}

	// Scrolls a line when there is more to see; false when nothing moved
	boolean scroll(boolean down) {
		return false;
	}

	// The component at x, y (in the parent's coordinates) that a tap goes to
	Component componentAt(int x, int y) {
		// x and y are in the parent's coordinates, as the component's own position is.
		if (canFocus() && x >= this.x && y >= this.y && x < this.x + width && y < this.y + height) {
			return this;
		}
		return null;
	}
}
