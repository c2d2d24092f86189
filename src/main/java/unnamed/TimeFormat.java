/*
 * Converts nanosecond times to whole milliseconds or to signed hours:minutes:seconds text.
 */
package unnamed;

public class TimeFormat
{
	protected static StringBuffer scratch = new StringBuffer(9);
	
	public static int nanosToMillis(long nanos)
	{
		return (int)(nanos / 1000000L);
	}

	public static String formatTimecode(long timecode) 
	{
		StringBuffer buffer = new StringBuffer();

		boolean isNegative = (timecode < 0L);

		timecode = Math.abs(timecode);

		// Fractions of a second are dropped: 3,725,000,000,000 ns is 3725 s, giving 01:02:05, and
		// 100 or more hours print with more than two digits.
		long totalSeconds = (timecode / 1000000000L);
		long hours = (totalSeconds / 3600L);
		long minutes = (totalSeconds % 3600L / 60L);
		long seconds = (totalSeconds % 60L);

		if (isNegative) buffer.append("-");

		if (hours < 10L) buffer.append('0');
		buffer.append(hours);
		buffer.append(':');

		if (minutes < 10L) buffer.append('0');
		buffer.append(minutes);
		buffer.append(':');

		if (seconds < 10L) buffer.append('0');
		buffer.append(seconds);

		return buffer.toString();
	}
}
