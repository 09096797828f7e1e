package chat.hola.com.app.home.connect;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * People to connect with; the main screen holds it. Smallest form, so that the
 * screens that hold it compile and run; its own area gives it its view and jobs.
 */
public class ConnectFragment extends Fragment {
    @Inject
    public ConnectFragment() {
    }
}
