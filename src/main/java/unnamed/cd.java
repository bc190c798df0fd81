package unnamed;

public class cd extends Dimension {
	public cd(int width, int height) {
		super(width, height);
	}
}
