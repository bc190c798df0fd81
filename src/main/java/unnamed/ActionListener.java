package unnamed;

/**
 * Told when a button or command is used.
 */
public interface ActionListener {
	/**
	 * Called once for each use of the button or command.
	 */
	void actionPerformed(ActionEvent e);
}
