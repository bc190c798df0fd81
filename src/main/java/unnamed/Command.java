package unnamed;

/**
 * A named action, such as a form's back command.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	/**
	 * Form uses the name as the strings key for its soft strip label.
	 */
	String getName() {
		return name;
	}

	// Subclasses say what the command does.
	public void actionPerformed(ActionEvent e) {
	}
}
