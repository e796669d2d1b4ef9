package audio;

// A music track laid over the video: starts at startTime (s), may loop.
public class AudioLayer {
    public String filePath;
    public String name;
    public int startTime;
    public boolean loopOn;
    public int durationSeconds;

    public AudioLayer(String filePath, String name, int durationSeconds) {
        this.filePath = filePath;
        this.name = name;
        this.durationSeconds = durationSeconds;
    }

    public String getPath() { return filePath; }
    public int getStartSecond() { return startTime; }
    public boolean isLooping() { return loopOn; }
    public String getName() { return name; }
    public int getDurationSeconds() { return durationSeconds; }
}
