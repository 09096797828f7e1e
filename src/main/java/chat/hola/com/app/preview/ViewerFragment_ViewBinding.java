/*
 * Wires a ViewerFragment to its layout with ButterKnife. The constructor looks up the required
 * RecyclerView into the fragment's listViewer field and routes clicks on the fabCross view to
 * stop(). unbind() undoes both, and the binding cannot be used again after that.
 */
package chat.hola.com.app.preview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;

public class ViewerFragment_ViewBinding implements Unbinder {
    private ViewerFragment target;

    private View fabCrossView;

    @UiThread
    public ViewerFragment_ViewBinding(final ViewerFragment target, View source) {
        this.target = target;

        View view;
        target.listViewer = Utils.findRequiredViewAsType(source, R.id.listViewer, "field 'listViewer'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fabCross, "method 'stop'");
        fabCrossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewerFragment target = this.target;
        // A second unbind() call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewer = null;

        fabCrossView.setOnClickListener(null);
        fabCrossView = null;
    }
}
