package unnamed;

/**
 * Label settings.
 */
public class az {
	static boolean cutText = true;

	// Whether a label cuts text wider than itself with "..."
	public static void U(boolean cut) {
		cutText = cut;
	}
}
