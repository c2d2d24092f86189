/*
 * A plain mutable holder for an hours, minutes and seconds reading plus a start time and an end
 * time, with no logic of its own.
 */
package unnamed;

public class TimeCode {
    public int hours;
    public int minutes;
    public int seconds;
    public long startTime;
    public long endTime;
}
