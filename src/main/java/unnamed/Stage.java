package unnamed;

/**
 * The program's stages; entering SHOWN puts the toolkit's canvas on the phone's display.
 */
public class Stage {
	public static final int SHOWN = 1;

	public static void enter(int stage) {
		// Every other stage value does nothing here.
		if (stage == SHOWN) {
			Platform.instance().showCanvas();
		}
	}
}
