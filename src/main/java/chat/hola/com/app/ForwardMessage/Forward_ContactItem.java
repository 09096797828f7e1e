/*
 * Holds one contact as parsed from server JSON. Gson sets the private fields by name through
 * reflection. The only field the app changes afterwards is selected, which the pickers flip on
 * tap.
 */
package chat.hola.com.app.ForwardMessage;

/**
 * A contact offered in a picker, with its status line and whether it is chosen; filled from the
 * server's JSON by Gson.
 */
public class Forward_ContactItem {

    private String contactUid;
    private String contactName;
    private String contactStatus;
    private String contactImage;
    /**
     * Not part of the server data in the shown use; set by the picker when a row is tapped.
     */
    private boolean selected;
    private boolean star;

    public String getContactUid() {
        return contactUid;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactStatus() {
        return contactStatus;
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

    public boolean isStar() {
        return star;
    }
}
