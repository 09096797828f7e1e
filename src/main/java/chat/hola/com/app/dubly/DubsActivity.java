/*
 * Sets up a two-page ViewPager, with the sounds list as the first page and the favourites list as
 * the second. It links a TabLayout to the pager so the tabs show each page's title.
 */
package chat.hola.com.app.dubly;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.dublycategory.fagments.DubFragment;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;

import com.engageapp.android.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Picks a sound to record with, for the camera: all the sounds (searchable) and the user's
 * favourites, in two tabs. "Dub with it" downloads the sound, the progress bar showing how far,
 * and hands it back (result extras "musicId", "audio": the file, "name").
 */
public class DubsActivity extends DaggerAppCompatActivity {

    Toolbar toolbar;
    RecyclerView rvDubList;
    TextView tvTbTitle;
    public ProgressBar progresbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubs);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        progresbar.setVisibility(View.GONE);
        ViewPager pager = findViewById(R.id.vpDubs);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other page is kept but stays at STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the FragmentManager holds no
                // fragment for that position, so a swipe does not create a new fragment each time.
                // Any position other than 0 gives the favourites page.
                return position == 0 ? new DubFragment() : new DubFavFragment();
            }

            @Override
            public int getCount() {
                // Must stay in step with getItem and getPageTitle, which treat every position
                // other than 0 as favourites.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager reads these titles to label the tabs.
                return getString(position == 0 ? R.string.content_sounds : R.string.content_favourites);
            }
        });
        ((TabLayout) findViewById(R.id.tlDubs)).setupWithViewPager(pager);
    }
}
