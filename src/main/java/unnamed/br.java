package unnamed;

public interface br extends Paintable2 {
}
