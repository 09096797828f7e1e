package chat.hola.com.app.Activities;

import chat.hola.com.app.home.connect.ContactActivity;

/**
 * New secret chat: the contacts; choosing one opens a secret chat with them under a new secret id.
 */
public class ContactsSecretChat extends ContactActivity {
}
