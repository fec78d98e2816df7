/*
 * Builds one pager page per position: newInstance stores the position in the fragment's arguments,
 * and onCreateView looks up the picture array for the current skin and shows that position's
 * drawable in a plain ImageView. The static context must be set before any page view is created.
 */
package com.gd.minecraftskins.girl;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PageFragment extends Fragment {

    public static Context context;

    public static PageFragment newInstance(int position) {
        PageFragment page = new PageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The array name is one past DetailActivity.number, so number 0 gives "picture1";
        // getIdentifier returns 0 when no such array exists.
        int pictureArrayId = context.getResources().getIdentifier("picture" + Integer.toString(DetailActivity.number + 1), "array", context.getPackageName());
        ImageView image = new ImageView(context);
        image.setImageDrawable(context.getResources().obtainTypedArray(pictureArrayId).getDrawable(getArguments().getInt("position")));
        return image;
    }
}
