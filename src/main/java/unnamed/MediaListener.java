package unnamed;

/** Takes the binary records (audio, video) the reader thread receives. */
public interface MediaListener {
    void onMedia(MediaRecord record);
}
