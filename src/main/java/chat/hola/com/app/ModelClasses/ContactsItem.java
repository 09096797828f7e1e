/*
 * Holds one chat contact as read from the server's list; the four contact fields have no setters,
 * so only the selection flag changes after parsing.
 */
package chat.hola.com.app.ModelClasses;

/**
 * A contact the user can chat with, as the server lists them (GET chat/contacts).
 */
public class ContactsItem {

    private String contactUid;
    private String contactName;
    private String contactIdentifier;
    private String contactImage;
    /**
     * False until setSelected is called; it is kept with the contact, so a list of these items
     * carries which entries are picked.
     */
    private boolean selected;

    public String getContactUid() {
        return contactUid;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactIdentifier() {
        return contactIdentifier;
    }

    public String getContactImage() {
        return contactImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
