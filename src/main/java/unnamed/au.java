package unnamed;

public class au extends Font {
	au(int face, int style, int size) {
		super(face, style, size);
	}

	public static au a(int face, int style, int size) {
		return new au(face, style, size);
	}
}
