/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public interface Clock {
    void setMediaTime(Time now);
    long getMediaNanoseconds();
    float getRate();
    float setRate(float factor);
}
