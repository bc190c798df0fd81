package unnamed;

public abstract class cj extends Layout {
	public void layoutContainer(Container container) {
		e((am) container);
	}

	public Dimension preferredSize(Container container) {
		return a((am) container);
	}

	public abstract void e(am panel);

	public abstract Dimension a(am panel);
}
