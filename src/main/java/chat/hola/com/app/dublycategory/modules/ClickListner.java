/*
 * Callbacks a sound row sends to its presenter, each with the row's adapter position.
 * startedDownload only signals that a download has begun.
 */
package chat.hola.com.app.dublycategory.modules;

/**
 * What a sound row does: favourite it, play it, download it, or download it and record with it.
 */
public interface ClickListner {
    void like(int position, boolean isLike);

    void download(int position);

    void startedDownload();

    void dubWithIt(int position);

    void play(int position, boolean isPlaying);
}
