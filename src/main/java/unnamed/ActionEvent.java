package unnamed;

public class ActionEvent extends bx {
	public ActionEvent(Object source) {
		super(source);
	}
}
