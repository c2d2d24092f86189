/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.media;

public interface Clock {
    void stop();
    void setMediaTime(Time now);
    Time getMediaTime();
    long getMediaNanoseconds();
    float getRate();
    float setRate(float factor);
}
