/*
 * Loads the business categories from the server into a list when the screen opens, and again on
 * every pull to refresh. Each row is a map whose "name" is shown. A tap sets RESULT_OK with the
 * row's id and name and closes the screen, which is how BusinessProfileFormActivity gets its
 * category.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.friends.RowAdapter;

import com.engageapp.android.R;

import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The business categories; the one tapped goes back as the extras "categoryId" and "categoryName".
 */
public class BusinessCategoryActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    TextView tvTitle;
    SwipeRefreshLayout srRefresh;
    RecyclerView rvCategories;

    /**
     * Rows are maps. The binder writes only the name into the title view, and the click handler
     * ends the screen with the result.
     */
    private final RowAdapter<Map<String, String>> adapter = new RowAdapter<>(
            (category, title, subtitle, action) -> title.setText(category.get("name")),
            category -> {
                setResult(RESULT_OK, new Intent().putExtra("categoryId", category.get("id"))
                        .putExtra("categoryName", category.get("name")));
                finish();
            },
            null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_category);
        ButterKnife.bind(this);
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        rvCategories.setAdapter(adapter);
        // A pull runs the same load as opening the screen.
        srRefresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        ServerCall.run(this, service.getBusinessCategories(AppController.getInstance().getApiToken()), categories -> {
            // Stops the pull spinner, then hands the server's categories to the adapter.
            srRefresh.setRefreshing(false);
            adapter.setItems(categories);
        });
    }

    /**
     * Closes without setting a result, so the caller sees a cancel.
     */
    void back() {
        finish();
    }
}
