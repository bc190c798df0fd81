package unnamed;

public class cf extends BorderLayout {
	public cf() {
	}
}
