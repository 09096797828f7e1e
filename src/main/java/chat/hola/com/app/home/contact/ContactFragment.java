package chat.hola.com.app.home.contact;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * The user's contacts; the main screen holds it. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ContactFragment extends Fragment {
    @Inject
    public ContactFragment() {
    }
}
