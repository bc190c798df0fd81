package unnamed;

/**
 * An event and its source.
 */
public class ActionEvent {
	/**
	 * The object that raised the event; Form passes its back command here.
	 */
	private final Object source;

	public ActionEvent(Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
