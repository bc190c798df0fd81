/*
 * Shows a text label centred above a target and repaints both the old and the new label area when
 * the target's text changes. updateTarget places the label, paint draws it only while visible, and
 * hideTooltip hides it and asks the Screen for a full repaint.
 */
package unnamed;

class Tooltip implements Paintable {
	private TextLabel label;
	private boolean visible;
	final Screen canvas;

	public Tooltip(Screen canvas) {
		this.canvas = canvas;
		label = new TextLabel();
		visible = true;
		label = new TextLabel();
		label.setName("VKBtooltip");
	}

	public void updateTarget(Target target) {
		// Do no unnecessary work if the target is unchanged
		if (label.getText().equals(target.getText())) {
			return;
		}

		visible = true;
		// Clean up old text area
		canvas.repaint(label.getX() - 2, label.getY() - 2,
				label.getWidth() + 4, label.getHeight() + 4);
		label.setText(target.getText());
		label.setFont(label.getFont());
		// Centres the label over the target, for example target x 100, width 60 and label width 40
		// give x 110.
		label.setX(target.getX() + (target.getWidth() - label.getWidth()) / 2);
		// The label sits four thirds of its text height above the target's top.
		label.setY(target.getY() - label.getTextHeight() * 4 / 3);

		canvas.repaint(label.getX() - 2, label.getY() - 2,
				label.getTextWidth() + 4, label.getTextHeight() + 4);
	}

	public void paint(Graphics g, RenderState rs) {
		if (visible) {
			label.paint(g);
		}
	}

	private void clear() {
		visible = false;
		canvas.repaint();
	}

	static void hideTooltip(Tooltip tooltip) {
		tooltip.clear();
	}
}
