package unnamed;

/**
 * Dialogs.
 */
public class Dialog {
	// Goes back to the form that was showing
	private static class Return extends Command implements ActionListener {
		private final Form previous;

		Return(Form previous) {
			// "back" is the key Form would look up for a soft strip label.
			super("back");
			this.previous = previous;
		}

		public void actionPerformed(ActionEvent e) {
			previous.back();
		}
	}

	private static Target button(String text, Return action) {
		Target button = new Target(text);
		button.setSkin("dialog_button");
		button.setAlignment(4);
		button.setAction(action);
		return button;
	}

	// Shows title, text and OK, and a second button only when cancelText isn't null; either, or
	// back, returns to the form that was showing
	public static void show(String title, String text, String okText, String cancelText) {
		// The form is captured before the dialog is shown, so it is the one beneath.
		Return back = new Return(Platform.instance().getCurrent());
		Form dialog = new Form();
		dialog.setSkin("dialog");
		// A full-screen form has no soft strip, so the soft keys are what run back.
		dialog.setFullScreen(true);
		dialog.setBackCommand(back);
		TextLabel heading = new TextLabel();
		heading.setSkin("dialog_title");
		heading.setAlignment(4);
		heading.setText(title);
		dialog.addToLayout("North", heading);
		TextArea body = new TextArea(3, 10);
		body.setSkin("dialog_text");
		body.setText(text);
		body.setTraversable(false);
		dialog.addToLayout("Center", body);
		// Alignment 4 centres the buttons.
		Container buttons = new Container(new FlowLayout(4));
		// Both buttons run the same action, and show returns nothing, so a caller can't tell which
		// was chosen.
		buttons.append(button(okText, back));
		if (cancelText != null) {
			buttons.append(button(cancelText, back));
		}
		dialog.addToLayout("South", buttons);
		dialog.show();
	}
}
