package unnamed;

/**
 * Told after every edit of a text field: where it happened and how many characters came or went.
 */
public interface ValueListener {
	/**
	 * position is where the edit starts; change is positive for added characters and negative for
	 * removed ones.
	 */
	void valueChanged(int position, int change);
}
