/*
 * Connects HomeFragment to its inflated layout. The constructor finds each view by id, stores it
 * in the fragment's fields and wires seven views to the fragment's click methods; unbind undoes
 * both. Build it only with the inflated layout as source. Unbind may run once, and after it the
 * fragment's view fields are null.
 */
package chat.hola.com.app.home.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.Utilities.RoundedImageView;

import com.engageapp.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * These views carry click listeners and are kept only so unbind can remove them; some, such as
   * activity and mainView, have no fragment field at all.
   */
  private View viewActivity;

  private View viewBlurView;

  private View viewMainView;

  private View viewCBack;

  private View viewTVCAction;

  private View viewIVNewCollection;

  private View viewFindPeople;

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException, naming the
   * field or method from its description, if the id is missing from source, so the layout must
   * contain every id below.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener, holding it between lookup, cast and wiring.
    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.shareList = Utils.findRequiredViewAsType(source, R.id.shareList, "field 'shareList'", RecyclerView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", RoundedImageView.class);
    target.cvTop = Utils.findRequiredViewAsType(source, R.id.cvTop, "field 'cvTop'", CardView.class);
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    // blurView is kept as a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.blurView, "field 'blurView' and method 'blurViewClick'");
    target.blurView = view;
    viewBlurView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap's handling is still
    // pending, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blurViewClick();
      }
    });
    target.sheetCollection = Utils.findRequiredView(source, R.id.sheetCollection, "field 'sheetCollection'");
    target.iV_cImage = Utils.findRequiredViewAsType(source, R.id.iV_cImage, "field 'iV_cImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iV_newCollection, "field 'iV_newCollection' and method 'createNewCollection'");
    // castView checks that the found view is an ImageView and throws IllegalStateException naming
    // the field if it is not.
    target.iV_newCollection = Utils.castView(view, R.id.iV_newCollection, "field 'iV_newCollection'", ImageView.class);
    viewIVNewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewCollection();
      }
    });
    target.rV_collections = Utils.findRequiredViewAsType(source, R.id.rV_collections, "field 'rV_collections'", RecyclerView.class);
    target.et_cName = Utils.findRequiredViewAsType(source, R.id.et_cName, "field 'et_cName'", EditText.class);
    target.ll_newCollection = Utils.findRequiredViewAsType(source, R.id.ll_newCollection, "field 'll_newCollection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cBack, "field 'cBack' and method 'backFromCreateCollection'");
    target.cBack = Utils.castView(view, R.id.cBack, "field 'cBack'", ImageView.class);
    viewCBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromCreateCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_cAction, "field 'tV_cAction' and method 'collectionActionClick'");
    target.tV_cAction = Utils.castView(view, R.id.tV_cAction, "field 'tV_cAction'", TextView.class);
    viewTVCAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionActionClick();
      }
    });
    target.cTitle = Utils.findRequiredViewAsType(source, R.id.cTitle, "field 'cTitle'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    // These views are bound only for a click and have no fragment field, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.activity, "method 'activity'");
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainView, "method 'mainViewClick'");
    viewMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.findPeople, "method 'findPeopleToFollow'");
    viewFindPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPeopleToFollow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop the old views instead of holding them after its
    // layout is gone.
    target.swipeRefresh = null;
    target.rvList = null;
    target.shareList = null;
    target.ivProfilePic = null;
    target.cvTop = null;
    target.bottomSheet = null;
    target.llEmpty = null;
    target.cover = null;
    target.blurView = null;
    target.sheetCollection = null;
    target.iV_cImage = null;
    target.iV_newCollection = null;
    target.rV_collections = null;
    target.et_cName = null;
    target.ll_newCollection = null;
    target.cBack = null;
    target.tV_cAction = null;
    target.cTitle = null;
    target.etMessage = null;
    target.searchView = null;
    target.overlay = null;

    // Removing each listener breaks the link from the view back to the fragment, because every
    // listener calls target.
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewBlurView.setOnClickListener(null);
    viewBlurView = null;
    viewMainView.setOnClickListener(null);
    viewMainView = null;
    viewCBack.setOnClickListener(null);
    viewCBack = null;
    viewTVCAction.setOnClickListener(null);
    viewTVCAction = null;
    viewIVNewCollection.setOnClickListener(null);
    viewIVNewCollection = null;
    viewFindPeople.setOnClickListener(null);
    viewFindPeople = null;
  }
}
