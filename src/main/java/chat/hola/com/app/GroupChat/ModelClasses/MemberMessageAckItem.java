/*
 * A mutable holder that is filled through its setters and read by MessageAcknowledgementAdapter.
 * Until it is set, every string is null and readMember is false.
 */
package chat.hola.com.app.GroupChat.ModelClasses;

/**
 * A member in the message-info lists: who, and when the message reached them and when they read it.
 */
public class MemberMessageAckItem {

    private String contactName;
    /**
     * Must not stay null once the item is bound, because the adapter calls isEmpty on it.
     */
    private String contactImage;
    /**
     * Shown exactly as stored; neither this class nor the adapter formats it.
     */
    private String deliveryTime;
    private String readTime;
    /**
     * Decides whether the adapter shows the read time; readTime alone does not.
     */
    private boolean readMember;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /** The picture's URL, "" for none. */
    public String getContactImage() {
        return contactImage;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public boolean isReadMember() {
        return readMember;
    }

    public void setReadMember(boolean readMember) {
        this.readMember = readMember;
    }
}
