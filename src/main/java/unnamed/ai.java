package unnamed;

public class ai extends Target {
	public ai() {
	}

	public ai(String text) {
		super(text);
	}
}
