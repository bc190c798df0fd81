package unnamed;

/**
 * A value moving from one number to another over a duration, evenly or speeding up. Time moves
 * only when advanced.
 */
public class Motion {
	private final int from, to;
	private final boolean accelerated;
	private long duration;
	private long time;

	private Motion(int from, int to, int duration, boolean accelerated) {
		this.from = from;
		this.to = to;
		this.duration = duration;
		this.accelerated = accelerated;
	}

	public static Motion linear(int from, int to, int duration) {
		return new Motion(from, to, duration, false);
	}

	public static Motion accelerated(int from, int to, int duration) {
		return new Motion(from, to, duration, true);
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * Time changes only here, and ms may be negative.
	 */
	public void advance(int ms) {
		time += ms;
	}

	public long getTime() {
		return time;
	}

	public int getValue() {
		// At or past the duration the value is exactly to, as it is at once for a duration of 0 or
		// less.
		if (time >= duration) {
			return to;
		}
		// Negative time counts as 0.
		double part = (double) Math.max(0, time) / duration;
		if (accelerated) {
			// Example: 0 to 100 over 1000 ms gives 50 at 500 ms when linear and 25 when
			// accelerated.
			part *= part;
		}
		// The cast truncates toward zero.
		return from + (int) ((to - from) * part);
	}
}
