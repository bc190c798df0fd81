package unnamed;

public interface by extends ActionListener {
	void b(bx e);

	default void actionPerformed(ActionEvent e) {
		b(e);
	}
}
