package unnamed;

public class aj extends Command {
	public aj(String name) {
		super(name);
	}

	public void actionPerformed(ActionEvent e) {
		b(e);
	}

	public void b(bx e) {
	}
}
