/*
 * Read-only: fields have getters only and nothing here sets them. One class serves both the call
 * itself and each participant in a participant list.
 */
package chat.hola.com.app.calling.model;

import chat.hola.com.app.calling.myapplication.utility.CallStatus;

/**
 * A call as the server holds it: its id and room, its type (audio or video) and the caller. In a
 * list of a call's participants, each Data is one member: userId, userName, userImage and status.
 */
public class Data {
    /**
     * The call's id, which answerCall, disconnectCall and the others take as callId.
     */
    private String id;
    private String room;
    private String type;
    private String userId;
    private String userName;
    private String userImage;
    /**
     * One of the CallStatus values, for the participant this entry describes.
     */
    private CallStatus status;

    public String getId() {
        return id;
    }

    public String getRoom() {
        return room;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public CallStatus getStatus() {
        return status;
    }
}
