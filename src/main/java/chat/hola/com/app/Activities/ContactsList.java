package chat.hola.com.app.Activities;

import chat.hola.com.app.home.connect.ContactActivity;

/**
 * Picks a contact: the chosen one goes back to the caller as the extras contactUid, contactName
 * and contactIdentifier.
 */
public class ContactsList extends ContactActivity {
}
