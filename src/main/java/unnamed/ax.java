package unnamed;

public abstract class ax {
	public abstract int getWidth();

	public abstract int getHeight();
}
