/*
 * Shows the pictures of one category in a swipeable pager and downloads the skin for the current
 * page into the public Downloads folder. The category comes from DetailActivity.number, and the
 * "pictureN" and "skinN" string arrays are looked up by name with N = number + 1. onCreate sets
 * the static count, which the adapter returns as its page count. It also hands the activity to
 * PageFragment.context before the adapter is attached. Pressing back also calls
 * DetailActivity.displayInterstitial.
 */
package com.gd.minecraftskins.girl;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

public class Show extends AppCompatActivity {


    /**
     * Static page count shared with MyAdapter; it must be set before the adapter is attached,
     * because getCount only reads it.
     */
    public static int count;
    public static final String EXTRA_POSITION_VIEW = "position2";
    ViewPager pager ;
    /**
     * A single static manager shared by every Show instance, so downloads are queued on the same
     * manager across activities.
     */
    static ThinDownloadManager downloadManager = new ThinDownloadManager(5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        String PACKAGE_NAME = getPackageName();
        // Picture arrays are named "picture1", "picture2", ... per category
        int pictureArrayId = getResources().getIdentifier("picture" + Integer.toString(DetailActivity.number + 1), "array", PACKAGE_NAME);
        count = this.getResources().getStringArray(pictureArrayId).length;
        // Set before the pager builds any fragment, so pages can reach this activity.
        PageFragment.context = this;
        // Falls back to page 0 when the launching intent carries no position.
        int positionView = getIntent().getIntExtra(EXTRA_POSITION_VIEW, 0);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(positionView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DetailActivity.displayInterstitial();
    }


    public void ClickSave(View view) {
        int position = pager.getCurrentItem();
        String PACKAGE_NAME = getPackageName();
        int skinArrayId = getResources().getIdentifier("skin" + Integer.toString(DetailActivity.number + 1), "array", PACKAGE_NAME);
        // Indexed by the pager position, which runs from 0 to count - 1, so skinN needs at least
        // as many entries as pictureN or the lookup throws.
        final String[] ResSkin = this.getResources().getStringArray(skinArrayId);
        final String url = ResSkin[position];

        Uri downloadUri = Uri.parse(url);
        // The places array is indexed by number directly, without the +1 used for the array names.
        String FolderName = getResources().getStringArray(R.array.places)[DetailActivity.number];
        // For example, folder "Cute" at position 3 gives Download/SkinsCute3.png.
        String filename = "Skins"+FolderName+Integer.toString(position);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "/"+filename+".png";
        Uri destinationUri = Uri.parse(path);
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri);

        DownloadStatusListener downloadListener = new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int id) {
                Toast t = Toast.makeText(getApplicationContext(), "has been saved in folder \"Download\"", Toast.LENGTH_LONG);
                t.show();
            }

            @Override
            public void onDownloadFailed(int id, int errorCode, String errorMessage) {

                Toast t = Toast.makeText(getApplicationContext(), "Error! Check your internet connection", Toast.LENGTH_LONG);
                t.show();
            }

            @Override
            public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) { }
        };
        downloadManager.add(downloadRequest);
        downloadRequest.setDownloadListener(downloadListener);
    }

    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager mgr) {
            super(mgr);
        }

        @Override
        public int getCount() {
            return(count);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            return(PageFragment.newInstance(position));
        }

    }


}
