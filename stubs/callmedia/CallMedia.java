/*
 * Ignores the video flag; joined only means a room is held.
 */
package callmedia;

/**
 * Stand-in for a call's media: the microphone, camera and speaker of the device and the media
 * server that joins the members of a room. Neither is to be had here, so this carries no audio or
 * video; it only holds the room the call screen is in.
 */
public class CallMedia {

    private String room;

    /** Starts sending and receiving the room's audio, and its video if asked. */
    public void join(String room, boolean video) {
        this.room = room;
    }

    public void leave() {
        room = null;
    }

    public boolean isJoined() {
        return room != null;
    }
}
