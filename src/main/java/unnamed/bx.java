package unnamed;

/**
 * An event and its source.
 */
public class bx {
	private final Object source;

	public bx(Object source) {
		this.source = source;
	}

	public Object l() {
		return source;
	}
}
